/*
 * Drives a truck authenticity-certification screen that gathers eight images into the TruckAddBean
 * that RzAuthConsts keeps for each typeTruck: both sides of the driver's licence, the vehicle
 * licence and the trailer licence, plus front and rear truck photos. A tap on an image tile
 * records the slot in authTag, then either opens the stored picture or offers camera or album.
 * Each picture is uploaded, and refleshAuthUI writes the returned path into that slot. The three
 * licence fronts also open result screens (RzOcrDriverActivity, RzOcrResultActivity), whose
 * answers onActivityResult merges into the bean before refleshUI redraws the tiles. The commit
 * button checks the required slots in a fixed order and posts the bean as JSON, clearing the
 * shared data on success.
 */
package com.zenraren.wuliudidi.czrestruct.ui.auth;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.zenraren.wuliudidi.czrestruct.dialog.RzAuthDialog;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.AuthDetailsModel;
import com.zenraren.wuliudidi.czrestruct.model.DrivingOcrModel;
import com.zenraren.wuliudidi.czrestruct.model.EventBusRefreshTruck;
import com.zenraren.wuliudidi.czrestruct.model.TruckAddBean;
import com.zenraren.wuliudidi.czrestruct.model.VehicleLicenseOcrRecognitionBean;
import com.zenraren.wuliudidi.czrestruct.ui.recognize_result.RzOcrDriverActivity;
import com.zenraren.wuliudidi.czrestruct.ui.trucks.RzAuthConsts;
import com.zenraren.wuliudidi.czrestruct.ui.trucks.RzOcrResultActivity;
import com.zenraren.wuliudidi.czrestruct.ui.trucks.RzTruckImageDetailsActivity;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.databinding.ActivityRzVeracityBinding;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 真实性认证
 */
public class RzVeracityAuthenticationActivity extends RzStandardBaseActivity<ActivityRzVeracityBinding> implements View.OnClickListener {

