/*
 * Runs the vehicle authentication screen, where the user supplies license and truck photos and
 * then creates or updates a truck on the server. All entered data lives in a bean that
 * TrucksConsts keeps for each typeTruck, so refleshUI, the click handlers, the upload callbacks
 * and onActivityResult all read and write that one shared object rather than activity fields.
 * Tapping an empty photo slot records authTag and opens a source dialog. The picked image is
 * uploaded, and the returned path is stored in the slot that authTag names before the screen is
 * redrawn. Front license photos also go to RzOcrResultActivity, whose result fills text fields in
 * the bean. Commit checks the required slots in order, then posts a new truck or, when an id was
 * passed in, puts a modification.
 */
package com.zenraren.wuliudidi.czrestruct.ui.trucks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.CommonRes;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.dialog.RzAuthHintDialog;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.EventBusRefreshTruck;
import com.zenraren.wuliudidi.czrestruct.model.TruckAddBean;
import com.zenraren.wuliudidi.czrestruct.model.TruckAddBean2;
import com.zenraren.wuliudidi.czrestruct.model.TruckModifyBean;
import com.zenraren.wuliudidi.czrestruct.model.VehicleLicenseOcrRecognitionBean;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.databinding.ActivityRzAuthenticationBinding;
import com.zenraren.wuliudidi.debug.SharepreUtil;
import com.zenraren.wuliudidi.dialog.CancelDialog;
import com.zenraren.wuliudidi.dialog.DataFillingDialog;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.photo.GetPhotoUtil;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.hs.getpicture.impl.IGetPictureCallBack;
import com.hs.getpicture.utils.AndroidPermission;
import com.hs.getpicture.utils.PictureUtils;

import io.card.payment.CardIOActivity;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 车辆认证
 *
 */
public class RzTruckAuthenticationActivity extends RzStandardBaseActivity<ActivityRzAuthenticationBinding> implements View.OnClickListener {
    /**
     * Index into typeTruckStr and key for the shared bean in TrucksConsts. Value 0 makes the two
     * trailer license photos required; any other value hides that row and skips those checks.
     */
    private int typeTruck = 0;//typeTruck: 0---牵引车，1---非牵引车
    /**
     * The slot the user last tapped. onClick sets it before any dialog opens. refleshAuthUI,
     * takePicture and onActivityResult read it later, so a result always lands in whichever slot
     * was tapped most recently.
     */
    private CommonRes.RzPhotoTag authTag;
    /**
     * Message code given to CancelDialog; mHandler finishes the activity when a message with this
     * code arrives.
     */
    private final int exitDialog = 1001;
    /**
     * Indexed by typeTruck: 0 gives "TRACTOR_TRAILER" and 1 gives "NOT_TRACTOR_TRAILER". Any other
     * typeTruck throws ArrayIndexOutOfBoundsException in loadDatas.
     */
    private String[] typeTruckStr = {"TRACTOR_TRAILER", "NOT_TRACTOR_TRAILER"};
    /**
     * Id of the truck being edited; it stays empty in add mode.
     */
    private String id = "";
    /**
     * Set in loadDatas from id; when true, commit sends a PUT through modifyTruck instead of a
     * POST through commitTruck.
     */
    private  boolean isModify = false;
    /**
     * Same path that commitTruck posts to; modifyTruck sends a PUT to it.
     */
    private String modifyTruck = GloableParams.RESTRUCT_HOST + "/wl/user/truck/manager/truck";

