/*
 * Shows one registered truck, fetched by the id passed in the launching intent, and lets the user
 * change its two insurance dates, open its photos full screen, resubmit it for certification or
 * delete it. loadDatas starts a GET whose callback stores the parsed TruckDetailBean in bean,
 * derives truckType from it and calls refleshUI, which redraws every view from that bean. Every
 * click path in onClick does nothing until bean is set. A date edit PUTs both dates and then
 * reloads the detail through loadDatas. A successful delete posts an EventBusRefreshTruck and
 * closes the screen. The commit path shares the bean with the authentication screen through
 * TrucksConsts, which onDestroy clears.
 */
package com.zenraren.wuliudidi.czrestruct.ui.trucks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.CommonRes;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.DateSelectCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.EventBusRefreshTruck;
import com.zenraren.wuliudidi.czrestruct.model.InsureBean;
import com.zenraren.wuliudidi.czrestruct.model.TruckDetailBean;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.databinding.ActivityRzTruckDetailsBinding;
import com.zenraren.wuliudidi.params.GloableParams;
import com.hs.getpicture.page.ImageDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RzTruckDetails extends RzStandardBaseActivity<ActivityRzTruckDetailsBinding> implements  View.OnClickListener {
    private final int exitDialog = 1001;
    /**
     * Truck id read from the intent extras in loadDatas and sent as the "id" parameter of both the
     * detail GET and the DELETE request.
     */
    private String        id;
    /**
     * Last detail parsed from the server; null until the first GET succeeds, which is why
     * refleshUI and onClick check it.
     */
    private TruckDetailBean            bean;
    /**
     * The detail and delete URLs are the same path; only the HTTP method (doGet versus doDelete)
     * tells the two requests apart.
     */
    private String            truckDetail = GloableParams.RESTRUCT_HOST  +"/wl/user/truck/manager/truck";
    private String            deleteTruck = GloableParams.RESTRUCT_HOST  +"/wl/user/truck/manager/truck";
    private String            insure = GloableParams.RESTRUCT_HOST  +"/wl/user/truck/manager/insure";
    /**
     * 0 when the truck has a trailer licence photo and 1 when it has none, set in truckDetail.
     * Starting at 0 keeps the trailer licence section visible until the detail arrives.
     */
    private int truckType = 0;
    private CommonRes.RzPhotoTag authTag;

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_truck_details;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // The second header menu acts as the delete button; only choice 1 from the confirmation
        // dialog sends the DELETE request.
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showTruckDelete(RzTruckDetails.this, new SingleSelectCallback() {
                    @Override
                    public void select(int selectItem) {
                        if (selectItem == 1) {
                            deleteTruck();
                        }
                    }
                });
            }
        });
        // Each photo slot has a left and a right image. Both route to onClick, which opens the
        // matching photo full screen.
        mPageBinding.drivingLicense.getLeftImage().setOnClickListener(this);
        mPageBinding.drivingLicense.getRightImage().setOnClickListener(this);
        mPageBinding.drivingGuacheLicense.getLeftImage().setOnClickListener(this);
        mPageBinding.drivingGuacheLicense.getRightImage().setOnClickListener(this);
        mPageBinding.truckPic.getLeftImage().setOnClickListener(this);
        mPageBinding.truckPic.getRightImage().setOnClickListener(this);
        mPageBinding.commit.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        // Assumes the launching intent carries extras; getExtras() with no extras would leave data
        // null before getString runs.
        Bundle data = this.getIntent().getExtras();
        id = data.getString("id");
        truckDetail();
    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.setTitle("车辆详情");
        mParentPageBinding.commonHeaderContainer.getTv_menu_two().setText("删除");
        mPageBinding.expire.setItemName("保单到期时间");
        mPageBinding.expire.setContent("请选择年月日");
        mPageBinding.expire.getItemIconImage().setVisibility(View.GONE);
        mPageBinding.lastAudit.setItemName("上次年审时间");
        mPageBinding.lastAudit.setContent("请选择年月日");
        mPageBinding.lastAudit.getItemIconImage().setVisibility(View.GONE);
        mPageBinding.drivingLicense.setTitle("行驶证");
        mPageBinding.drivingGuacheLicense.setTitle("挂车行驶证");
        mPageBinding.truckPic.setTitle("车辆照片");

        // The date rows are wired here rather than in initEvents, so each redraw sets these
        // listeners again.
        mPageBinding.expire.setOnClickListener(this);
        mPageBinding.lastAudit.setOnClickListener(this);
        if(truckType == 0){
            mPageBinding.drivingGuacheLicense.setVisibility(View.VISIBLE);
        } else {
            mPageBinding.drivingGuacheLicense.setVisibility(View.GONE);
        }
        // With no bean yet an empty string is passed, so each image shows its placeholder drawable
        // until real photo URLs arrive.
        Glide.with(this).load(PictureBusiness.getSafeUrlPicture(null == bean ? "" : bean.getFrontTruckLicensePhoto())).placeholder(R.drawable.img_original_driving_permit).into(mPageBinding.drivingLicense.getLeftImage());
        Glide.with(this).load(PictureBusiness.getSafeUrlPicture(null == bean ? "" : bean.getViceTruckLicensePhoto())).placeholder(R.drawable.img_copy_driving_license).into(mPageBinding.drivingLicense.getRightImage());
        Glide.with(this).load(PictureBusiness.getSafeUrlPicture(null == bean ? "" : bean.getTrailerLicensePhoto())).placeholder(R.drawable.img_original_guache).into(mPageBinding.drivingGuacheLicense.getLeftImage());
        Glide.with(this).load(PictureBusiness.getSafeUrlPicture(null == bean ? "" : bean.getViceTrailerLicensePhoto())).placeholder(R.drawable.img_copy_guache_driving_license).into(mPageBinding.drivingGuacheLicense.getRightImage());
        Glide.with(this).load(PictureBusiness.getSafeUrlPicture(null == bean ? "" : bean.getFrontTruckPhoto())).placeholder(R.drawable.img_headstock).into(mPageBinding.truckPic.getLeftImage());
        Glide.with(this).load(PictureBusiness.getSafeUrlPicture(null == bean ? "" : bean.getBackTruckPhoto())).placeholder(R.drawable.img_vehicle_tail).into(mPageBinding.truckPic.getRightImage());
        // Texts and status layout are only filled in once the detail has loaded; before that the
        // rows keep the default labels set above.
        if(null != bean){
            mPageBinding.tvTruckNumber.setText(StringUtils.getNotNullStr(bean.getTruckNumber()));
            mPageBinding.tvTruckType.setText(StringUtils.getNotNullStr(bean.getTruckLengthText()) + " "
                            + StringUtils.getNotNullStr(bean.getTruckTypeText()));
            mPageBinding.expire.setContent(StringUtils.getNotNullStr(bean.getInsureExpireTime()));
            mPageBinding.lastAudit.setContent(StringUtils.getNotNullStr(bean.getInsureTime()));
            mPageBinding.tvContractVehicle.setVisibility(bean.getCarContract() ==1? View.VISIBLE : View.GONE);
            // Status 1 hides the resubmit button and failure text and shows the certified badge.
            // Status 2 shows the resubmit button, the uncertified badge and the failure reason
            // from getNoteType. Status 3 shows the bottom layout and status text and hides the
            // delete menu and contract badge. Any other value leaves visibility as it was.
            switch (bean.getStatus()) {
                case 1:{
                    mPageBinding.buttomLayout.setVisibility(View.GONE);
                    mPageBinding.commit.setVisibility(View.GONE);
                    mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.VISIBLE);
                    mPageBinding.carContract.setBackground(ContextCompat.getDrawable(this, R.drawable.cz_img_certification));
                    mPageBinding.failText.setVisibility(View.GONE);
                    mPageBinding.authLayout.setVisibility(View.GONE);
                    mPageBinding.statusText.setVisibility(View.GONE);
                    break;
                }
                case 2:{
                    mPageBinding.buttomLayout.setVisibility(View.GONE);
                    mPageBinding.commit.setVisibility(View.VISIBLE);
                    mPageBinding.carContract.setBackground(ContextCompat.getDrawable(this, R.drawable.cz_img_uncertified));
                    mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.VISIBLE);
                    mPageBinding.authLayout.setVisibility(View.GONE);
                    mPageBinding.statusText.setVisibility(View.GONE);
                    mPageBinding.failText.setVisibility(View.VISIBLE);
                    mPageBinding.failText.setText("未通过原因：" + StringUtils.getNotNullStr(bean.getNoteType()));
                    break;
                }
                case 3:{
                    mPageBinding.buttomLayout.setVisibility(View.VISIBLE);
                    mPageBinding.commit.setVisibility(View.GONE);
                    mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.GONE);
                    mPageBinding.failText.setVisibility(View.GONE);
                    mPageBinding.carContract.setVisibility(View.GONE);
                    mPageBinding.buttomLayout.setVisibility(View.VISIBLE);
                    mPageBinding.statusText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Date picking, photo viewing and resubmission all read from bean, so taps before the
        // detail loads are ignored.
        if (null == bean) {
            return;
        }
        if (v == mPageBinding.expire) {
            // The picker opens on the stored expiry date, split into year, month and day by
            // StringUtils; a null date is first turned into a non-null string.
            DialogUtils.truckTimePickerDialog(this, StringUtils.getYearFromStr(StringUtils.getNotNullStr(bean.getInsureExpireTime())), StringUtils.getMonthFromStr(StringUtils.getNotNullStr(bean.getInsureExpireTime())),StringUtils.getDayFromStr(StringUtils.getNotNullStr(bean.getInsureExpireTime())), new DateSelectCallback() {
                @Override
                public void select(int year, int month, int day) {
                    mPageBinding.expire.setContent(getFormatDataStr(year, month, day));
                    // The request carries both dates: the newly picked expiry plus the existing
                    // annual-inspection date, so the server receives the full pair. The 0 picks
                    // the expiry toast message in insure.
                    InsureBean item = new InsureBean();
                    item.setTruckId(bean.getTruckId());
                    item.setInsureExpireTime(getFormatDataStr(year, month, day));
                    item.setInsureTime(bean.getInsureTime());
                    insure(JSON.toJSONString(item), 0);
                }
            });
        } else if (v == mPageBinding.lastAudit) {
            DialogUtils.truckTimePickerDialog(this, StringUtils.getYearFromStr(StringUtils.getNotNullStr(bean.getInsureTime())), StringUtils.getMonthFromStr(StringUtils.getNotNullStr(bean.getInsureTime())), StringUtils.getDayFromStr(StringUtils.getNotNullStr(bean.getInsureTime())), new DateSelectCallback() {
                @Override
                public void select(int year, int month, int day) {
                    mPageBinding.lastAudit.setContent(getFormatDataStr(year, month, day));
                    // Mirror of the expiry case: keeps the stored expiry date, replaces the
                    // inspection date, and passes 1 to pick the second toast message.
                    InsureBean item = new InsureBean();
                    item.setTruckId(bean.getTruckId());
                    item.setInsureExpireTime(bean.getInsureExpireTime());
                    item.setInsureTime(getFormatDataStr(year, month, day));
                    insure(JSON.toJSONString(item),1);
                }
            });
        }
        // This chain is separate from the date chain above and the commit check below; a clicked
        // view matches at most one branch across them. Appending "" turns each photo value into a
        // String for toseeImageDetail.
        if(v == mPageBinding.drivingLicense.getLeftImage()){
            this.toseeImageDetail(bean.getFrontTruckLicensePhoto() + "");
        } else if(v == mPageBinding.drivingLicense.getRightImage()){
            this.toseeImageDetail(bean.getViceTruckLicensePhoto() + "");
        } else if(v == mPageBinding.drivingGuacheLicense.getLeftImage()){
            this.toseeImageDetail(bean.getTrailerLicensePhoto() + "");
        } else if(v == mPageBinding.drivingGuacheLicense.getRightImage()){
            this.toseeImageDetail(bean.getViceTrailerLicensePhoto() + "");
        } else if(v == mPageBinding.truckPic.getLeftImage()){
            this.toseeImageDetail(bean.getFrontTruckPhoto() + "");
        } else if(v == mPageBinding.truckPic.getRightImage()){
            this.toseeImageDetail(bean.getBackTruckPhoto() + "");
        }

        if(v == mPageBinding.commit){
            // The bean is handed over through TrucksConsts under the current truckType instead of
            // the intent; onDestroy clears that shared data when this screen closes.
            TrucksConsts.setTruckAddBean(truckType, bean);
            Intent intent = new Intent(this, RzTruckAuthenticationActivity.class);
            intent.putExtra("typeTruck", truckType);
            intent.putExtra("id", bean.getId());
            this.startActivity(intent);
        }
    }

    /**
     * Opens the image viewer on a single-photo list at position 0. A local path is passed as is,
     * while a remote one is first run through getSafeUrlPicture, and the whole list then goes
     * through getOldSafeUrlPictureList.
     */
    private void toseeImageDetail(String photoUrl) {
        Intent intent = new Intent(this, ImageDetailsActivity.class);
        //1是本地显示大图
        intent.putExtra("type", PictureBusiness.isLocalPic(photoUrl) ? 1 : 0);
        List<String> photos = new ArrayList<>();
        int pos = 0;
        intent.putExtra("currentItemPosition", pos);
        if (PictureBusiness.isLocalPic(photoUrl)) {
            photos.add(photoUrl);
        } else {
            photos.add(PictureBusiness.getSafeUrlPicture(photoUrl));
        }
        // The cast is needed because putExtra takes a Serializable and the declared type List is
        // not one.
        intent.putExtra("listString", (Serializable) PictureBusiness.getOldSafeUrlPictureList(photos));
        this.startActivity(intent);
    }

    private void truckDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        DidiApp.getHttpManager().doGet(this, truckDetail, params, new com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback() {
            @Override
            public void Success(String response) {
                // An empty response leaves bean and the screen unchanged, with no error shown.
                if (StringUtils.isNotEmptyString(response)) {
                    bean = JSON.parseObject(response, TruckDetailBean.class);
                    // An empty trailer licence photo marks the truck as type 1, which hides the
                    // trailer licence section in refleshUI.
                    truckType =  StringUtils.isEmptyString(bean.getTrailerLicensePhoto()) ? 1:0;
                    refleshUI();
                }
            }
        });
    }

    private void deleteTruck() {
        // The loading dialog opened here is closed in every callback, on success and on both error
        // paths.
        Map<String, String> params = new Hashtable<>();
        LoadingDialogManager.getInstance().showDialog(this, "删除中");
        params.put("id", id);
        DidiApp.getHttpManager().doDelete(this, deleteTruck, params,new com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback() {
            @Override
            public void Success(String response) {
                LoadingDialogManager.getInstance().hideDialog();
                // The event tells other screens to reload their truck lists. The onEvent handler
                // below also finishes on this event type.
                EventBus.getDefault().post(new EventBusRefreshTruck());
                ToastUtil.show(RzTruckDetails.this,"删除成功");
                RzTruckDetails.this.finish();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzTruckDetails.this, msg);
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzTruckDetails.this, e.toString());
            }
        });
    }

    private void insure(String jsonStr, final int type) {
        // Indexed by type: 0 reports that the policy expiry date was uploaded, 1 that the annual
        // inspection date was uploaded.
        final String[] result = {"保单到期时间已上传", "年审时间已上传"};
        LoadingDialogManager.getInstance().showDialog(this, "日期修改中");
        DidiApp.getHttpManager().putFormBody(this, insure, jsonStr,new com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback() {
            @Override
            public void Success(String response) {
                LoadingDialogManager.getInstance().hideDialog();
                // Re-fetches the detail, so bean and every view are rebuilt from the server's copy
                // after the change.
                loadDatas();
                ToastUtil.show(RzTruckDetails.this, result[type]);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzTruckDetails.this, msg);
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzTruckDetails.this, e.toString());
            }
        });
    }

    /**
     * Pads month and day to two digits: year y, month 3, day 7 gives "y-03-07", while month 12,
     * day 25 gives "y-12-25". The year is not padded.
     */
    private String getFormatDataStr(int year, int month, int day) {
        return year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (day < 10 ? "0" + day : "" + day);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bean that the commit path stored in TrucksConsts, so it does not outlive this
        // screen.
        TrucksConsts.clearData();
    }

    /**
     * Runs on the main thread and closes this screen whenever an EventBusRefreshTruck is posted,
     * including the one posted after a delete here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusRefreshTruck event) {
        finish();
    }
}