    /**
     * Slot chosen by the last tile tap, which the detail viewer's replace action reuses.
     * refleshAuthUI, takePicture and the request 1 branch of onActivityResult all read it, so it
     * must be set before any camera, album or result flow starts.
     */
    private CommonRes.RzPhotoTag authTag;
    /**
     * It indexes typeTruckStr and selects the shared bean in RzAuthConsts, so only 0 and 1 are
     * valid. Value 0 also switches on the trailer-licence requirements in onClick and
     * hasSetAllData.
     */
    private int typeTruck = 0;//车辆类型，0牵引挂车，1非牵引挂车
    /**
     * Message code handed to CancelDialog through setMsgCode; mHandler finishes the activity when
     * a message with this what arrives.
     */
    private final int exitDialog = 1001;
    /**
     * Wire names for the truck type, looked up by typeTruck in loadDatas: index 0 gives
     * TRACTOR_TRAILER and index 1 gives NOT_TRACTOR_TRAILER.
     */
    private String[] typeTruckStr = {"TRACTOR_TRAILER", "NOT_TRACTOR_TRAILER"};

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_veracity;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // Every image tile and the commit button route to onClick, which tells them apart by
        // comparing view identity against the binding's views.
        mPageBinding.vehicleLicense.getLeftImage().setOnClickListener(this);
        mPageBinding.vehicleLicense.getRightImage().setOnClickListener(this);
        mPageBinding.drivingLicense.getLeftImage().setOnClickListener(this);
        mPageBinding.drivingLicense.getRightImage().setOnClickListener(this);
        // refleshUI later sets its own listener on this same view, and a View keeps only its
        // latest OnClickListener, so the close behaviour defined there is the one that runs.
        mParentPageBinding.commonHeaderContainer.getLay_back_two().setOnClickListener(this);
        mPageBinding.drivingGuacheLicense.getLeftImage().setOnClickListener(this);
        mPageBinding.drivingGuacheLicense.getRightImage().setOnClickListener(this);
        mPageBinding.truckPic.getLeftImage().setOnClickListener(this);
        mPageBinding.truckPic.getRightImage().setOnClickListener(this);
        mPageBinding.commit.setOnClickListener(this);
    }

    /**
     * Read from the launching intent's extras in loadDatas; getString with a default gives an
     * empty string when the extra is absent.
     */
    private String id = "";//认证id
    /**
     * The setup runs in a required order. typeTruck is read first because every later call picks
     * the bean by it. initData runs only when getTruckAddBean returns null, so an existing bean
     * for this type is reused with whatever it already holds. Then the truck type string is
     * written (typeTruck 1 gives NOT_TRACTOR_TRAILER) and any earlier record is copied over it.
     */
    @Override
    protected void loadDatas() {
        typeTruck = getIntent().getIntExtra("typeTruck", 0);
        id = getIntent().getExtras().getString("id", "");
        // Checking for null first keeps photos and fields from an unfinished attempt of the same
        // type instead of resetting them.
        if(RzAuthConsts.getTruckAddBean(typeTruck)==null){
            RzAuthConsts.initData(typeTruck);
        }
        RzAuthConsts.getTruckAddBean(typeTruck).setTruckType(typeTruckStr[typeTruck]);
        // This runs after setTruckType, so a prefilled record changes the copied fields but never
        // the truck type chosen by typeTruck.
        initWithOldData();
    }

    /**
     * Prefills the shared bean from an earlier certification record passed as the oldDataJson
     * extra. With no extra nothing changes, and a null parse result is skipped. Any exception
     * while parsing or copying is printed and leaves the bean with whatever was copied before it.
     */
    private void initWithOldData() {
        try {
            String oldDataJson = getIntent().getStringExtra("oldDataJson");
            if (!TextUtils.isEmpty(oldDataJson)) {
                AuthDetailsModel oldData = JSON.parseObject(oldDataJson, AuthDetailsModel.class);
                if (oldData != null) {
                    RzAuthConsts.getTruckAddBean(typeTruck).setTruckNumber(oldData.getTruckNumber());
                    RzAuthConsts.getTruckAddBean(typeTruck).setFrontTruckLicensePhoto(oldData.getFrontTruckLicensePhoto());
                    RzAuthConsts.getTruckAddBean(typeTruck).setViceTruckLicensePhoto(oldData.getViceTruckLicensePhoto());
                    RzAuthConsts.getTruckAddBean(typeTruck).setViceTrailerLicensePhoto(oldData.getViceTrailerLicensePhoto());
                    RzAuthConsts.getTruckAddBean(typeTruck).setTrailerLicensePhoto(oldData.getTrailerLicensePhoto());
                    RzAuthConsts.getTruckAddBean(typeTruck).setFrontTruckPhoto(oldData.getFrontTruckPhoto());
                    RzAuthConsts.getTruckAddBean(typeTruck).setBackTruckPhoto(oldData.getBackTruckPhoto());
                    RzAuthConsts.getTruckAddBean(typeTruck).setTruckTypeStr(oldData.getTruckTypeStr());
                    RzAuthConsts.getTruckAddBean(typeTruck).setBelongUser(oldData.getBelongUser());
                    RzAuthConsts.getTruckAddBean(typeTruck).setUseCharacter(oldData.getUseCharacter());
                    RzAuthConsts.getTruckAddBean(typeTruck).setBrand(oldData.getBrand());
                    RzAuthConsts.getTruckAddBean(typeTruck).setEngineNumber(oldData.getEngineNumber());
                    RzAuthConsts.getTruckAddBean(typeTruck).setVin(oldData.getVin());
                    RzAuthConsts.getTruckAddBean(typeTruck).setRegisteDate(oldData.getRegisteDate());
                    RzAuthConsts.getTruckAddBean(typeTruck).setIssueDate(oldData.getIssueDate());
                    RzAuthConsts.getTruckAddBean(typeTruck).setTrailerBrandModel(oldData.getTrailerBrandModel());
                    RzAuthConsts.getTruckAddBean(typeTruck).setTrailerFrameNumber(oldData.getTrailerFrameNumber());
                    RzAuthConsts.getTruckAddBean(typeTruck).setTrailerLicenseIssueDate(oldData.getTrailerLicenseIssueDate());
                    RzAuthConsts.getTruckAddBean(typeTruck).setTrailerNumber(oldData.getTrailerNumber());
                    RzAuthConsts.getTruckAddBean(typeTruck).setTrailerOwner(oldData.getTrailerOwner());
                    RzAuthConsts.getTruckAddBean(typeTruck).setTrailerRegisterDate(oldData.getTrailerRegisterDate());
                    RzAuthConsts.getTruckAddBean(typeTruck).setTrailerType(oldData.getTrailerType());
                    RzAuthConsts.getTruckAddBean(typeTruck).setDriverLicenseNumber(oldData.getDriverLicenseNumber());
                    RzAuthConsts.getTruckAddBean(typeTruck).setName(oldData.getName());
                    RzAuthConsts.getTruckAddBean(typeTruck).setSex(oldData.getSex());
                    RzAuthConsts.getTruckAddBean(typeTruck).setBirthPlace(oldData.getBirthPlace());
                    RzAuthConsts.getTruckAddBean(typeTruck).setBirthDay(oldData.getBirthDay());
                    RzAuthConsts.getTruckAddBean(typeTruck).setInitialLicenseDate(oldData.getInitialLicenseDate());
                    RzAuthConsts.getTruckAddBean(typeTruck).setQuasiDrivingModel(oldData.getQuasiDrivingModel());
                    RzAuthConsts.getTruckAddBean(typeTruck).setValidityBeginDateStr(oldData.getValidityBeginDateStr());
                    RzAuthConsts.getTruckAddBean(typeTruck).setValidityEndDateStr(oldData.getValidityEndDateStr());
                    RzAuthConsts.getTruckAddBean(typeTruck).setFrontDriverLicensePhoto(oldData.getFrontDriverLicensePhoto());
                    RzAuthConsts.getTruckAddBean(typeTruck).setViceDriverLicensePhoto(oldData.getViceDriverLicensePhoto());
                    // The tiles, the close check and the commit checks read drivingLicense and
                    // drivingCopyLicense. The old driver-licence photos are therefore mirrored
                    // into these fields as well as into the front and vice photo fields.
                    RzAuthConsts.getTruckAddBean(typeTruck).setDrivingLicense(oldData.getFrontDriverLicensePhoto());
                    RzAuthConsts.getTruckAddBean(typeTruck).setDrivingCopyLicense(oldData.getViceDriverLicensePhoto());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the header and every tile from the shared bean. It runs again after each stored
     * upload and each merged result, so each step in it must be safe to repeat.
     */
    @Override
    protected void refleshUI() {
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.setTitle("真实性认证");
        selectNavigationBarTheme(1);
        mParentPageBinding.commonHeaderContainer.getLay_back_two().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getIv_back_two().setImageResource(R.drawable.ic_close_left);
        // When at least one of the eight photo fields is non-empty, this asks for confirmation
        // and, on code 1, clears all RzAuthConsts data before returning. When all eight are empty
        // it returns at once without clearing. Both paths set result code 1 with needBack true.
        mParentPageBinding.commonHeaderContainer.getLay_back_two().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negated conjunction is true as soon as any one field holds a path. For
                // example, after uploading only the rear truck photo, getBackTruckPhoto is
                // non-empty and the confirmation appears.
                if (!(StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingCopyLicense())
                        && StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingLicense())
                        && StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())
                        && StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())
                        && StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto())
                        && StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())
                        && StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto())
                        && StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getBackTruckPhoto()))) {
                    DialogUtils.exitTruckAddDialog(RzVeracityAuthenticationActivity.this, "退出真实性认证？", new SingleSelectCallback() {
                        @Override
                        public void select(int code) {
                            // Any other code does nothing here, so the screen and its data stay as
                            // they were.
                            if (code == 1) {
                                RzAuthConsts.clearData();
                                Intent intent = new Intent();
                                intent.putExtra("needBack", true);
                                setResult(1, intent);
                                finish();
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("needBack", true);
                    setResult(1, intent);
                    finish();
                }
            }
        });
        ScreenUtils.setViewdp(this, mParentPageBinding.commonHeaderContainer.getIv_back_two(), 15, 15);
        // A fresh hint dialog is built on every call, but only the check below decides whether it
        // is shown.
        RzAuthDialog myDaTaFillingDialog = new RzAuthDialog(this, R.style.data_filling_dialog);
        DialogUtils.setDialogFull(myDaTaFillingDialog);
        myDaTaFillingDialog.setCanceledOnTouchOutside(true);
        // Because && binds tighter than ||, this reads as (tractor type with no othersModelsImage
        // flag, or other type with no trailerModelsImage flag) and no oldDataJson extra. Example:
        // a first visit with typeTruck 1 and no old record finds trailerModelsImage empty and
        // shows the hint. The flag is then set to "true" below, so later calls, including the
        // redraws after uploads, skip it.
        if ((typeTruck == 0 && StringUtils.isEmptyString(SharepreUtil.getUserData(this, "othersModelsImage"))
                || typeTruck != 0 && StringUtils.isEmptyString(SharepreUtil.getUserData(this, "trailerModelsImage"))) && TextUtils.isEmpty(getIntent().getStringExtra("oldDataJson"))) {
            myDaTaFillingDialog.show();
        }
        // Non-zero types hide the trailer-licence row and switch the hint text. The matching flag
        // is written on every call, but only after the check above has already read it.
        if (typeTruck != 0) {
            mPageBinding.drivingGuacheLicense.setVisibility(View.GONE);
            myDaTaFillingDialog.setHintOther();
            SharepreUtil.setUserData(this, "trailerModelsImage", "true");
        } else {
            SharepreUtil.setUserData(this, "othersModelsImage", "true");
        }
        // The vehicleLicense row holds the driver-licence images (DrivingLicense and
        // DrivingCopyLicense fields), while the drivingLicense row holds the vehicle-licence
        // images, matching the slots onClick assigns to them.
        mPageBinding.drivingLicense.setTitle("行驶证");
        mPageBinding.drivingGuacheLicense.setTitle("挂车行驶证");
        mPageBinding.truckPic.setTitle("车辆照片");
        mPageBinding.vehicleLicense.setTitle("驾驶证");
        // Each tile shows its stored picture through PictureBusiness.getSafeUrlPicture when its
        // field is non-empty, with the sample drawable as the loading placeholder. Otherwise it
        // shows only the sample, which is what resets a tile after its field is emptied.
        if (RzAuthConsts.getTruckAddBean(typeTruck)!=null) {
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingLicense())) {
                Glide.with(this)
                        .load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingLicense()))
                        .placeholder(R.drawable.img_original_driver_license)
                        .into(mPageBinding.vehicleLicense.getLeftImage());
            } else {
                mPageBinding.vehicleLicense.setLeftPic(R.drawable.img_original_driver_license);
            }
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingCopyLicense())) {
                Glide.with(this)
                        .load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingCopyLicense()))
                        .placeholder(R.drawable.img_copy_driver_license)
                        .into(mPageBinding.vehicleLicense.getRightImage());
            } else {
                mPageBinding.vehicleLicense.setRightPic(R.drawable.img_copy_driver_license);
            }
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())) {
                Glide.with(this)
                        .load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto()))
                        .placeholder(R.drawable.img_original_driving_permit)
                        .into(mPageBinding.drivingLicense.getLeftImage());
            } else {
                mPageBinding.drivingLicense.setLeftPic(R.drawable.img_original_driving_permit);
            }
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())) {
                Glide.with(this)
                        .load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto()))
                        .placeholder(R.drawable.img_copy_driving_license)
                        .into(mPageBinding.drivingLicense.getRightImage());
            } else {
                mPageBinding.drivingLicense.setRightPic(R.drawable.img_copy_driving_license);
            }
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto())) {
                Glide.with(this)
                        .load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto()))
                        .placeholder(R.drawable.img_original_guache)
                        .into(mPageBinding.drivingGuacheLicense.getLeftImage());
            } else {
                mPageBinding.drivingGuacheLicense.setLeftPic(R.drawable.img_original_guache);
            }
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())) {
                Glide.with(this)
                        .load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto()))
                        .placeholder(R.drawable.img_copy_guache_driving_license)
                        .into(mPageBinding.drivingGuacheLicense.getRightImage());
            } else {
                mPageBinding.drivingGuacheLicense.setRightPic(R.drawable.img_copy_guache_driving_license);
            }
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto())) {
                Glide.with(this)
                        .load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto()))
                        .placeholder(R.drawable.img_headstock)
                        .into(mPageBinding.truckPic.getLeftImage());
            } else {
                mPageBinding.truckPic.setLeftPic(R.drawable.img_headstock);
            }
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getBackTruckPhoto())) {
                Glide.with(this)
                        .load(PictureBusiness.getSafeUrlPicture(RzAuthConsts.getTruckAddBean(typeTruck).getBackTruckPhoto()))
                        .placeholder(R.drawable.img_vehicle_tail)
                        .into(mPageBinding.truckPic.getRightImage());
            } else {
                mPageBinding.truckPic.setRightPic(R.drawable.img_vehicle_tail);
            }
        }
        // Only the background reflects completeness; clicks still reach the commit checks in
        // onClick whatever colour it shows. hasSetAllData looks only at the vehicle-licence,
        // trailer-licence and truck photos, while the driver-licence fields are checked by onClick
        // alone.
        mPageBinding.commit.setBackgroundResource(hasSetAllData() ? R.drawable.button_bk : R.drawable.button_bk_gray);
    }

    /**
     * Built with the no-argument Handler constructor during field initialisation, so it binds to
     * the thread constructing the activity and runs its cases there. CancelDialog and
     * DataFillingDialog are given this handler.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // exitDialog finishes the screen, 5001 starts the camera path and 5002 the album path.
            // Any other what value is ignored.
            switch (msg.what) {
                case exitDialog:
                    finish();
                    break;
                case 5001:
                    takePhoto();
                    break;
                case 5002:
                    selectPicture();
                    break;
            }
        }
    };

    /**
     * 保存上传后的认证图片
     */
    private void refleshAuthUI(String filePath) {
        // Stores the uploaded path in the slot named by authTag. The three licence fronts also
        // open a result screen. startActivityForResult returns immediately, so in the trailer case
        // the photo field is still written before that screen answers.
        switch (authTag) {
            // Both front fields are set here; the request 2 branch of onActivityResult later
            // writes drivingLicense again from the imagePath the result screen hands back.
            case DrivingLicense://驾驶证正本
                RzAuthConsts.getTruckAddBean(typeTruck).setFrontDriverLicensePhoto(filePath);
                RzAuthConsts.getTruckAddBean(typeTruck).setDrivingLicense(filePath);
                Intent intentOutput = new Intent(this, RzOcrDriverActivity.class);
                intentOutput.putExtra("imagePath", filePath);
                // Request code 2 pairs with the requestCode 2 and resultCode 2 branch in
                // onActivityResult. Any other result code keeps the photo but leaves the driver
                // fields untouched.
                startActivityForResult(intentOutput, 2);
                break;
            // Back sides and truck photos only store their path and need no result screen.
            case DrivingCopyLicense://驾驶证副本
                RzAuthConsts.getTruckAddBean(typeTruck).setDrivingCopyLicense(filePath);
                RzAuthConsts.getTruckAddBean(typeTruck).setViceDriverLicensePhoto(filePath);
                break;
            case truckLicencePhoto://行驶证正本
                RzAuthConsts.getTruckAddBean(typeTruck).setFrontTruckLicensePhoto(filePath);
                // Only resultCode 100 from this screen is merged; any other answer keeps just the
                // stored photo.
                ocrResult("", authTag, filePath);
                break;
            case truckCopyLicencePhoto://行驶证副本
                RzAuthConsts.getTruckAddBean(typeTruck).setViceTruckLicensePhoto(filePath);
                break;
            case truckHeadLicencePhoto://挂车行驶证正本
                ocrResult("", authTag, filePath);
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerLicensePhoto(filePath);
                break;
            case truckTailLicencePhoto://挂车行驶证副本
                RzAuthConsts.getTruckAddBean(typeTruck).setViceTrailerLicensePhoto(filePath);
                break;
            case truckHeadPhoto://车头照片
                RzAuthConsts.getTruckAddBean(typeTruck).setFrontTruckPhoto(filePath);
                break;
            case truckTailPhoto://车尾照片
                RzAuthConsts.getTruckAddBean(typeTruck).setBackTruckPhoto(filePath);
                break;
            default:
                break;
        }
    }

    /**
     * Raw extras from the last request 1 result: the recognised vehicle-licence JSON and the JSON
     * of the values returned with it.
     */
    private String vehicleOcrStr = "";
    private String vehicleStr = "";

    /**
     * Passes the slot enum, the uploaded path and typeTruck to RzOcrResultActivity. Request code 1
     * routes its answer to onActivityResult, where authTag decides whether truck or trailer fields
     * are filled.
     */
    private void ocrResult(String result, CommonRes.RzPhotoTag rzPhotoTag, String filePath) {
        Intent intentOutput = new Intent(this, RzOcrResultActivity.class);
        intentOutput.putExtra("enum", rzPhotoTag);
        intentOutput.putExtra("imagePath", filePath);
        intentOutput.putExtra("typeTruck", typeTruck);
        startActivityForResult(intentOutput, 1);
    }

    /**
     * Raw extras from the last request 2 result: the recognised driver-licence JSON and the JSON
     * of the returned values.
     */
    private String drivingOcrStr = "";
    private String drivingStr = "";

    /**
     * Each tile sets authTag before anything else. It then opens the stored image in the detail
     * viewer if its field is non-empty, or the camera/album picker if not, so the later upload
     * lands in that tile's slot.
     */
    @Override
    public void onClick(View v) {
        // Shows an exit confirmation whose exitDialog message code makes mHandler finish the
        // activity.
        if (v == mParentPageBinding.commonHeaderContainer.getIv_back_two()) {
            CancelDialog phoneContactDialog = new CancelDialog(this, R.style.data_filling_dialog, mHandler);
            phoneContactDialog.setCanceledOnTouchOutside(true);
            phoneContactDialog.setHint("退出认证？");
            phoneContactDialog.setMsgCode(exitDialog);
            phoneContactDialog.show();
        } else if (v == mPageBinding.vehicleLicense.getLeftImage()) {
            authTag = CommonRes.RzPhotoTag.DrivingLicense;
            // The empty string prefix turns the getter's value into a String for the viewer;
            // emptiness was already checked just above.
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingLicense())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getDrivingLicense());
            } else {
                showDialog();
            }
        } else if (v == mPageBinding.vehicleLicense.getRightImage()) {
            authTag = CommonRes.RzPhotoTag.DrivingCopyLicense;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingCopyLicense())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getDrivingCopyLicense());
            } else {
                showDialog();
            }
        } else if (v == mPageBinding.drivingLicense.getLeftImage()) {
            authTag = CommonRes.RzPhotoTag.truckLicencePhoto;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto());
            } else {
                showDialog();
            }
        } else if (v == mPageBinding.drivingLicense.getRightImage()) {
            authTag = CommonRes.RzPhotoTag.truckCopyLicencePhoto;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto());
            } else {
                showDialog();
            }
        } else if (v == mPageBinding.drivingGuacheLicense.getLeftImage()) {
            authTag = CommonRes.RzPhotoTag.truckHeadLicencePhoto;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto());
            } else {
                showDialog();
            }
        } else if (v == mPageBinding.drivingGuacheLicense.getRightImage()) {
            authTag = CommonRes.RzPhotoTag.truckTailLicencePhoto;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto());
            } else {
                showDialog();
            }
        } else if (v == mPageBinding.truckPic.getLeftImage()) {
            authTag = CommonRes.RzPhotoTag.truckHeadPhoto;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto());
            } else {
                showDialog();
            }
        } else if (v == mPageBinding.truckPic.getRightImage()) {
            authTag = CommonRes.RzPhotoTag.truckTailPhoto;
            if (StringUtils.isNotEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getBackTruckPhoto())) {
                toseeImageDetail("" + RzAuthConsts.getTruckAddBean(typeTruck).getBackTruckPhoto());
            } else {
                showDialog();
            }
        } else if (v == mPageBinding.commit) {
            // Commit checks run in a fixed order and stop at the first empty slot, each with its
            // own toast: driver-licence front and copy, vehicle-licence front and copy,
            // trailer-licence front and copy for type 0 only, then truck front and rear. Example:
            // with typeTruck 1 and every slot but the rear photo filled, only the rear-photo toast
            // appears.
            if(StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingLicense())){
                ToastUtil.show(this,"请上传驾驶证正本信息");
                return;
            }
            if(StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getDrivingCopyLicense())){
                ToastUtil.show(this,"请上传驾驶证副本信息");
                return;
            }
            if(StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())){
                ToastUtil.show(this,"请上传行驶证正本信息");
                return;
            }
            if(StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())){
                ToastUtil.show(this,"请上传行驶证副本信息");
                return;
            }
            // Trailer-licence slots are required only for type 0, matching the row that refleshUI
            // hides for other types.
            if(typeTruck==0) {
                if(StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getTrailerLicensePhoto())){
                    ToastUtil.show(this,"请上传行挂车行驶证正本信息");
                    return;
                }
                if(StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTrailerLicensePhoto())){
                    ToastUtil.show(this,"请上传行挂车行驶证副本信息");
                    return;
                }
            }
            if(StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckPhoto())){
                ToastUtil.show(this,"请上传车头照片");
                return;
            }
            if(StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getBackTruckPhoto())){
                ToastUtil.show(this,"请上传车尾照片");
                return;
            }
            // Reached only when every slot required for this type holds a path.
            commitTruck();
        }
    }

    /**
     * Same order as the commit checks, but starting at the vehicle licence, and returns false at
     * the first empty field. For example, a type 1 bean with both vehicle-licence photos and both
     * truck photos returns true even with the trailer fields empty.
     */
    private boolean hasSetAllData() {
        if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getFrontTruckLicensePhoto())) {
            return false;
        }
        if (StringUtils.isEmptyString(RzAuthConsts.getTruckAddBean(typeTruck).getViceTruckLicensePhoto())) {
            return false;
        }
        if (typeTruck == 0) {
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
     * 提交车辆
     */
    private void commitTruck() {
        // The whole shared bean, typed and *Ocr fields alike, is serialised with fastjson and
        // handed to postFormBody.
        String truckJson = JSON.toJSONString(RzAuthConsts.getTruckAddBean(typeTruck));
        LogUtil.i("authlog", "json==" + truckJson);
        // The loading dialog is hidden on every callback and again in onDestroy.
        LoadingDialogManager.getInstance().showDialog(this, "信息认证提交中");
        DidiApp.getHttpManager().postFormBody(this, GloableParams.RESTRUCT_HOST + "/wl/user/carrier/certification/authenticity", truckJson, new RequestCallback() {
            @Override
            public void Success(String body) {
                LoadingDialogManager.getInstance().hideDialog();
                // Clearing before finish means the next visit starts with no bean for any type, so
                // loadDatas runs initData again. EventBusRefreshTruck asks subscribers to reload.
                RzAuthConsts.clearData();
                EventBus.getDefault().post(new EventBusRefreshTruck());
                ToastUtil.show(RzVeracityAuthenticationActivity.this, "已提交审核！客服人员将立即为您处理");
                finish();
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzVeracityAuthenticationActivity.this, e);
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                LoadingDialogManager.getInstance().hideDialog();
                ToastUtil.show(RzVeracityAuthenticationActivity.this, e.toString());
            }
        });
    }

    /**
     * Opens the viewer with one safe URL wrapped in a serialisable list.
     */
    private void toseeImageDetail(String fileUrl) {
        Intent intent = new Intent(this, RzTruckImageDetailsActivity.class);
        intent.putExtra("type", 0);
        List<String> list = new ArrayList<>();
        list.add(PictureBusiness.getSafeUrlPicture(fileUrl));
        intent.putExtra("listString", (Serializable) list);
        // The callback is set through a static setter on RzTruckImageDetailsActivity, so it must
        // be installed before startActivity and replaces any earlier one. Code 0 goes to the album
        // and 1 to the camera. Since authTag is unchanged, the new upload replaces this same slot.
        RzTruckImageDetailsActivity.setCallback(new SingleSelectCallback() {
            @Override
            public void select(int code) {
                switch (code) {
                    case 0:
                        selectPicture();
                        break;

                    case 1:
                        takePhoto();
                        break;
                }
            }
        });
        startActivity(intent);
    }

    /**
     * Album path for all eight slots. The picked file is uploaded with uploadImg to the picUpload
     * path on RESTRUCT_HOST. PictureBusiness.picUpload turns the response body into a success flag
     * and a path, and only on success is the path stored and the screen redrawn. Fronts then reach
     * their result screens through refleshAuthUI.
     */
    private void selectPicture() {
        PictureUtils.toAlbum(this, new IGetPictureCallBack() {
            @Override
            public void displayImage(String filePath) {
                DidiApp.getHttpManager().uploadImg(RzVeracityAuthenticationActivity.this, filePath,
                        GloableParams.RESTRUCT_HOST + "/wl/common-service/pic/picUpload", new RequestCallback() {
                            @Override
                            public void Success(String body) {
                                PictureBusiness.picUpload(body, new ResultsCallback() {
                                    @Override
                                    public void callback(boolean isSuccess, String result) {
                                        if (isSuccess) {
                                            // refleshAuthUI must run first so that refleshUI sees
                                            // the new field.
                                            refleshAuthUI(result);
                                            refleshUI();
                                        } else {
                                            ToastUtil.show(RzVeracityAuthenticationActivity.this, "请重新上传");
                                        }
                                    }
                                });
                            }

                            // An HTTP-level error and a transport failure show different toasts;
                            // neither changes the bean.
                            @Override
                            public void onError(String e) {
                                super.onError(e);
                                Toast.makeText(RzVeracityAuthenticationActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                super.onError(call, e);
                                ToastUtil.show(RzVeracityAuthenticationActivity.this, "网络错误");
                            }
                        });
            }
        });
    }

    /**
     * Returns at once when AndroidPermission reports no camera access. onRequestPermissionsResult
     * resumes with takePicture once the first result is granted.
     */
    private void takePhoto() {
        if (!AndroidPermission.accessCameraPermission(RzVeracityAuthenticationActivity.this)) return;
        takePicture();
    }

    private void takePicture() {
        // Only the three front sides that feed recognition are captured with GetPhotoUtil.camera;
        // the back sides and truck photos are uploaded straight from PictureUtils.toCamera. The
        // upload callback here stores result only when isSuccess is true.
        if (authTag == CommonRes.RzPhotoTag.truckLicencePhoto
                || authTag == CommonRes.RzPhotoTag.truckHeadLicencePhoto
                || authTag == CommonRes.RzPhotoTag.DrivingLicense) {
            GetPhotoUtil.camera(this);
        } else {
            PictureUtils.toCamera(this, new IGetPictureCallBack() {
                @Override
                public void displayImage(String uri) {
                    PictureBusiness.picUpload(RzVeracityAuthenticationActivity.this, uri, new ResultsCallback() {
                        @Override
                        public void callback(boolean isSuccess, String result) {
                            if (isSuccess) {
                                refleshAuthUI(result);
                                refleshUI();
                            } else {
                                ToastUtil.show(RzVeracityAuthenticationActivity.this, "请重新上传");
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Handles three flows, told apart by request code. Each ends in refleshUI when it changes the
     * bean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10005 carries a captured card image and is checked whatever the result code. It needs
        // mounted external storage, and a null data intent is ignored.
        if (requestCode == 10005) {
            if (hasSdcard()) {
                if (data != null) {
                    Bitmap photo = CardIOActivity.getCapturedCardImage(data);
                    // The Bitmap is saved to a file through GetPhotoUtil.saveBitmap and uploaded
                    // with the same success and failure handling as the album and camera paths.
                    PictureBusiness.picUpload(GetPhotoUtil.saveBitmap(photo), new ResultsCallback() {
                        @Override
                        public void callback(boolean isSuccess, String result) {
                            if (isSuccess) {
                                refleshAuthUI(result);
                                refleshUI();
                            } else {
                                ToastUtil.show(RzVeracityAuthenticationActivity.this, "请重新上传");
                            }
                        }
                    });
                }
            } else {
                Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
            }
        }
        // Request 1 with resultCode 100 returns two JSON strings. body is parsed as the recognised
        // licence, and inputBeanJson as a TruckAddBean holding the values returned with it.
        // Returned values go into the main fields and recognised ones into the matching *Ocr
        // fields.
        if (requestCode == 1 && resultCode == 100) {
            vehicleOcrStr = data.getExtras().getString("body");
            vehicleStr = data.getExtras().getString("inputBeanJson");
            VehicleLicenseOcrRecognitionBean ocr = JSON.parseObject(vehicleOcrStr, VehicleLicenseOcrRecognitionBean.class);
            TruckAddBean bean = JSON.parseObject(vehicleStr, TruckAddBean.class);
            // truckLicencePhoto fills the truck fields. The VIN has no *Ocr counterpart and comes
            // only from the returned bean.
            if (authTag == CommonRes.RzPhotoTag.truckLicencePhoto) {//行驶证，牵引车
                RzAuthConsts.getTruckAddBean(typeTruck).setTruckNumber(bean.getTruckNumber());
                RzAuthConsts.getTruckAddBean(typeTruck).setTruckNumberOcr(ocr.getTruckNumber());
                RzAuthConsts.getTruckAddBean(typeTruck).setTruckTypeStr(bean.getTruckTypeStr());
                RzAuthConsts.getTruckAddBean(typeTruck).setTruckTypeStrOcr(ocr.getTruckType());
                RzAuthConsts.getTruckAddBean(typeTruck).setBelongUser(bean.getBelongUser());
                RzAuthConsts.getTruckAddBean(typeTruck).setBelongUserOcr(ocr.getBelongUser());
                RzAuthConsts.getTruckAddBean(typeTruck).setUseCharacter(bean.getUseCharacter());
                RzAuthConsts.getTruckAddBean(typeTruck).setUseCharacterOcr(ocr.getUseCharacter());
                RzAuthConsts.getTruckAddBean(typeTruck).setRegisteDate(bean.getRegisteDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setRegisteDateOcr(ocr.getRegisteDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setIssueDate(bean.getIssueDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setIssueDateOcr(ocr.getIssueDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setVin(bean.getVin());
            }
            // The recognition bean has one set of getters, so trailer fields read its truck
            // getters; for example, getTruckNumber feeds trailerNumberOcr. The trailer type comes
            // from getTrailerTypeStr, and brand model and frame number come only from the returned
            // bean.
            if (authTag == CommonRes.RzPhotoTag.truckHeadLicencePhoto) {//行驶证，挂车
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerNumber(bean.getTrailerNumber());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerNumberOcr(ocr.getTruckNumber());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerType(bean.getTrailerTypeStr());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerTypeOcr(ocr.getTruckType());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerOwner(bean.getTrailerOwner());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerOwnerOcr(ocr.getBelongUser());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerRegisterDate(bean.getTrailerRegisterDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerRegisterDateOcr(ocr.getRegisteDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerLicenseIssueDate(bean.getTrailerLicenseIssueDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerLicenseIssueDateOcr(ocr.getIssueDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerBrandModel(bean.getTrailerBrandModel());
                RzAuthConsts.getTruckAddBean(typeTruck).setTrailerFrameNumber(bean.getTrailerFrameNumber());
            }
            // Runs for either slot so the tiles and the commit background reflect the merged bean.
            refleshUI();
        }
        // Request 2 with resultCode 2 returns the recognised driver-licence JSON as ocrResult, the
        // returned values as result, and the image path. Any exception, such as a missing extra or
        // a parse that yields null, shows a toast and leaves the fields written before it in
        // place.
        if (requestCode == 2 && resultCode == 2) {
            try {
                drivingOcrStr = data.getExtras().getString("ocrResult");
                drivingStr = data.getExtras().getString("result");
                String filePath = data.getExtras().getString("imagePath");
                LogUtil.i("authlog", "---" + drivingOcrStr);
                DrivingOcrModel drivingOcr = JSON.parseObject(drivingOcrStr, DrivingOcrModel.class);
                RzAuthConsts.getTruckAddBean(typeTruck).setDriverLicenseNumberOcr(drivingOcr.getDriverLicenseNumber());
                RzAuthConsts.getTruckAddBean(typeTruck).setNameOcr(drivingOcr.getName());
                RzAuthConsts.getTruckAddBean(typeTruck).setSexOcr(drivingOcr.getSex());
                RzAuthConsts.getTruckAddBean(typeTruck).setBirthPlaceOcr(drivingOcr.getBirthPlace());
                RzAuthConsts.getTruckAddBean(typeTruck).setBirthDayOcr(drivingOcr.getBirthDay());
                RzAuthConsts.getTruckAddBean(typeTruck).setInitialLicenseDateOcr(drivingOcr.getInitialLicenseDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setQuasiDrivingModelOcr(drivingOcr.getQuasiDrivingModel());
                RzAuthConsts.getTruckAddBean(typeTruck).setValidityBeginDateStrOcr(drivingOcr.getValidityBeginDateStr());
                RzAuthConsts.getTruckAddBean(typeTruck).setValidityEndDateStrOcr(drivingOcr.getValidityEndDateStr());
                // drivingLicense takes the imagePath extra from the result screen rather than the
                // path stored at upload time.
                RzAuthConsts.getTruckAddBean(typeTruck).setDrivingLicense(filePath);
                // The returned values fill the plain driver fields, while the recognised ones
                // above went to the *Ocr fields.
                DrivingOcrModel drivingModel = JSON.parseObject(drivingStr, DrivingOcrModel.class);
                RzAuthConsts.getTruckAddBean(typeTruck).setDriverLicenseNumber(drivingModel.getDriverLicenseNumber());
                RzAuthConsts.getTruckAddBean(typeTruck).setName(drivingModel.getName());
                RzAuthConsts.getTruckAddBean(typeTruck).setSex(drivingModel.getSex());
                RzAuthConsts.getTruckAddBean(typeTruck).setBirthPlace(drivingModel.getBirthPlace());
                RzAuthConsts.getTruckAddBean(typeTruck).setBirthDay(drivingModel.getBirthDay());
                RzAuthConsts.getTruckAddBean(typeTruck).setInitialLicenseDate(drivingModel.getInitialLicenseDate());
                RzAuthConsts.getTruckAddBean(typeTruck).setQuasiDrivingModel(drivingModel.getQuasiDrivingModel());
                RzAuthConsts.getTruckAddBean(typeTruck).setValidityBeginDateStr(drivingModel.getValidityBeginDateStr());
                RzAuthConsts.getTruckAddBean(typeTruck).setValidityEndDateStr(drivingModel.getValidityEndDateStr());
                refleshUI();
            } catch (Exception e) {
                ToastUtil.show(this, "识别异常");
            }
        }
    }

    /* 判断是否存在SD卡 */
    private boolean hasSdcard() {
        // True only when the state string equals MEDIA_MOUNTED; any other state, such as read-only
        // or removed storage, gives false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示拍照或图库选取的对话框
     */
    private void showDialog() {
        // The picker receives mHandler, where the 5001 and 5002 cases start the camera or album
        // flow for the slot already held in authTag.
        DataFillingDialog myDaTaFillingDialog = new DataFillingDialog(this, R.style.data_filling_dialog, mHandler, 0);
        myDaTaFillingDialog.setCanceledOnTouchOutside(true);
        myDaTaFillingDialog.setText("拍照", "图库选取");
        myDaTaFillingDialog.hidePhotoExample();
        UploadUtil.setAnimation(myDaTaFillingDialog, 0, false);
        myDaTaFillingDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loading dialog left by commitTruck if the activity ends before the response
        // arrives.
        super.onDestroy();
        LoadingDialogManager.getInstance().hideDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code is treated the same way and only the first entry is checked. A grant
        // resumes takePicture for the slot in authTag, while a denial or an empty result array
        // does nothing.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePicture();
            }
        }
    }

}
