/*
 * Shows a carrier's truck authenticity certification fetched from the server, and when the status
 * is 2 (marked in proccessData as not approved) lets the user replace license and truck photos and
 * submit again. loadDatas takes the truck type from the intent and makes sure RzAuthConsts holds a
 * TruckAddBean for it, then getData fetches the details. proccessData copies the details into a
 * new bean stored back in RzAuthConsts, wires listeners through event, and draws through
 * refleshUI. Every photo upload or OCR reply writes into that shared bean and calls refleshUI
 * again, so the bean is the state the whole screen is drawn from. commitTruck sends the bean as
 * JSON to the same endpoint and clears the stored data on success.
 */
package com.zenraren.wuliudidi.czrestruct.ui.auth;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.CommonRes;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.AuthDetailsModel;
import com.zenraren.wuliudidi.czrestruct.model.DrivingOcrModel;
import com.zenraren.wuliudidi.czrestruct.model.EventBusRefreshTruck;
import com.zenraren.wuliudidi.czrestruct.model.TruckAddBean;
import com.zenraren.wuliudidi.czrestruct.ui.recognize_result.RzOcrDriverActivity;
import com.zenraren.wuliudidi.czrestruct.ui.trucks.RzAuthConsts;
import com.zenraren.wuliudidi.czrestruct.ui.trucks.RzOcrResultActivity;
import com.zenraren.wuliudidi.czrestruct.ui.trucks.RzTruckImageDetailsActivity;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.databinding.ActivityRzAuthFailBinding;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class RzVeracityAuthFailActivity extends RzStandardBaseActivity<ActivityRzAuthFailBinding> implements View.OnClickListener {

    /**
     * Views of the expandable driver-license panel. They are looked up again on every refleshUI
     * call and shown or hidden according to isDrivingOpen.
     */
    private ImageView drivingIcon;
    private TextView drivingText;
    private LinearLayout drivingClickMore;
    private LinearLayout drivinglayDetail;

    /**
     * Views of the expandable vehicle-license panel, handled the same way as the driver panel but
     * driven by isVehicleOpen.
     */
    private ImageView vehicleIcon;
    private TextView vehicleText;
    private LinearLayout vehicleClickMore;
    private LinearLayout vehicleLayDetail;

    /**
     * Views of the expandable trailer-license panel, driven by isGuaVehicleOpen. The whole trailer
     * layout is hidden when typeTruck is 1.
     */
    private ImageView guaVehicleIcon;
    private TextView guaVehicleText;
    private LinearLayout guaVehicleClickMore;
    private LinearLayout guaLayDetail;
    /**
     * Index into typeTruckStr and key into RzAuthConsts. 0 is tractor-trailer, which adds the two
     * trailer license photos to the required set. It is first read from the intent and later
     * overwritten by proccessData from the server's truck type.
     */
    private int typeTruck = 0;
    /**
     * Message code that the exit CancelDialog sends to mHandler, which finishes the activity on
     * it. It must stay final with a literal initializer because mHandler uses it as a switch case
     * label.
     */
    private final int exitDialog = 1001;

    /**
     * Position matches typeTruck. An intent value other than 0 or 1 would make the lookup in
     * loadDatas throw ArrayIndexOutOfBoundsException.
     */
    private String[] typeTruckStr = {"TRACTOR_TRAILER","NOT_TRACTOR_TRAILER"};

    /**
     * Photo slot the user last tapped. onClick sets it before any viewer, chooser or camera opens,
     * and the upload and OCR callbacks read it later to know which bean field to fill. Changing it
     * between the tap and the reply would file the image under the wrong slot.
     */
    private CommonRes.RzPhotoTag authTag;

    /**
     * Expanded state of the three detail panels. They are kept as fields because refleshUI
     * rebuilds each panel's arrow, label and visibility from them on every call.
     */
    private boolean isDrivingOpen = false;
    private boolean isVehicleOpen = false;
    private boolean isGuaVehicleOpen = false;
    /**
     * The same endpoint is read here with GET and written in commitTruck with putFormBody.
     */
    private String auth_detail_url = GloableParams.RESTRUCT_HOST + "/wl/user/carrier/certification/authenticity";
    /**
     * Stays -1 until the server reply arrives. getData sets it before calling proccessData. 2
     * enables editing in event and the replace options in toseeImageDetail; 1 shows the
     * under-review badge.
     */
    private int status = -1;


    @Override
    protected int setViewId() {
        return R.layout.activity_rz_auth_fail;
    }

    /**
     * Left empty. Listeners are wired in event(), which proccessData calls once status is known.
     */
    @Override
    protected void initEvents(Bundle savedInstanceState) {
    }

    /**
     * Registers this activity as the click listener on all eight photo thumbnails, whatever the
     * status. Only status 2 shows the header's second back button and enables the commit button;
     * any other status hides both. It reads status, so it must run after the server reply has set
     * it.
     */
    private void event(){
        mPageBinding.vehicleLicense.getLeftImage().setOnClickListener(this);
        mPageBinding.vehicleLicense.getRightImage().setOnClickListener(this);
        mPageBinding.drivingLicense.getLeftImage().setOnClickListener(this);
        mPageBinding.drivingLicense.getRightImage().setOnClickListener(this);
        mPageBinding.drivingGuacheLicense.getLeftImage().setOnClickListener(this);
        mPageBinding.drivingGuacheLicense.getRightImage().setOnClickListener(this);
        mPageBinding.truckPic.getLeftImage().setOnClickListener(this);
        mPageBinding.truckPic.getRightImage().setOnClickListener(this);
        if (status == 2) {
            mParentPageBinding.commonHeaderContainer.getLay_back_two().setVisibility(View.VISIBLE);
            mParentPageBinding.commonHeaderContainer.getLay_back_two().setOnClickListener(this);
            mPageBinding.commit.setOnClickListener(this);
        }else {
            mPageBinding.commit.setVisibility(View.GONE);
            mParentPageBinding.commonHeaderContainer.getLay_back_two().setVisibility(View.GONE);
        }
    }

    /**
     * Reads typeTruck from the intent, defaulting to 0. It creates the bean for that type when
     * none exists, because the bean is dereferenced on the next line to set its type string. It
     * then starts the asynchronous fetch; the screen is drawn only after the reply.
     */
    @Override
    protected void loadDatas() {
        typeTruck = getIntent().getIntExtra("typeTruck",0);
        if(RzAuthConsts.getTruckAddBean(typeTruck) == null) {
            RzAuthConsts.initData(typeTruck);
        }
        RzAuthConsts.getTruckAddBean(typeTruck).setTruckType(typeTruckStr[typeTruck]);
        getData();

    }

    /**
     * Fetches the certification details. A non-empty reply is parsed into AuthDetailsModel; status
     * is stored first because proccessData and the event() call inside it read it. An empty reply
     * leaves the screen undrawn. Only Success is overridden, so failures go to RequestCallback's
     * own handlers. The try/catch covers only exceptions thrown while starting the request, not
     * those thrown later inside the callback.
     */
    private void getData() {
        try {
            DidiApp.getHttpManager().doGet(this, auth_detail_url, new RequestCallback() {
                @Override
                public void Success(String result) {
                    if (StringUtils.isNotEmptyString(result)) {
                        AuthDetailsModel authDetailsModel = JSON.parseObject(result,AuthDetailsModel.class);
                        status = authDetailsModel.getStatus();
                        proccessData(authDetailsModel);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the whole screen from the shared bean and the three open flags: the text of the
     * driver, vehicle and trailer panels, the eight thumbnails, the header and the commit button's
     * background. It is called after every data change, so it looks up views and sets listeners
     * again each time; repeating this replaces rather than stacks listeners.
     */
    @Override
    protected void refleshUI() {

        drivingClickMore = findViewById(R.id.lay_switch);
        drivinglayDetail = findViewById(R.id.lay_detail);
        drivingText = findViewById(R.id.tv_more_information);
        drivingIcon = findViewById(R.id.iv_more_information);

        CommonItemView numberView = findViewById(R.id.commonitemview_number);
        CommonItemView nameView = findViewById(R.id.commonitemview_name);
        CommonItemView sexView = findViewById(R.id.commonitemview_sex);
        CommonItemView nativeView = findViewById(R.id.commonitemview_native);
        CommonItemView bornView = findViewById(R.id.commonitemview_born);
        CommonItemView cardSendDateView = findViewById(R.id.commonitemview_card_send_date);
        CommonItemView cardTypeView = findViewById(R.id.commonitemview_card_type);
        CommonItemView validView = findViewById(R.id.commonitemview_valid);

        // The bean can be null only if RzAuthConsts holds none for typeTruck. Each text block
        // below checks for null, and the thumbnail block re-checks through the getter.
        TruckAddBean truckAddBean = RzAuthConsts.getTruckAddBean(typeTruck);

        if (truckAddBean != null) {


            numberView.setTvContentText(truckAddBean.getDriverLicenseNumber());
            nameView.setTvContentText(truckAddBean.getName());
            sexView.setTvContentText(truckAddBean.getSex());
            nativeView.setTvContentText(truckAddBean.getBirthPlace());
            bornView.setTvContentText(truckAddBean.getBirthDay());
            cardSendDateView.setTvContentText(truckAddBean.getInitialLicenseDate());
            cardTypeView.setTvContentText(truckAddBean.getQuasiDrivingModel());
            // Example: begin "2019-01-01" and end "2025-01-01" display as "2019-01-01至2025-01-01".
            validView.setTvContentText(truckAddBean.getValidityBeginDateStr() + "至" + truckAddBean.getValidityEndDateStr());
        }

        // Open shows the detail layout with the up arrow and the collapse label. Closed hides it
        // with the down arrow and the expand label. The vehicle and trailer panels repeat the same
        // pattern.
        if(isDrivingOpen){
            drivingText.setText("收起更多信息");
            drivingIcon.setImageResource(R.drawable.triangle_gray_up);
            drivinglayDetail.setVisibility(View.VISIBLE);
        }else {
            drivingText.setText("展开更多信息");
            drivingIcon.setImageResource(R.drawable.triangle_down);
            drivinglayDetail.setVisibility(View.GONE);
        }

        vehicleClickMore = findViewById(R.id.vehicle_lay_switch);
        vehicleLayDetail = findViewById(R.id.vehicle_lay_detail);
        vehicleText = findViewById(R.id.vehicle_tv_more_information);
        vehicleIcon = findViewById(R.id.vehicle_iv_more_information);

        CommonItemView vehicleNumberView = findViewById(R.id.commonitemview_vehicle_number);
        CommonItemView vehicleTypeView = findViewById(R.id.commonitemview_vehicle_type);
        CommonItemView vehicleOwnerView = findViewById(R.id.commonitemview_vehicle_owner);
        CommonItemView vehicleUsageView = findViewById(R.id.commonitemview_vehicle_usage);
        CommonItemView vehicleRegisterDateView = findViewById(R.id.commonitemview_vehicle_register_date);
        CommonItemView vehicleCardSendDateView = findViewById(R.id.commonitemview_vehicle_card_send_date);

        if (truckAddBean != null) {
            vehicleNumberView.setTvContentText(truckAddBean.getTruckNumber());
            vehicleTypeView.setTvContentText(truckAddBean.getTruckTypeStr());
            vehicleOwnerView.setTvContentText(truckAddBean.getBelongUser());
            vehicleUsageView.setTvContentText(truckAddBean.getUseCharacter());
            vehicleRegisterDateView.setTvContentText(truckAddBean.getRegisteDate());
            vehicleCardSendDateView.setTvContentText(truckAddBean.getIssueDate());
        }
        if(isVehicleOpen){
            vehicleText.setText("收起更多信息");
            vehicleIcon.setImageResource(R.drawable.triangle_gray_up);
            vehicleLayDetail.setVisibility(View.VISIBLE);
        }else {
            vehicleText.setText("展开更多信息");
            vehicleIcon.setImageResource(R.drawable.triangle_down);
            vehicleLayDetail.setVisibility(View.GONE);
        }

        guaVehicleClickMore = findViewById(R.id.gua_lay_switch);
        guaLayDetail = findViewById(R.id.gua_lay_detail);
        guaVehicleText = findViewById(R.id.gua_tv_more_information);
        guaVehicleIcon = findViewById(R.id.gua_iv_more_information);

        CommonItemView guaNumberView = findViewById(R.id.commonitemview_gua_number);
        CommonItemView guaTypeView = findViewById(R.id.commonitemview_gua_type);
        CommonItemView guaOwnerView = findViewById(R.id.commonitemview_gua_owner);
        CommonItemView guaUsageView = findViewById(R.id.commonitemview_gua_usage);
        CommonItemView guaRegisterDateView = findViewById(R.id.commonitemview_gua_register_date);
        CommonItemView guaCardSendDateView = findViewById(R.id.commonitemview_gua_card_send_date);

        if (truckAddBean != null) {
            guaNumberView.setTvContentText(truckAddBean.getTrailerNumber());
            guaTypeView.setTvContentText(truckAddBean.getTrailerType());
            guaOwnerView.setTvContentText(truckAddBean.getTrailerOwner());
            // The trailer usage reads the same UseCharacter field as the vehicle panel. Both
            // license OCR replies write that one field, so the two panels always show the same
            // value.
            guaUsageView.setTvContentText(truckAddBean.getUseCharacter());
            guaRegisterDateView.setTvContentText(truckAddBean.getTrailerRegisterDate());
            guaCardSendDateView.setTvContentText(truckAddBean.getTrailerLicenseIssueDate());
        }
        if(isGuaVehicleOpen){
            guaVehicleText.setText("收起更多信息");
            guaVehicleIcon.setImageResource(R.drawable.triangle_gray_up);
            guaLayDetail.setVisibility(View.VISIBLE);
        }else {
            guaVehicleText.setText("展开更多信息");
            guaVehicleIcon.setImageResource(R.drawable.triangle_down);
            guaLayDetail.setVisibility(View.GONE);
        }

        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.setTitle("真实性认证");
        selectNavigationBarTheme(1);
        // The second back button uses a close icon. Its listener is set below, which replaces the
        // one event() registered, because proccessData runs event() before refleshUI.
        mParentPageBinding.commonHeaderContainer.getIv_back_two().setImageResource(R.drawable.ic_close_left);

        // If any of the eight photo paths is non-empty, it asks for confirmation first. Choice 1
        // clears RzAuthConsts and returns; any other choice leaves the user on the screen. With no
        // photos it returns at once without clearing. Both exits set result code 1 with
        // needBack=true for the caller. It dereferences the bean without a null check.
        mParentPageBinding.commonHeaderContainer.getLay_back_two().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TruckAddBean dataBean = RzAuthConsts.getTruckAddBean(typeTruck);
                if (!StringUtils.isEmptyString(dataBean.getDrivingCopyLicense()) || !StringUtils.isEmptyString(dataBean.getDrivingLicense()) || !StringUtils.isEmptyString(dataBean.getFrontTruckLicensePhoto()) || !StringUtils.isEmptyString(dataBean.getViceTruckLicensePhoto())
                        || !StringUtils.isEmptyString(dataBean.getTrailerLicensePhoto()) || !StringUtils.isEmptyString(dataBean.getViceTrailerLicensePhoto()) || !StringUtils.isEmptyString(dataBean.getFrontTruckPhoto()) || !StringUtils.isEmptyString(dataBean.getBackTruckPhoto())) {

                    DialogUtils.exitTruckAddDialog(RzVeracityAuthFailActivity.this, "退出实名认证？", new SingleSelectCallback() {
                        @Override
                        public void select(int pos) {
                            if (pos == 1) {
                                RzAuthConsts.clearData();
                                Intent intent = new Intent();
                                intent.putExtra("needBack",true);
                                setResult(1,intent);
                                finish();
                            }
                        }
                    });

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("needBack",true);
                    setResult(1,intent);
                    finish();
                }

            }
        });
        // Sizes the close icon to 15 by 15 through ScreenUtils.
        ScreenUtils.setViewdp(RzVeracityAuthFailActivity.this, mParentPageBinding.commonHeaderContainer.getIv_back_two(),15,15);

        // Binding names and titles cross over. vehicleLicense carries the driver's license slots
        // and drivingLicense the vehicle license slots. Loading, onClick and authTag follow the
        // titles, not the binding names.
        mPageBinding.drivingLicense.setTitle("行驶证");
        mPageBinding.drivingGuacheLicense.setTitle("挂车行驶证");
        mPageBinding.truckPic.setTitle("车辆照片");
        mPageBinding.vehicleLicense.setTitle("驾驶证");


        // For each of the eight slots, a non-empty stored path is loaded by Glide through
        // PictureBusiness.getSafeUrlPicture, with the sample drawable as placeholder. An empty
        // path sets the sample drawable directly, so an emptied slot shows the sample again. The
        // left image is the original or front side; the right image is the copy or back side.
        if(RzAuthConsts.getTruckAddBean(typeTruck) != null){
            LogUtil.i("authLog", "getLeftImage==" + RzAuthConsts.getTruckAddBean(typeTruck).getDrivingLicense());
            if(StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingLicense())){
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingLicense())).placeholder(R.drawable.img_original_driver_license).into(mPageBinding.vehicleLicense.getLeftImage());
            }else {
                mPageBinding.vehicleLicense.setLeftPic(R.drawable.img_original_driver_license);
            }
            if(StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingCopyLicense())){
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingCopyLicense())).placeholder(R.drawable.img_copy_driver_license).into(mPageBinding.vehicleLicense.getRightImage());
            }else {
                mPageBinding.vehicleLicense.setRightPic(R.drawable.img_copy_driver_license);
            }
            if(StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())){
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())).placeholder(R.drawable.img_original_driving_permit).into(mPageBinding.drivingLicense.getLeftImage());
            }else {
                mPageBinding.drivingLicense.setLeftPic(R.drawable.img_original_driving_permit);
            }
            if(StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())){
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())).placeholder(R.drawable.img_copy_driving_license).into(mPageBinding.drivingLicense.getRightImage());
            }else {
                mPageBinding.drivingLicense.setRightPic(R.drawable.img_copy_driving_license);
            }
            if(StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto())){
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto())).placeholder(R.drawable.img_original_guache).into(mPageBinding.drivingGuacheLicense.getLeftImage());
            }else {
                mPageBinding.drivingGuacheLicense.setLeftPic(R.drawable.img_original_guache);
            }
            if(StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())){
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())).placeholder(R.drawable.img_copy_guache_driving_license).into(mPageBinding.drivingGuacheLicense.getRightImage());
            }else {
                mPageBinding.drivingGuacheLicense.setRightPic(R.drawable.img_copy_guache_driving_license);
            }
            if(StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto())){
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto())).placeholder(R.drawable.img_headstock).into(mPageBinding.truckPic.getLeftImage());
            }else {
                mPageBinding.truckPic.setLeftPic(R.drawable.img_headstock);
            }
            if(StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getBackTruckPhoto())){
                Glide.with(this).load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getBackTruckPhoto())).placeholder(R.drawable.img_vehicle_tail).into(mPageBinding.truckPic.getRightImage());
            }else {
                mPageBinding.truckPic.setRightPic(R.drawable.img_vehicle_tail);
            }
        }
        // Only the button's background depends on hasSetAllData. The commit click runs its own
        // checks, which also require both driver-license photos.
        mPageBinding.commit.setBackgroundResource(hasSetAllData()?R.drawable.button_bk:R.drawable.button_bk_gray);

        // These toggles are matched by view id in onClick, because the views are fetched again
        // here on each redraw.
        drivingClickMore.setOnClickListener(this);
        vehicleClickMore.setOnClickListener(this);
        guaVehicleClickMore.setOnClickListener(this);
    }

    /**
     * Stores an uploaded image path in the bean field for the slot in authTag. The driver-license
     * front goes to both DrivingLicense and FrontDriverLicensePhoto and opens RzOcrDriverActivity
     * with request 2. The vehicle-license and trailer-license fronts open RzOcrResultActivity with
     * request 1 through ocrResult. Other slots only store the path. Callers run refleshUI right
     * after, so the new thumbnail shows before any OCR reply.
     */
    private void refleshAuthUI(String path){

        switch (authTag){
            case DrivingLicense://驾驶证
                RzAuthConsts.getTruckAddBean(typeTruck).setDrivingLicense(path);
                RzAuthConsts.getTruckAddBean(typeTruck).setFrontDriverLicensePhoto(path);
                Intent intent = new Intent(this, RzOcrDriverActivity.class);
                intent.putExtra("imagePath", path);
                startActivityForResult(intent,2);
                break;
            case DrivingCopyLicense://驾驶证副本
                RzAuthConsts.getTruckAddBean(typeTruck).setDrivingCopyLicense(path);
                break;
            case truckLicencePhoto://行驶证正本
                RzAuthConsts.getTruckAddBean(typeTruck).setFrontTruckLicensePhoto(path);
                ocrResult("", CommonRes.RzPhotoTag.truckLicencePhoto, path);
                break;
            case truckCopyLicencePhoto://行驶证副本
                RzAuthConsts.getTruckAddBean(typeTruck).setViceTruckLicensePhoto(path);
                break;
            case truckHeadLicencePhoto://挂车行驶证正本
                // startActivityForResult returns before the OCR screen runs, so the path stored on
                // the next line is in the bean before that screen's reply arrives.
                ocrResult("", CommonRes.RzPhotoTag.truckHeadLicencePhoto, path);
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerLicensePhoto(path);
                break;
            case truckTailLicencePhoto://挂车行驶证副本
                RzAuthConsts.getTruckAddBean(typeTruck).setViceTrailerLicensePhoto(path);
                break;
            case truckHeadPhoto://车辆照片
                RzAuthConsts.getTruckAddBean(typeTruck).setFrontTruckPhoto(path);
                break;
            case truckTailPhoto://车辆照片
                RzAuthConsts.getTruckAddBean(typeTruck).setBackTruckPhoto(path);
                break;
            default:
                break;
        }
    }
    /**
     * Opens the OCR result editor with the slot enum, the image path and typeTruck. Request code 1
     * routes its reply to the onActivityResult branch that expects result code 100 and an
     * inputBeanJson extra.
     */
    private void ocrResult(String result, CommonRes.RzPhotoTag enumTag, String picPath) {
        Intent intent = new Intent(RzVeracityAuthFailActivity.this, RzOcrResultActivity.class);
        intent.putExtra("enum", enumTag);
        intent.putExtra("imagePath", picPath);
        intent.putExtra("typeTruck", typeTruck);
        startActivityForResult(intent, 1);
    }

    /**
     * Dispatches clicks by view identity. Each photo slot records its tag in authTag, then opens
     * the stored image with replace options if there is one, or the camera/album chooser if not.
     * Commit validates the photos in a fixed order and stops at the first missing one with a
     * toast. A panel toggle flips its flag and redraws.
     */
    @Override
    public void onClick(View v) {

        if(v == mParentPageBinding.commonHeaderContainer.getIv_back_two()){
            // The dialog reports back through mHandler with exitDialog as the message code, and
            // mHandler finishes the activity on it.
            CancelDialog cancelDialog2 = new CancelDialog(RzVeracityAuthFailActivity.this, R.style.data_filling_dialog, mHandler);
            cancelDialog2.setCanceledOnTouchOutside(true);
            cancelDialog2.setHint("退出认证？");
            cancelDialog2.setMsgCode(exitDialog);
            cancelDialog2.show();
        } else if (v == mPageBinding.vehicleLicense.getLeftImage()) {
            // The tag is set before both branches because the chooser, the image viewer's callback
            // and every upload path read authTag later.
            authTag = CommonRes.RzPhotoTag.DrivingLicense;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingLicense())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getDrivingLicense());
            }else {
                showDialog();
            }
        } else if (v == mPageBinding.vehicleLicense.getRightImage()) {
            authTag = CommonRes.RzPhotoTag.DrivingCopyLicense;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingCopyLicense())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getDrivingCopyLicense());
            }else {
                showDialog();
            }
        }else if (v == mPageBinding.drivingLicense.getLeftImage()) {
            authTag = CommonRes.RzPhotoTag.truckLicencePhoto;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto());
            }else {
                showDialog();
            }
        }else if (v == mPageBinding.drivingLicense.getRightImage()) {
            authTag = CommonRes.RzPhotoTag.truckCopyLicencePhoto;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto());
            }else {
                showDialog();
            }
        } else if (v == mPageBinding.drivingGuacheLicense.getLeftImage()) {
            authTag = CommonRes.RzPhotoTag.truckHeadLicencePhoto;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto());
            }else {
                showDialog();
            }
        } else if (v == mPageBinding.drivingGuacheLicense.getRightImage()) {
            authTag = CommonRes.RzPhotoTag.truckTailLicencePhoto;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto());
            }else {
                showDialog();
            }
        } else if (v == mPageBinding.truckPic.getLeftImage()) {
            authTag = CommonRes.RzPhotoTag.truckHeadPhoto;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto());
            }else {
                showDialog();
            }
        }else if (v == mPageBinding.truckPic.getRightImage()) {
            authTag = CommonRes.RzPhotoTag.truckTailPhoto;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getBackTruckPhoto())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getBackTruckPhoto());
            }else {
                showDialog();
            }
        }else if (v == mPageBinding.commit) {
            // The checks run in display order. Example: if both driver-license photos exist but
            // the vehicle license front is missing, the third check shows its toast and returns,
            // and commitTruck never runs.
            if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingLicense())) {
                ToastUtil.show(RzVeracityAuthFailActivity.this, "请上传驾驶证正本信息");
                return;
            }
            if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingCopyLicense())) {
                ToastUtil.show(RzVeracityAuthFailActivity.this, "请上传驾驶证副本信息");
                return;
            }
            if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())) {
                ToastUtil.show(RzVeracityAuthFailActivity.this, "请上传行驶证正本信息");
                return;
            }
            if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())) {
                ToastUtil.show(RzVeracityAuthFailActivity.this, "请上传行驶证副本信息");
                return;
            }
            // typeTruck 1 skips the trailer checks, matching proccessData hiding the trailer
            // section for that type.
            if(typeTruck==0) {
                if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto())) {
                    ToastUtil.show(RzVeracityAuthFailActivity.this, "请上传行挂车行驶证正本信息");
                    return;
                }
                if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())) {
                    ToastUtil.show(RzVeracityAuthFailActivity.this, "请上传行挂车行驶证副本信息");
                    return;
                }
            }
            if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto())) {
                ToastUtil.show(RzVeracityAuthFailActivity.this, "请上传车头照片");
                return;
            }
            if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getBackTruckPhoto())) {
                ToastUtil.show(RzVeracityAuthFailActivity.this, "请上传车尾照片");
                return;
            }
            commitTruck();
        }else if (v.getId() == R.id.lay_switch){
            if(isDrivingOpen){
                isDrivingOpen = false;
            }else {
                isDrivingOpen = true;
            }
            refleshUI();
        }else if(v.getId() == R.id.vehicle_lay_switch){
            if(isVehicleOpen){
                isVehicleOpen = false;
            }else {
                isVehicleOpen = true;
            }
            refleshUI();
        }else if(v.getId() == R.id.gua_lay_switch){
            if(isGuaVehicleOpen){
                isGuaVehicleOpen = false;
            }else {
                isGuaVehicleOpen = true;
            }
            refleshUI();
        }
    }

    /**
     * Returns true when both vehicle-license sides, both trailer-license sides (typeTruck 0 only)
     * and both truck photos are non-empty. The first empty one returns false. Example: typeTruck 1
     * with four vehicle photos set returns true even with no trailer photos. Driver-license photos
     * are not part of this check.
     */
    private boolean hasSetAllData() {
        if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())) {
            return false;
        }

        if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())) {
            return false;
        }
        if (typeTruck==0){
            if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto())) {
                return false;
            }

            if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())) {
                return false;
            }
        }

        if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto())) {
            return false;
        }
        if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getBackTruckPhoto())) {
            return false;
        }

        return true;
    }

    /**
     * Serialises the whole shared bean with fastjson and sends it under a loading dialog. On
     * success it hides the dialog, clears RzAuthConsts, posts EventBusRefreshTruck so subscribers
     * can reload, shows a toast and closes. Both error callbacks hide the dialog and show the
     * error text, and keep the bean for another attempt.
     */
    private void commitTruck() {
        String json = JSON.toJSONString(RzAuthConsts.getTruckAddBean(typeTruck));
        LogUtil.i("authLog", "json==" + json);
        LoadingDialogManager.getInstance().showDialog(this, "信息认证提交中");
        DidiApp.getHttpManager().putFormBody(this, GloableParams.RESTRUCT_HOST + "/wl/user/carrier/certification/authenticity", json, new RequestCallback() {
            @Override
            public void Success(String result) {
                LoadingDialogManager.getInstance().hideDialog();
                // 清空暂存的数据
                RzAuthConsts.clearData();
                EventBus.getDefault().post(new EventBusRefreshTruck());

                ToastUtil.show(RzVeracityAuthFailActivity.this, "已提交审核！客服人员将立即为您处理");
                finish();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzVeracityAuthFailActivity.this,error);

            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzVeracityAuthFailActivity.this,e.toString());
            }
        });
    }

    /**
     * Opens the image viewer on a one-item list holding the safe URL. isShow is true only for
     * status 2. The callback is set statically on the viewer class: choice 0 picks from the album
     * and 1 takes a photo, both for the authTag set just before this call.
     */
    private void toseeImageDetail(String photoPath) {
        Intent intent = new Intent(this, RzTruckImageDetailsActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("isShow", status == 2);
        List<String> list = new ArrayList<>();
        list.add(PictureBusiness.getSafeUrlPicture(photoPath));
        // The cast selects the Serializable overload of putExtra; ArrayList implements
        // Serializable.
        intent.putExtra("listString", (Serializable) list);
        RzTruckImageDetailsActivity.setCallback(new SingleSelectCallback() {
            @Override
            public void select(int pos) {
                switch (pos) {
                    case 0:
                        selectPicture();
                        break;
                    case 1:
                        takePhoto();
                        break;
                    default:
                        break;
                }
            }
        });
        startActivity(intent);
    }

    /**
     * Album flow: the picked file is uploaded to picUpload, and PictureBusiness.picUpload reads
     * the reply. Only when isOk is true is the returned host path stored under authTag and the
     * screen redrawn; otherwise a toast asks the user to upload again. An HTTP error and a network
     * failure each show their own toast.
     */
    private void selectPicture() {
        PictureUtils.toAlbum(RzVeracityAuthFailActivity.this, new IGetPictureCallBack() {
            @Override
            public void displayImage(final String picPath) {
                DidiApp.getHttpManager().uploadImg(RzVeracityAuthFailActivity.this,
                        picPath, GloableParams.RESTRUCT_HOST + "/wl/common-service/pic/picUpload", new RequestCallback() {
                            @Override
                            public void Success(String result) {
                                PictureBusiness.picUpload(result, new ResultsCallback() {
                                    @Override
                                    public void callback(boolean isOk, String imageHost) {
                                        if (isOk) {
                                            refleshAuthUI(imageHost);
                                            refleshUI();
                                        } else {
                                            ToastUtil.show(RzVeracityAuthFailActivity.this, "请重新上传");
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                Toast.makeText(RzVeracityAuthFailActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                super.onError(call, e);
                                ToastUtil.show(RzVeracityAuthFailActivity.this, "网络错误");
                            }
                        }
                );
            }
        });
    }

    /**
     * Stops when camera access is not yet granted. A later grant comes back through
     * onRequestPermissionsResult, which calls takePicture directly.
     */
    private void takePhoto() {
        if (!AndroidPermission.accessCameraPermission(RzVeracityAuthFailActivity.this)) {
            return;
        }
        takePicture();
    }

    /**
     * The three slots that go through OCR (vehicle-license front, trailer-license front,
     * driver-license front) use GetPhotoUtil.camera. Any image it returns is handled outside this
     * method. All other slots use PictureUtils.toCamera, whose callback uploads the picture,
     * stores the returned path under authTag and redraws.
     */
    private void takePicture() {
        if (authTag == CommonRes.RzPhotoTag.truckLicencePhoto || authTag == CommonRes.RzPhotoTag.truckHeadLicencePhoto || authTag==CommonRes.RzPhotoTag.DrivingLicense) {//行驶证,头挂
            GetPhotoUtil.camera(RzVeracityAuthFailActivity.this);
        } else {

            PictureUtils.toCamera(RzVeracityAuthFailActivity.this, new IGetPictureCallBack() {
                @Override
                public void displayImage(final String picPath) {
                    PictureBusiness.picUpload(RzVeracityAuthFailActivity.this, picPath, new ResultsCallback() {
                        @Override
                        public void callback(boolean isOk, String imageHost) {
                            refleshAuthUI(imageHost);
                            refleshUI();
                        }
                    });
                }
            });

        }
    }

    /**
     * Rebuilds the shared bean from the server model. A truck type of exactly TRACTOR_TRAILER
     * gives typeTruck 0; anything else, including null, gives 1 and hides the trailer views.
     * Status 1 shows the under-review badge and status 2 shows the audit note. The new bean
     * replaces the one loadDatas prepared. event() and then refleshUI run last, so listeners and
     * drawing reflect the final typeTruck and status.
     */
    public void proccessData(AuthDetailsModel dataBean){
        TruckAddBean bean = new TruckAddBean();
        // The null check comes first because equals is called on the server's value.
        if(dataBean.getTruckType() != null && dataBean.getTruckType().equals("TRACTOR_TRAILER")){
            typeTruck = 0;
            bean.setTruckType("TRACTOR_TRAILER");
        }else {
            typeTruck = 1;
            bean.setTruckType("NOT_TRACTOR_TRAILER");
            mPageBinding.drivingGuacheLicense.setVisibility(View.GONE);
            mPageBinding.guaLayout.setVisibility(View.GONE);
        }
        if(status==1){//核查中
            mParentPageBinding.commonHeaderContainer.getIv_menu_three().setImageResource(R.drawable.driver_liscence_onvertify);
            mParentPageBinding.commonHeaderContainer.getLay_menu_three().setVisibility(View.VISIBLE);
            // Sizes the under-review badge with ScreenUtils to 18 by 50.
            ScreenUtils.setViewdp(RzVeracityAuthFailActivity.this, mParentPageBinding.commonHeaderContainer.getIv_menu_three(),18,50);
        }
        bean.setTruckNumber(dataBean.getTruckNumber());
        bean.setFrontTruckLicensePhoto(dataBean.getFrontTruckLicensePhoto());
        bean.setId(dataBean.getId());
        bean.setViceTruckLicensePhoto(dataBean.getViceTruckLicensePhoto());
        bean.setViceTrailerLicensePhoto(dataBean.getViceTrailerLicensePhoto());
        bean.setTrailerLicensePhoto(dataBean.getTrailerLicensePhoto());
        bean.setFrontTruckPhoto(dataBean.getFrontTruckPhoto());
        bean.setBackTruckPhoto(dataBean.getBackTruckPhoto());
        bean.setTruckTypeStr(dataBean.getTruckTypeStr());
        bean.setBelongUser(dataBean.getBelongUser());
        bean.setUseCharacter(dataBean.getUseCharacter());
        bean.setBrand(dataBean.getBrand());
        bean.setEngineNumber(dataBean.getEngineNumber());
        bean.setVin(dataBean.getVin());
        bean.setRegisteDate(dataBean.getRegisteDate());
        bean.setIssueDate(dataBean.getIssueDate());
        bean.setTrailerBrandModel(dataBean.getTrailerBrandModel());
        bean.setTrailerFrameNumber(dataBean.getTrailerFrameNumber());
        bean.setTrailerLicenseIssueDate(dataBean.getTrailerLicenseIssueDate());
        bean.setTrailerNumber(dataBean.getTrailerNumber());
        bean.setTrailerOwner(dataBean.getTrailerOwner());
        bean.setTrailerRegisterDate(dataBean.getTrailerRegisterDate());
        bean.setTrailerType(dataBean.getTrailerType());
        bean.setDriverLicenseNumber(dataBean.getDriverLicenseNumber());
        bean.setName(dataBean.getName());
        bean.setSex(dataBean.getSex());
        bean.setBirthPlace(dataBean.getBirthPlace());
        bean.setBirthDay(dataBean.getBirthDay());
        bean.setInitialLicenseDate(dataBean.getInitialLicenseDate());
        bean.setQuasiDrivingModel(dataBean.getQuasiDrivingModel());
        bean.setValidityBeginDateStr(dataBean.getValidityBeginDateStr());
        bean.setValidityEndDateStr(dataBean.getValidityEndDateStr());
        bean.setFrontDriverLicensePhoto(dataBean.getFrontDriverLicensePhoto());
        bean.setViceDriverLicensePhoto(dataBean.getViceDriverLicensePhoto());

        // The bean is stored before the next two setters, which reach it through RzAuthConsts.
        // DrivingLicense and DrivingCopyLicense are copied from the driver-license photo fields,
        // because thumbnails, onClick and the commit checks read those two.
        RzAuthConsts.setTruckAddBean(typeTruck,bean);
        RzAuthConsts.getTruckAddBean(typeTruck).setDrivingLicense(dataBean.getFrontDriverLicensePhoto());
        RzAuthConsts.getTruckAddBean(typeTruck).setDrivingCopyLicense(dataBean.getViceDriverLicensePhoto());
        if(status==2){//审核不通过
            mPageBinding.failText.setVisibility(View.VISIBLE);
            mPageBinding.failText.setText("审核不通过:"+dataBean.getAuditingNote());
        }

        event();
        refleshUI();
    }

    /**
     * Three independent branches, keyed by request code and, for the OCR replies, by result code.
     * More than one could in principle match, so they use separate if statements rather than
     * else-if.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10005 is treated as a card-scanner capture. The bitmap is saved through
        // GetPhotoUtil, uploaded, and stored under authTag, followed by a redraw. With no mounted
        // storage a toast is shown and nothing is stored. A null intent is ignored.
        if (requestCode == 10005) {// 拍照
            if (hasSdcard()) {
                if (data != null) {
                    Bitmap photo = CardIOActivity.getCapturedCardImage(data);
                    PictureBusiness.picUpload(GetPhotoUtil.saveBitmap(photo), new ResultsCallback() {
                        @Override
                        public void callback(boolean isOk, String imageHost) {
                            refleshAuthUI(imageHost);
                            refleshUI();
                        }
                    });
                }
            } else {
                Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
            }
        }
        // Reply from RzOcrResultActivity: result code 100 with the edited bean as JSON in
        // inputBeanJson. Only the fields for the slot in authTag are copied: vehicle-license
        // fields for truckLicencePhoto, trailer fields for truckHeadLicencePhoto. The trailer type
        // is taken from getTrailerTypeStr on the reply.
        if(requestCode == 1 && resultCode == 100){
            String json = data.getExtras().getString("inputBeanJson");
            TruckAddBean truckAddBean = JSON.parseObject(json, TruckAddBean.class);

            if(authTag == CommonRes.RzPhotoTag.truckLicencePhoto){
                RzAuthConsts.getTruckAddBean(typeTruck).setTruckNumber(truckAddBean.getTruckNumber());
                RzAuthConsts.getTruckAddBean(typeTruck).setTruckTypeStr(truckAddBean.getTruckTypeStr());
                RzAuthConsts.getTruckAddBean(typeTruck).setBelongUser(truckAddBean.getBelongUser());
                RzAuthConsts.getTruckAddBean(typeTruck).setUseCharacter(truckAddBean.getUseCharacter());
                RzAuthConsts.getTruckAddBean(typeTruck).setRegisteDate(truckAddBean.getRegisteDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setIssueDate(truckAddBean.getIssueDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setVin(truckAddBean.getVin());
            }
            if(authTag == CommonRes.RzPhotoTag.truckHeadLicencePhoto){
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerNumber(truckAddBean.getTrailerNumber());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerType(truckAddBean.getTrailerTypeStr());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerOwner(truckAddBean.getTrailerOwner());
                RzAuthConsts.getTruckAddBean(typeTruck).setUseCharacter(truckAddBean.getUseCharacter());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerRegisterDate(truckAddBean.getTrailerRegisterDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerLicenseIssueDate(truckAddBean.getTrailerLicenseIssueDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerBrandModel(truckAddBean.getTrailerBrandModel());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerFrameNumber(truckAddBean.getTrailerFrameNumber());
            }

            refleshUI();
        }
        // Reply from RzOcrDriverActivity with result code 2: the OCR JSON in result and the image
        // path in imagePath. The parsed fields fill the driver-license panel, and the path
        // overwrites DrivingLicense. Any exception, such as missing extras or JSON that cannot be
        // parsed, is caught and shows a recognition-error toast.
        if(requestCode==2&&resultCode==2){
            try {
                String json = data.getExtras().getString("result");
                String path = data.getExtras().getString("imagePath");
                DrivingOcrModel resultBean = JSON.parseObject(json, DrivingOcrModel.class);
                RzAuthConsts.getTruckAddBean(typeTruck).setDriverLicenseNumber(resultBean.getDriverLicenseNumber());
                RzAuthConsts.getTruckAddBean(typeTruck).setName(resultBean.getName());
                RzAuthConsts.getTruckAddBean(typeTruck).setSex(resultBean.getSex());
                RzAuthConsts.getTruckAddBean(typeTruck).setBirthPlace(resultBean.getBirthPlace());
                RzAuthConsts.getTruckAddBean(typeTruck).setBirthDay(resultBean.getBirthDay());
                RzAuthConsts.getTruckAddBean(typeTruck).setInitialLicenseDate(resultBean.getInitialLicenseDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setQuasiDrivingModel(resultBean.getQuasiDrivingModel());
                RzAuthConsts.getTruckAddBean(typeTruck).setValidityBeginDateStr(resultBean.getValidityBeginDateStr());
                RzAuthConsts.getTruckAddBean(typeTruck).setValidityEndDateStr(resultBean.getValidityEndDateStr());
                RzAuthConsts.getTruckAddBean(typeTruck).setDrivingLicense(path);

                refleshUI();
            }catch (Exception e){
                ToastUtil.show(this,"识别异常");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * True only when the external storage state equals MEDIA_MOUNTED. A read-only mount has a
     * different state string and counts as absent.
     */
    private boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Chooser shown for an empty photo slot, with take-photo and pick-from-gallery buttons and no
     * photo example. mHandler runs takePhoto on message 5001 and selectPicture on message 5002.
     */
    private void showDialog(){
        DataFillingDialog cancelDialog = new DataFillingDialog(RzVeracityAuthFailActivity.this, R.style.data_filling_dialog, mHandler,0);
        cancelDialog.setCanceledOnTouchOutside(true);
        cancelDialog.setText("拍照","图库选取");
        cancelDialog.hidePhotoExample();
        UploadUtil.setAnimation(cancelDialog, 0, false);
        cancelDialog.show();
    }

    /**
     * Built with the no-argument Handler constructor while the activity is created, so it uses
     * that thread's looper. Both dialogs report their choices through it as message codes.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5001:
                    takePhoto();
                    break;
                case 5002:
                    selectPicture();
                    break;
                case exitDialog:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Hides a loading dialog that a commit still in flight may have left on screen when the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingDialogManager.getInstance().hideDialog();
    }

    /**
     * The request code is not checked, so any first result that is granted runs takePicture again
     * for the current authTag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePicture();
        }
    }

}