    @Override
    protected int setViewId() {
        // Layout inflated into mPageBinding by the base activity.
        return R.layout.activity_rz_authentication;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // Every photo slot and the commit button route to onClick. The listener on the second back
        // button is replaced later by the one installed in refleshUI.
        mPageBinding.drivingLicense.getLeftImage().setOnClickListener(this);
        mPageBinding.drivingLicense.getRightImage().setOnClickListener(this);
        mParentPageBinding.commonHeaderContainer.getLay_back_two().setOnClickListener(this);
        mPageBinding.drivingGuacheLicense.getLeftImage().setOnClickListener(this);
        mPageBinding.drivingGuacheLicense.getRightImage().setOnClickListener(this);
        mPageBinding.truckPic.getLeftImage().setOnClickListener(this);
        mPageBinding.truckPic.getRightImage().setOnClickListener(this);
        mPageBinding.commit.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        // A missing extra defaults to 0, which means the tractor flow.
        typeTruck = getIntent().getIntExtra("typeTruck", 0);
        // getExtras() returns null when the intent carries no extras, so callers must always pass
        // at least one extra.
        id = getIntent().getExtras().getString("id","");
        isModify = StringUtils.isNotEmptyString(id);
        // An existing bean for this type is reused, which keeps photos entered on an earlier
        // visit. Only when none exists is initData called to create one.
        if (TrucksConsts.getTruckAddBean(typeTruck) == null) {
            TrucksConsts.initData(typeTruck);
        }
        // Example: typeTruck 1 writes "NOT_TRACTOR_TRAILER" into the bean, and that value is sent
        // with commit or modify.
        TrucksConsts.getTruckAddBean(typeTruck).setTruckType(typeTruckStr[typeTruck]);
    }

    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.setTitle("车辆认证");
        selectNavigationBarTheme(1);
        mParentPageBinding.commonHeaderContainer.getLay_back_two().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getIv_back_two().setImageResource(R.drawable.ic_close_left);
        mParentPageBinding.commonHeaderContainer.getLay_back_two().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with nothing entered needs no confirmation. The check looks at all six
                // photo fields, including the trailer ones that are hidden when typeTruck is not
                // 0.
                if (StringUtils.isEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto()) && StringUtils.isEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto()) &&
                        StringUtils.isEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto()) && StringUtils.isEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())
                        && StringUtils.isEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto()) && StringUtils.isEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getBackTruckPhoto())) {
                    // Result code 1 with needBack true tells the caller that this screen was
                    // closed without submitting.
                    Intent intent = new Intent();
                    intent.putExtra("needBack", true);
                    setResult(1, intent);
                    finish();
                } else {
                    DialogUtils.exitTruckAddDialog(RzTruckAuthenticationActivity.this, "", new SingleSelectCallback() {
                        @Override
                        public void select(int position) {
                            // Only position 1 clears the shared TrucksConsts data and leaves; any
                            // other choice keeps both the data and the screen.
                            if (position == 1) {//更换车辆重新来
                                TrucksConsts.clearData();
                                Intent intent = new Intent();
                                intent.putExtra("needBack", true);
                                setResult(1, intent);
                                finish();
                            }
                        }
                    });
                }
            }
        });
        ScreenUtils.setViewdp(this, mParentPageBinding.commonHeaderContainer.getIv_back_two(), 15, 15);

        // First-time hint dialog. Each type has its own preference key: "othersModelsImage" for
        // typeTruck 0 and "trailerModelsImage" otherwise.
        RzAuthHintDialog dialog = new RzAuthHintDialog(this, R.style.data_filling_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // The flag is written only after this check, so the hint appears on the first refleshUI
        // for a type and not on later redraws, including those after uploads.
        if (typeTruck == 0 && StringUtils.isEmptyString(SharepreUtil.getUserData(this, "othersModelsImage"))) {
            dialog.show();
        } else if (typeTruck != 0 && StringUtils.isEmptyString(SharepreUtil.getUserData(this, "trailerModelsImage"))) {
            dialog.show();
        }
        // Non-tractor trucks have no trailer license row, so the row is hidden and the dialog
        // switches to its other hint.
        if (typeTruck != 0) {
            mPageBinding.drivingGuacheLicense.setVisibility(View.GONE);
            dialog.setHintOther();
            SharepreUtil.setUserData(this, "trailerModelsImage", "true");
        } else {
            SharepreUtil.setUserData(this, "othersModelsImage", "true");
        }

        mPageBinding.drivingLicense.setTitle("行驶证");
        mPageBinding.drivingGuacheLicense.setTitle("挂车行驶证");
        mPageBinding.truckPic.setTitle("车辆照片");

        // For each slot, a stored path is loaded with Glide through getSafeUrlPicture, with the
        // slot's default picture as placeholder. An empty path shows the default picture directly,
        // so a slot never keeps a stale image after its data is cleared.
        if (TrucksConsts.getTruckAddBean(typeTruck) != null) {
            if (StringUtils.isNotEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())) {//行驶证正本
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())).placeholder(R.drawable.img_original_driving_permit).into(mPageBinding.drivingLicense.getLeftImage());
            } else {
                mPageBinding.drivingLicense.setLeftPic(R.drawable.img_original_driving_permit);
            }
            if (StringUtils.isNotEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())) {//行驶证副本
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(TrucksConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())).placeholder(R.drawable.img_copy_driving_license).into(mPageBinding.drivingLicense.getRightImage());
            } else {
                mPageBinding.drivingLicense.setRightPic(R.drawable.img_copy_driving_license);
            }
            if (StringUtils.isNotEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto())) {//挂车行驶证正本
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(TrucksConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto())).placeholder(R.drawable.img_original_guache).into(mPageBinding.drivingGuacheLicense.getLeftImage());
            } else {
                mPageBinding.drivingGuacheLicense.setLeftPic(R.drawable.img_original_guache);
            }
            if (StringUtils.isNotEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())) {//挂车行驶证副本
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(TrucksConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())).placeholder(R.drawable.img_copy_guache_driving_license).into(mPageBinding.drivingGuacheLicense.getRightImage());
            } else {
                mPageBinding.drivingGuacheLicense.setRightPic(R.drawable.img_copy_guache_driving_license);
            }
            if (StringUtils.isNotEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto())) {//车头照片
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto())).placeholder(R.drawable.img_headstock).into(mPageBinding.truckPic.getLeftImage());
            } else {
                mPageBinding.truckPic.setLeftPic(R.drawable.img_headstock);
            }
            if (StringUtils.isNotEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getBackTruckPhoto())) {//车尾照片
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(TrucksConsts.getTruckAddBean(typeTruck).getBackTruckPhoto())).placeholder(R.drawable.img_vehicle_tail).into(mPageBinding.truckPic.getRightImage());
            } else {
                mPageBinding.truckPic.setRightPic(R.drawable.img_vehicle_tail);
            }
        }
        // Only the background changes here and the button stays clickable. Incomplete data is
        // caught by the checks in onClick.
        mPageBinding.commit.setBackgroundResource(hasSetAllData() ? R.drawable.button_bk : R.drawable.button_bk_unselect);
    }

    /**
     * Stores the uploaded path into the bean field that authTag selects. The two front license
     * sides also start OCR. The OCR result returns later through onActivityResult, so the path is
     * stored before it arrives whichever order the two calls run in.
     */
    private void refleshAuthUI(String photoPath) {
        switch (authTag) {
            case truckLicencePhoto://行驶证正本
                TrucksConsts.getTruckAddBean(typeTruck).setFrontTruckLicensePhoto(photoPath);
                ocrResult("", authTag, photoPath);
                break;
            case truckCopyLicencePhoto://行驶证副本
                TrucksConsts.getTruckAddBean(typeTruck).setViceTruckLicensePhoto(photoPath);
                break;
            case truckHeadLicencePhoto://挂车行驶证正本
                ocrResult("", authTag, photoPath);
                TrucksConsts.getTruckAddBean(typeTruck).setTrailerLicensePhoto(photoPath);
                break;
            case truckTailLicencePhoto://挂车行驶证副本
                TrucksConsts.getTruckAddBean(typeTruck).setViceTrailerLicensePhoto(photoPath);
                break;
            case truckHeadPhoto://车头照片
                TrucksConsts.getTruckAddBean(typeTruck).setFrontTruckPhoto(photoPath);
                break;
            case truckTailPhoto://车尾照片
                TrucksConsts.getTruckAddBean(typeTruck).setBackTruckPhoto(photoPath);
                break;
        }
    }

    /**
     * 行驶证识别结果，跳转RzOcrResultActivity
     */
    private void ocrResult(String text, CommonRes.RzPhotoTag authTag, String photoPath) {
        // Launches with request code 1. onActivityResult accepts the result only when resultCode
        // is 100, and typeTruck tells the OCR screen which bean to work with.
        Intent intent;
        intent = new Intent(this, RzOcrResultActivity.class);
        intent.putExtra("enum", authTag);
        intent.putExtra("imagePath", photoPath);
        intent.putExtra("typeTruck", typeTruck);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onClick(View v) {
        if (v == mParentPageBinding.commonHeaderContainer.getIv_back_two()) {
            // The dialog receives mHandler and exitDialog as its message code; mHandler finishes
            // the activity on that code.
            final CancelDialog cancel = new CancelDialog(RzTruckAuthenticationActivity.this, R.style.data_filling_dialog, mHandler);
            cancel.setCanceledOnTouchOutside(true);
            cancel.setHint("退出添加车辆？");
            cancel.setMsgCode(exitDialog);
            cancel.show();
        } else if (v == mPageBinding.drivingLicense.getLeftImage()) {//行驶证正本
            authTag = CommonRes.RzPhotoTag.truckLicencePhoto;
            if (StringUtils.isNotEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())) {
                toseeImageDetail("" + TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto());
            } else {
                showDialog();
            }
        } else if (v == mPageBinding.drivingLicense.getRightImage()) {//行驶证副本
            authTag = CommonRes.RzPhotoTag.truckCopyLicencePhoto;
            if (StringUtils.isNotEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())) {
                toseeImageDetail("" + TrucksConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto());
            } else {
                showDialog();
            }
        } else if (v == mPageBinding.drivingGuacheLicense.getLeftImage()) {//挂车行驶证正本
            authTag = CommonRes.RzPhotoTag.truckHeadLicencePhoto;
            if (StringUtils.isNotEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto())) {
                toseeImageDetail("" + TrucksConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto());
            } else {
                showDialog();
            }
        } else if (v == mPageBinding.drivingGuacheLicense.getRightImage()) {//挂车行驶证副本
            authTag = CommonRes.RzPhotoTag.truckTailLicencePhoto;
            if (StringUtils.isNotEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())) {
                toseeImageDetail("" + TrucksConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto());
            } else {
                showDialog();
            }
        } else if (v == mPageBinding.truckPic.getLeftImage()) {//车头照片
            authTag = CommonRes.RzPhotoTag.truckHeadPhoto;
            if (StringUtils.isNotEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto())) {
                toseeImageDetail("" + TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto());
            } else {
                showDialog();
            }
        } else if (v == mPageBinding.truckPic.getRightImage()) {//车尾照片
            authTag = CommonRes.RzPhotoTag.truckTailPhoto;
            if (StringUtils.isNotEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getBackTruckPhoto())) {
                toseeImageDetail("" + TrucksConsts.getTruckAddBean(typeTruck).getBackTruckPhoto());
            } else {
                showDialog();
            }

        } else if (v == mPageBinding.commit) {
            // Checks run in order and stop at the first missing photo, showing one toast. Example:
            // typeTruck 1 with both license sides set but no front truck photo skips the two
            // trailer checks and shows the front truck photo message.
            if (StringUtils.isEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())) {
                ToastUtil.show(this, "请上传行驶证正本信息");
            } else if (StringUtils.isEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())) {
                ToastUtil.show(this, "请上传行驶证副本信息");
            } else if (typeTruck == 0 && StringUtils.isEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto())) {
                ToastUtil.show(this, "请上传行挂车行驶证正本信息");
            } else if (typeTruck == 0 && StringUtils.isEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())) {
                ToastUtil.show(this, "请上传行挂车行驶证副本信息");
            } else if (StringUtils.isEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto())) {
                ToastUtil.show(this, "请上传车头照片");
            } else if (StringUtils.isEmptyString(TrucksConsts.getTruckAddBean(typeTruck).getBackTruckPhoto())) {
                ToastUtil.show(this, "请上传车尾照片");
            } else if (isModify){
                modifyTruck();
            }else{
                commitTruck();
            }
        }

    }

    /**
     * 判断车辆照片信息是否设置完成
     *
     * @return
     */
    private boolean hasSetAllData() {
        TruckAddBean truckAddBean = TrucksConsts.getTruckAddBean(typeTruck);
        if (truckAddBean == null) {
            return false;
        }
        if (StringUtils.isEmptyString(truckAddBean.getFrontTruckLicensePhoto())) {
            return false;
        } else if (StringUtils.isEmptyString(truckAddBean.getViceTruckLicensePhoto())) {
            return false;
        } else if (typeTruck == 0 && (StringUtils.isEmptyString(truckAddBean.getTrailerLicensePhoto()) || StringUtils.isEmptyString(truckAddBean.getViceTrailerLicensePhoto()))) {
            return false;
        } else if (StringUtils.isEmptyString(truckAddBean.getFrontTruckPhoto())) {
            return false;
        } else if (StringUtils.isEmptyString(truckAddBean.getBackTruckPhoto())) {
            return false;
        }
        return true;
    }

    /**
     * 车辆信息认证提交
     */
    private void commitTruck() {
        // Tractors send the whole TruckAddBean. Other types copy a fixed list of fields into
        // TruckAddBean2, so bean fields outside that list, such as the trailer number, type and
        // owner, are not sent.
        String json;
        if (typeTruck == 0) {
            json = JSON.toJSONString(TrucksConsts.getTruckAddBean(typeTruck));
        } else {
            TruckAddBean2 bean2 = new TruckAddBean2();
            bean2.setTruckNumber(TrucksConsts.getTruckAddBean(typeTruck).getTruckNumber());
            bean2.setTruckType(TrucksConsts.getTruckAddBean(typeTruck).getTruckType());
            bean2.setFrontTruckLicensePhoto(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto());//行驶证正本
            bean2.setViceTruckLicensePhoto(TrucksConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto());//行驶证副本
            bean2.setViceTrailerLicensePhoto(TrucksConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto());//挂车行驶证副本
            bean2.setTrailerLicensePhoto(TrucksConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto());//挂车行驶证正本
            bean2.setFrontTruckPhoto(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto());//车头照片
            bean2.setBackTruckPhoto(TrucksConsts.getTruckAddBean(typeTruck).getBackTruckPhoto());//车尾照片
            bean2.setTruckTypeStr(TrucksConsts.getTruckAddBean(typeTruck).getTruckTypeStr());
            bean2.setBelongUser(TrucksConsts.getTruckAddBean(typeTruck).getBelongUser());
            bean2.setUseCharacter(TrucksConsts.getTruckAddBean(typeTruck).getUseCharacter());
            bean2.setBrand(TrucksConsts.getTruckAddBean(typeTruck).getBrand());//品牌型号
            bean2.setEngineNumber(TrucksConsts.getTruckAddBean(typeTruck).getEngineNumber());
            bean2.setVin(TrucksConsts.getTruckAddBean(typeTruck).getVin());
            bean2.setRegisteDate(TrucksConsts.getTruckAddBean(typeTruck).getRegisteDate());//注册日期
            bean2.setIssueDate(TrucksConsts.getTruckAddBean(typeTruck).getIssueDate());//发证日期
            json = JSON.toJSONString(bean2);
        }
        // Logs the full request body.
        LogUtil.i("lihe", "json==" + json);

        // The loading dialog is hidden in every callback and again in onDestroy.
        LoadingDialogManager.getInstance().showDialog(this, "车辆信息认证提交中");
        DidiApp.getHttpManager().postFormBody(this, GloableParams.RESTRUCT_HOST + "/wl/user/truck/manager/truck", json, new RequestCallback() {
            @Override
            public void Success(String response) {
                LoadingDialogManager.getInstance().hideDialog();
                // Shared data is cleared only on success. On either error it stays, so the user
                // can press commit again without entering anything twice.
                TrucksConsts.clearData();
                // Tells other listeners that the truck list changed.
                EventBus.getDefault().post(new EventBusRefreshTruck());
                ToastUtil.show(RzTruckAuthenticationActivity.this, "车辆已提交审核！客服人员将立即为您处理");
                finish();
            }

            @Override
            public void onError(String msg) {
                // Error with a message: hides the loading dialog and shows the message as a toast.
                super.onError(msg);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzTruckAuthenticationActivity.this, msg);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Failure with an exception: the toast shows the exception text.
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzTruckAuthenticationActivity.this, e.toString());
            }
        });

    }

    /**
     * Opens the viewer for one image. The static callback is registered before startActivity so
     * the viewer can report a choice: 0 picks from the album and 1 takes a photo. Both store into
     * the slot that authTag still names.
     */
    private void toseeImageDetail(String imagepath) {
        Intent intent = new Intent(this, RzTruckImageDetailsActivity.class);
        intent.putExtra("type", 0);
        ArrayList<String> list = new ArrayList<>();
        list.add(PictureBusiness.getSafeUrlPicture(imagepath));
        intent.putExtra("listString", list);
        RzTruckImageDetailsActivity.setCallback(new SingleSelectCallback() {
            @Override
            public void select(int status) {
                if (status == 0) {
                    selectPicture();
                } else if (status == 1) {
                    takePhoto();
                }
            }
        });
        startActivity(intent);
    }

    /**
     * 从相册选择图片
     */
    private void selectPicture() {
        // The album image is uploaded through uploadImg to the picture upload path.
        // PictureBusiness.picUpload then reads the server response, and on success its msg is the
        // stored path used for the slot.
        PictureUtils.toAlbum(RzTruckAuthenticationActivity.this, new IGetPictureCallBack() {
            @Override
            public void displayImage(String imagePath) {
                DidiApp.getHttpManager().uploadImg(RzTruckAuthenticationActivity.this, imagePath, GloableParams.RESTRUCT_HOST + "/wl/common-service/pic/picUpload", new RequestCallback() {
                    @Override
                    public void Success(String response) {
                        PictureBusiness.picUpload(response, new ResultsCallback() {
                            @Override
                            public void callback(boolean isSuccess, String msg) {
                                if (isSuccess) {
                                    refleshAuthUI(msg);
                                    refleshUI();
                                } else {
                                    // A response that does not parse as a successful upload leaves
                                    // the slot unchanged and asks for a new upload.
                                    ToastUtil.show(RzTruckAuthenticationActivity.this, "请重新上传");
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Both error paths only show a toast; nothing is stored and the screen is
                        // not redrawn.
                        Toast.makeText(RzTruckAuthenticationActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        ToastUtil.show(RzTruckAuthenticationActivity.this, "网络错误");
                    }
                });
            }
        });
    }

    /**
     * When accessCameraPermission returns false nothing happens here. takePicture runs later from
     * onRequestPermissionsResult if the first result is a grant.
     */
    private void takePhoto() {
        if (!AndroidPermission.accessCameraPermission(this)) {
            return;
        }
        takePicture();
    }

    /**
     * 拍照
     */
    private void takePicture() {
        // Front license photos, for the truck and the trailer, go through GetPhotoUtil.camera. All
        // other slots use PictureUtils.toCamera, and the photo is uploaded and stored in the
        // callback.
        if (authTag == CommonRes.RzPhotoTag.truckLicencePhoto || authTag == CommonRes.RzPhotoTag.truckHeadLicencePhoto) {//行驶证正本正面
            GetPhotoUtil.camera(this);
        } else {
            PictureUtils.toCamera(RzTruckAuthenticationActivity.this, new IGetPictureCallBack() {
                @Override
                public void displayImage(String imagePath) {
                    // This picUpload overload takes a local file path and a context; the album
                    // path uses the one that parses a server response.
                    PictureBusiness.picUpload(RzTruckAuthenticationActivity.this, imagePath, new ResultsCallback() {
                        @Override
                        public void callback(boolean isSuccess, String msg) {
                            if (isSuccess) {
                                refleshAuthUI(msg);
                                refleshUI();
                            } else {
                                ToastUtil.show(RzTruckAuthenticationActivity.this, "请重新上传");
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10005 requires mounted storage. The captured CardIO image is saved with
        // saveBitmap and uploaded. On success refleshAuthUI stores the path, and for front license
        // slots it also starts OCR.
        if (requestCode == 10005 && hasSdcard()) {
            if (null != data) {
                PictureBusiness.picUpload(GetPhotoUtil.saveBitmap(CardIOActivity.getCapturedCardImage(data)), new ResultsCallback() {
                    @Override
                    public void callback(boolean isSuccess, String msg) {
                        if (isSuccess) {
                            refleshAuthUI(msg);
                            refleshUI();
                        } else {
                            ToastUtil.show(RzTruckAuthenticationActivity.this, "请重新上传");
                        }
                    }
                });
            }
        } else if (requestCode == 10005) {
            // Storage is not mounted, so the captured image is dropped with a toast.
            Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
        }

        // OCR confirmation: data must be non-null here. inputBeanJson holds the edited bean, and
        // authTag picks which fields are copied: truck license fields for truckLicencePhoto,
        // trailer fields for truckHeadLicencePhoto, and none for any other slot.
        if (requestCode == 1 && resultCode == 100) {
            //result为待修改的bean的json
            String result = data.getExtras().getString("inputBeanJson");
            TruckAddBean bean = JSON.parseObject(result, TruckAddBean.class);
            switch (authTag) {
                case truckLicencePhoto://行驶证正本
                    TrucksConsts.getTruckAddBean(typeTruck).setTruckNumber(bean.getTruckNumber());//车牌号
                    TrucksConsts.getTruckAddBean(typeTruck).setTruckTypeStr(bean.getTruckTypeStr());//车辆类型
                    TrucksConsts.getTruckAddBean(typeTruck).setBelongUser(bean.getBelongUser());
                    TrucksConsts.getTruckAddBean(typeTruck).setUseCharacter(bean.getUseCharacter());
                    TrucksConsts.getTruckAddBean(typeTruck).setRegisteDate(bean.getRegisteDate());
                    TrucksConsts.getTruckAddBean(typeTruck).setIssueDate(bean.getIssueDate());
                    break;
                case truckHeadLicencePhoto://挂车行驶证
                    TrucksConsts.getTruckAddBean(typeTruck).setTrailerNumber(bean.getTrailerNumber());//车牌号
                    TrucksConsts.getTruckAddBean(typeTruck).setTrailerTypeStr(bean.getTrailerTypeStr());//挂车类型
                    TrucksConsts.getTruckAddBean(typeTruck).setTrailerOwner(bean.getTrailerOwner());
                    TrucksConsts.getTruckAddBean(typeTruck).setTrailerRegisterDate(bean.getTrailerRegisterDate());
                    TrucksConsts.getTruckAddBean(typeTruck).setTrailerLicenseIssueDate(bean.getTrailerLicenseIssueDate());
                    break;
                default:
                    break;
            }

            // The raw body always overwrites the truck's brand, engine number and VIN, even after
            // a trailer OCR. The trailer case also copies brand and VIN into the trailer brand
            // model and frame number.
            VehicleLicenseOcrRecognitionBean bean2 = JSON.parseObject(data.getExtras().getString("body"), VehicleLicenseOcrRecognitionBean.class);
            TrucksConsts.getTruckAddBean(typeTruck).setBrand(bean2.getBrand());//车辆品牌型号
            TrucksConsts.getTruckAddBean(typeTruck).setEngineNumber(bean2.getEngineNumber());//发动机编号
            TrucksConsts.getTruckAddBean(typeTruck).setVin(bean2.getVin());//车辆Vin码
            if(authTag==CommonRes.RzPhotoTag.truckHeadLicencePhoto){
                TrucksConsts.getTruckAddBean(typeTruck).setTrailerBrandModel(bean2.getBrand());
                TrucksConsts.getTruckAddBean(typeTruck).setTrailerFrameNumber(bean2.getVin());
            }
            // Redraws so the commit button state reflects the updated data.
            refleshUI();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean hasSdcard() {
        // True only for MEDIA_MOUNTED; a read-only mount or no storage returns false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Created during field initialization, so it is bound to the main thread's looper. It serves
     * both CancelDialog and DataFillingDialog: exitDialog finishes, 5001 calls takePhoto, and 5002
     * calls selectPicture.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case exitDialog:
                    finish();
                    break;
                //拍照
                case 5001:
                    takePhoto();
                    break;
                //图库选取
                case 5002:
                    selectPicture();
                    break;
            }
        }

    };

    /**
     * Source picker for an empty slot. The two labels are for camera and album, and the choice
     * comes back as a mHandler message. The photo example is hidden.
     */
    private void showDialog() {
        DataFillingDialog dialog = new DataFillingDialog(this, R.style.data_filling_dialog, mHandler, 0);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setText("拍照", "图库选取");
        dialog.hidePhotoExample();
        UploadUtil.setAnimation(dialog, 0, false);
        dialog.show();
    }

    /**
     * 修改车辆
     */
    private void modifyTruck(){
        LoadingDialogManager.getInstance().showDialog(this, "车辆信息修改中");
        // Sends the body from getModifyStr to the modifyTruck URL by PUT.
        DidiApp.getHttpManager().putFormBody(this,modifyTruck, getModifyStr(), new RequestCallback() {

            @Override
            public void Success(String response) {
                LoadingDialogManager.getInstance().hideDialog();
                // The screen refreshes listeners and closes only when the response body is
                // non-empty. An empty success response leaves the user on the screen, and shared
                // data is not cleared here.
                if (StringUtils.isNotEmptyString(response)){
                    EventBus.getDefault().post(new EventBusRefreshTruck());
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                // Error with a message: hides the loading dialog and shows the message as a toast,
                // keeping the entered data.
                super.onError(msg);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzTruckAuthenticationActivity.this, msg);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Failure with an exception: the toast shows the exception text and the screen
                // stays open.
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzTruckAuthenticationActivity.this, e.toString());
            }
        });
    }
    //生成修改车辆json
    private String getModifyStr(){
        // Unlike the create request, this body carries the id plus every truck and trailer field,
        // whatever typeTruck is. For non-tractors the trailer fields hold whatever the bean has,
        // possibly empty.
        TruckModifyBean bean = new TruckModifyBean();
        bean.setId(id);
        bean.setTruckNumber(TrucksConsts.getTruckAddBean(typeTruck).getTruckNumber());
        bean.setTruckType(TrucksConsts.getTruckAddBean(typeTruck).getTruckType());
        bean.setFrontTruckLicensePhoto(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto());//行驶证正本
        bean.setViceTruckLicensePhoto(TrucksConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto());//行驶证副本
        bean.setViceTrailerLicensePhoto(TrucksConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto());//挂车行驶证副本
        bean.setTrailerLicensePhoto(TrucksConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto());//挂车行驶证正本
        bean.setFrontTruckPhoto(TrucksConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto());//车头照片
        bean.setBackTruckPhoto(TrucksConsts.getTruckAddBean(typeTruck).getBackTruckPhoto());//车尾照片
        bean.setTruckTypeStr(TrucksConsts.getTruckAddBean(typeTruck).getTruckTypeStr());
        bean.setBelongUser(TrucksConsts.getTruckAddBean(typeTruck).getBelongUser());
        bean.setUseCharacter(TrucksConsts.getTruckAddBean(typeTruck).getUseCharacter());
        bean.setBrand(TrucksConsts.getTruckAddBean(typeTruck).getBrand());//品牌型号
        bean.setEngineNumber(TrucksConsts.getTruckAddBean(typeTruck).getEngineNumber());
        bean.setVin(TrucksConsts.getTruckAddBean(typeTruck).getVin());
        bean.setRegisteDate(TrucksConsts.getTruckAddBean(typeTruck).getRegisteDate());//注册日期
        bean.setIssueDate(TrucksConsts.getTruckAddBean(typeTruck).getIssueDate());//发证日期

        bean.setTrailerNumber(TrucksConsts.getTruckAddBean(typeTruck).getTrailerNumber());
        bean.setTrailerTypeStr(TrucksConsts.getTruckAddBean(typeTruck).getTrailerTypeStr());
        bean.setTrailerOwner(TrucksConsts.getTruckAddBean(typeTruck).getTrailerOwner());
        bean.setTrailerBrandModel(TrucksConsts.getTruckAddBean(typeTruck).getTrailerBrandModel());
        bean.setTrailerFrameNumber(TrucksConsts.getTruckAddBean(typeTruck).getTrailerFrameNumber());
        bean.setTrailerRegisterDate(TrucksConsts.getTruckAddBean(typeTruck).getTrailerRegisterDate());
        bean.setTrailerLicenseIssueDate(TrucksConsts.getTruckAddBean(typeTruck).getTrailerLicenseIssueDate());

        return JSON.toJSONString(bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request still running could otherwise leave the shared loading dialog showing after
        // this screen is gone.
        LoadingDialogManager.getInstance().hideDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. On a grant the capture resumes with takePicture,
        // using the authTag set before the permission prompt.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePicture();
        }
    }
}
