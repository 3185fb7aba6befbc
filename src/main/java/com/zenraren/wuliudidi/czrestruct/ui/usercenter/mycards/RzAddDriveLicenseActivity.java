/*
 * Collects the front and back photos of a driving licence, uploads each one and submits the result
 * as a new licence or as a resubmission of an existing record. A chosen or captured image arrives
 * through displayImage or onActivityResult, and uploadImageToServer sends it. The back side's
 * server path is stored at once. The front side's server path first goes to RzOcrDriverActivity,
 * and only its result (result code 2) fills driveFrontImagePath and the two OCR strings. The
 * submit button is enabled once both paths are set. commitDirive also needs the OCR strings, so
 * for a new licence the front side must pass through that screen in the current session.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.DriveLicenseBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.DialogClickListener;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.DialogBean;
import com.zenraren.wuliudidi.czrestruct.model.DriveLicenseCommitReqBean;
import com.zenraren.wuliudidi.czrestruct.model.DriveLicenseListItem;
import com.zenraren.wuliudidi.czrestruct.model.DriveLicenseReCommitBean;
import com.zenraren.wuliudidi.czrestruct.model.DrivingOcrModel;
import com.zenraren.wuliudidi.czrestruct.ui.recognize_result.RzOcrDriverActivity;
import com.zenraren.wuliudidi.czrestruct.ui.trucks.RzTruckImageDetailsActivity;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.czrestruct.view.TakePictureDialog;
import com.zenraren.wuliudidi.databinding.ActivityRzAddDriveLicenseBinding;
import com.zenraren.wuliudidi.utils.ImageUtil;

import io.card.payment.CardIOActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RzAddDriveLicenseActivity extends RzStandardBaseActivity<ActivityRzAddDriveLicenseBinding> implements View.OnClickListener, TakePictureDialog.PictureCallBack {

    /**
     * Request code for RzOcrDriverActivity; onActivityResult matches it together with result code
     * 2.
     */
    private int Request_Image_Refresh = 3;
    private TakePictureDialog takePictureDialog;

    /**
     * Tags passed to the picture dialog and back into uploadImageToServer to tell the two sides
     * apart.
     */
    private String font_tag = "front";
    private String back_tag = "back";

    /**
     * An empty string means that side has no image yet. Both paths hold server paths returned by
     * the upload, or, for type 2, the paths from the parsed record.
     */
    private String driveFrontImagePath = "";
    private String driveBackImagePath = "";
    /**
     * JSON strings from RzOcrDriverActivity ("ocrResult" and "result"), parsed as DrivingOcrModel
     * only when submitting.
     */
    private String driveOcrResult = "";
    private String driveResult = "";
    
    /**
     * Read from the "type" extra in refleshUI; it sets the title, and the submit button calls
     * commitDrvieLicenseAgain only for 2.
     */
    private int type = 0;//0:添加，1:再添加，2:重新认证
    /**
     * Set only by initLicenseWhenReCommit, when a "licenseJson" extra is present.
     */
    private DriveLicenseListItem driveLicenseInfo;

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_add_drive_license;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mPageBinding.addDriveBtn.setOnClickListener(this);
        mPageBinding.addDriveContact.setOnClickListener(this);
        mPageBinding.addDriveLicense.getLeftImage().setOnClickListener(this);
        mPageBinding.addDriveLicense.getRightImage().setOnClickListener(this);
        takePictureDialog = new TakePictureDialog(this, false, true);
        // With this as the callback, images picked in the dialog reach displayImage together with
        // their side tag.
        takePictureDialog.setPictureCallBack(this);
    }

    @Override
    protected void loadDatas() {
        
    }

    @Override
    protected void refleshUI() {
        selectNavigationBarTheme(1);
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(this);
        mPageBinding.addDriveLicense.setTitle("上传驾驶证");
        mPageBinding.addDriveLicense.setLeftPic(R.drawable.img_original_driver_license);
        mPageBinding.addDriveLicense.setRightPic(R.drawable.img_copy_driver_license);
        // A value other than 0, 1 or 2 matches no case, so no title is set, and the button later
        // submits as a new licence.
        type = getIntent().getIntExtra("type", 0);
        switch (type){
            case 0://添加
                mParentPageBinding.commonHeaderContainer.getTv_title().setText("添加驾驶证");
                break;
            case 1://再添加
                mParentPageBinding.commonHeaderContainer.getTv_title().setText("再添加驾驶证");
                break;
            case 2://重新认证
                mParentPageBinding.commonHeaderContainer.getTv_title().setText("重新认证驾驶证");
                mPageBinding.addDriveBtn.setText("重新提交认证");
                // Prefills both sides from the record, so with two existing photos the button is
                // enabled before anything is retaken.
                initLicenseWhenReCommit();
                break;
        }
    }
    

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_back_one:
                realExit();
                break;
            case R.id.left_image:
                // An empty side opens the capture dialog (the front with a border, the back
                // without). A filled side opens the viewer, which can trigger a retake.
                if (TextUtils.isEmpty(driveFrontImagePath)) {
                    takePictureDialog.showWithBorder(font_tag, true);
                } else {
                    toSeeImageDetail(driveFrontImagePath,true);
                }
                break;
            case R.id.right_image:

                if (TextUtils.isEmpty(driveBackImagePath)) {
                    takePictureDialog.showWithNoBorder(back_tag);
                } else {
                    toSeeImageDetail(driveBackImagePath,false);
                }
                break;
            case R.id.add_drive_btn:
                // Any type other than 2 submits a new licence, so types 0 and 1 differ only in
                // their title.
                if (type == 2) {
                    commitDrvieLicenseAgain();
                }else{
                    commitDirive();
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        realExit();
    }

    @Override
    public void displayImage(String imagePath, String tag) {
        // Every picture chosen through the dialog is uploaded straight away, under the tag the
        // dialog supplies.
        uploadImageToServer(imagePath, tag);
    }

    private void toSeeImageDetail(String imagePath,boolean isFront){
        final String tag = isFront ? font_tag : back_tag;
        // The dialog's tag is set to the viewed side before the viewer can call selectPicture or
        // takePhoto on this same dialog.
        takePictureDialog.setTag(tag);
        Intent intent = new Intent(this, RzTruckImageDetailsActivity.class);
        intent.putExtra("type", 0);
        List<String> mList = new ArrayList<>();
        mList.add(PictureBusiness.getSafeUrlPicture(imagePath));
        // The viewer receives a one-element list of the displayable URL, cast to Serializable to
        // fit the extra.
        intent.putExtra("listString", (Serializable) mList);
        // The callback is registered statically on the viewer class. Value 0 calls selectPicture.
        // Value 1 retakes: the front uses the focus scan, whose result returns through
        // onActivityResult with REQUEST_SCAN_FOCUS_FRONT, and the back uses takePhoto.
        RzTruckImageDetailsActivity.setCallback(new SingleSelectCallback(){
            @Override
            public void select(int type) {
                switch (type){
                    case 0:
                        if (takePictureDialog != null) {
                            takePictureDialog.selectPicture();
                        }
                        break;
                    case 1:
                        if (takePictureDialog != null) {
                            if (isFront) {
                                takePictureDialog.autoFocusCamera(TakePictureDialog.REQUEST_SCAN_FOCUS_FRONT);
                            }else{
                                takePictureDialog.takePhoto();
                            }
                        }
                        break;
                }
            }
        });
        startActivity(intent);
    }

    public void initLicenseWhenReCommit(){
        try{
            String json = getIntent().getStringExtra("licenseJson");
            // Without the extra, every field stays empty, so the page starts blank but still
            // resubmits through commitDrvieLicenseAgain.
            if (TextUtils.isEmpty(json)){
                return;
            }
            // Exceptions from parsing or loading are printed and swallowed, which can leave only
            // some fields set.
            driveLicenseInfo = JSON.parseObject(json,DriveLicenseListItem.class);
            driveFrontImagePath = driveLicenseInfo.getFrontDriverLicensePhoto();
            driveBackImagePath = driveLicenseInfo.getViceDriverLicensePhoto();
            if (!TextUtils.isEmpty(driveFrontImagePath)){
                setDriveLicenseImage(driveFrontImagePath, mPageBinding.addDriveLicense.getLeftImage(), R.drawable.img_original_driver_license);
            }
            if (!TextUtils.isEmpty(driveBackImagePath)){
                setDriveLicenseImage(driveBackImagePath, mPageBinding.addDriveLicense.getRightImage(), R.drawable.img_copy_driver_license);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
    public void realExit() {
        // When neither side has an image, the page closes without asking. Otherwise a confirmation
        // dialog appears; its cancel does nothing. Both the header back button and the system back
        // key come here.
        if (TextUtils.isEmpty(driveFrontImagePath) && TextUtils.isEmpty(driveBackImagePath)) {
            finish();
            return;
        }
        DialogUtils.shwoAuthStatusDialog(this, new DialogBean(0, "退出驾驶证认证？", "", "取消",
                "退出"), new DialogClickListener() {
            @Override
            public void okClick(int requestCode) {
                finish();
            }

            @Override
            public void cancelClick(int requestCode) {

            }
        });


    }
    
    public void uploadImageToServer(String path,String tag){
        // An empty path returns before the loading dialog is shown.
        if (path.isEmpty()){
            return;
        }
        LoadingDialogManager.getInstance().showDialog(this);
        DriveLicenseBusiness.uploadImageToServer(path, new ResultsCallback() {
            @Override
            public void callback(boolean success, String data) {
                // The loading dialog is hidden first, on success and on failure alike.
                LoadingDialogManager.getInstance().hideDialog();
                if (success) {
                    // A success with empty data changes nothing.
                    if (!TextUtils.isEmpty(data)) {
                        // For the front tag, the server path is not stored yet:
                        // RzOcrDriverActivity receives it and sends it back as "imagePath"
                        // together with the OCR strings.
                        if (tag == font_tag) {
                            Intent intent = new Intent(RzAddDriveLicenseActivity.this, RzOcrDriverActivity.class);
                            intent.putExtra("imagePath", data);
                            startActivityForResult(intent,Request_Image_Refresh);
                        }else{
                            driveBackImagePath = data;
                            setDriveLicenseImage(driveBackImagePath, mPageBinding.addDriveLicense.getRightImage(), R.drawable.img_copy_driver_license);
                        }
                    }
                }else {
                    // On failure, data carries the message shown to the user.
                    ToastUtil.show(RzAddDriveLicenseActivity.this,data);
                }
            }
        });
    }
    
    public void setDriveLicenseImage(String imgPath,ImageView imageview,int idInt){
        if (!TextUtils.isEmpty(imgPath)) {
            String safeUrl = PictureBusiness.getSafeUrlPicture(imgPath);
            // Glide loads the displayable form of the stored path and shows idInt until the image
            // arrives.
            Glide.with(this).load(safeUrl).placeholder(idInt).into(imageview);      
        }

        // This runs after every image load. It only ever enables the button, so it stays enabled
        // from then on.
        if (!TextUtils.isEmpty(driveFrontImagePath) && !TextUtils.isEmpty(driveBackImagePath)) {
            mPageBinding.addDriveBtn.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.v(RzAddDriveLicenseActivity.class.getSimpleName() ,"========== onActivityResult =======resultCode:"+resultCode+"   ,requestCode:"+requestCode);
        // result code 2 comes back from RzOcrDriverActivity with the recognized front side
        if (resultCode == 2 
                && requestCode == Request_Image_Refresh){
            // All three values come from RzOcrDriverActivity, and the front path is replaced by
            // the path it returns.
            driveOcrResult = data.getStringExtra("ocrResult");
            driveResult = data.getStringExtra("result");
            driveFrontImagePath = data.getStringExtra("imagePath");
            if (!TextUtils.isEmpty(driveFrontImagePath)){
                setDriveLicenseImage(driveFrontImagePath, mPageBinding.addDriveLicense.getLeftImage(), R.drawable.img_original_driver_license);
            }
        } else {
            // Results of the focus scan: the captured bitmap is written to a file named
            // "certification.jpg" and uploaded under the side given by the request code. A front
            // scan therefore goes back through the OCR screen.
            if (requestCode == TakePictureDialog.REQUEST_SCAN_FOCUS_FRONT || requestCode == TakePictureDialog.REQUEST_SCAN_FOCUS_BACK){
                Bitmap bitmap = CardIOActivity.getCapturedCardImage(data);
                String path = ImageUtil.getFileNameWhenStore(this, "certification.jpg", bitmap);
                if (!TextUtils.isEmpty(path)) {
                    uploadImageToServer(path, requestCode == TakePictureDialog.REQUEST_SCAN_FOCUS_FRONT ? font_tag: back_tag);
                }
            }
        }
    }
    
    
    public void commitDirive(){
        // Both OCR strings are set only by an OCR result in this session, so a front photo alone
        // is not enough.
        if (TextUtils.isEmpty(driveOcrResult) || TextUtils.isEmpty(driveResult)){
            ToastUtil.show(this,"请重新识别驾驶证的正本");
            return;
        }
        try {
            // The same class parses both strings. The raw OCR output and the result go to separate
            // fields of the request.
            DrivingOcrModel ocrModel = JSON.parseObject(driveOcrResult,DrivingOcrModel.class);
            DrivingOcrModel dataModel = JSON.parseObject(driveResult,DrivingOcrModel.class);
            
            DriveLicenseCommitReqBean bean = new DriveLicenseCommitReqBean();
            bean.setOcrData(ocrModel);
            bean.setModelData(dataModel);
            bean.setFrontDriverLicensePhoto(driveFrontImagePath);
            bean.setViceDriverLicensePhoto(driveBackImagePath);

            LoadingDialogManager.getInstance().showDialog(this);
            DriveLicenseBusiness.commitDriverLicense(JSON.toJSONString(bean), new ResultsCallback() {
                @Override
                public void callback(boolean success, String data) {
                    LoadingDialogManager.getInstance().hideDialog();
                    if (success) {
                        ToastUtil.showWithCustomView(RzAddDriveLicenseActivity.this, "驾驶证已提交审核！", "客服人员将立即为您处理", 0);
                        // RESULT_OK is what makes RzDriveLicenseListActivity reload its list when
                        // started for a result.
                        RzAddDriveLicenseActivity.this.setResult(RESULT_OK);
                        RzAddDriveLicenseActivity.this.finish();
                    }else{
                        ToastUtil.show(RzAddDriveLicenseActivity.this,data);
                    }
                }
            });
           
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    
    /**
     * Without OCR from this session, the record parsed from "licenseJson" is sent with the current
     * paths. Otherwise a bean with the record id, the new data and the current paths is sent. No
     * loading dialog is shown here.
     */
    public void commitDrvieLicenseAgain(){
        try {
            String jsonString = "";
            if (TextUtils.isEmpty(driveResult)) {
                driveLicenseInfo.setFrontDriverLicensePhoto(driveFrontImagePath);
                driveLicenseInfo.setViceDriverLicensePhoto(driveBackImagePath);
                jsonString = JSON.toJSONString(driveLicenseInfo);
            } else {
                DrivingOcrModel dataModel = JSON.parseObject(driveResult,DrivingOcrModel.class);
                DriveLicenseReCommitBean bean = new DriveLicenseReCommitBean();
                // Only the record id carries over from the original record; data and photos come
                // from this session.
                bean.setId(driveLicenseInfo.getId());
                bean.setDataWithDriveModel(dataModel);
                bean.setFrontDriverLicensePhoto(driveFrontImagePath);
                bean.setViceDriverLicensePhoto(driveBackImagePath);
                jsonString = JSON.toJSONString(bean);
            }

            // Success and failure are handled as in commitDirive, including RESULT_OK for the
            // caller.
            DriveLicenseBusiness.commitDriveLicenseAgain(jsonString, new ResultsCallback() {
                @Override
                public void callback(boolean success, String data) {
                    if (success){
                        ToastUtil.showWithCustomView(RzAddDriveLicenseActivity.this, "驾驶证已重新提交!", "客服人员将立即为您处理", 0);
                        RzAddDriveLicenseActivity.this.setResult(RESULT_OK);
                        RzAddDriveLicenseActivity.this.finish();
                    }else{
                        ToastUtil.show(RzAddDriveLicenseActivity.this,data);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
