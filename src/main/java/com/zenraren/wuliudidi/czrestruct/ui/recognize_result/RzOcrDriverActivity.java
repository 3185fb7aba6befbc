/*
 * Shows a driver's-license photo, sends its path to an OCR endpoint and fills editable fields with
 * the recognized values, so the user can correct them and hand them back to the caller. initEvents
 * reads "imagePath" from the launching intent and wires the listeners; loadDatas then shows the
 * image and starts recognition. drivingOcrModel holds the edited values and drivingOcrStr holds
 * the raw response. Date pickers write into the model at once, while the text fields are copied in
 * only when tvAdd is pressed. A new picture from the album, camera or card scan is uploaded first,
 * and the returned URL replaces imagePath and reruns loadDatas.
 */
package com.zenraren.wuliudidi.czrestruct.ui.recognize_result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.DriveLicenseBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.DateWheelDialog;
import com.zenraren.wuliudidi.czrestruct.dialog.ExpireDateWheelDialog;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.DrivingOcrModel;
import com.zenraren.wuliudidi.czrestruct.ui.trucks.RzTruckImageDetailsActivity;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.czrestruct.view.TakePictureDialog;
import com.zenraren.wuliudidi.databinding.ActivityRzOcrDriverBinding;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.photo.GetPhotoUtil;
import com.zenraren.wuliudidi.utils.ImageUtil;
import com.hs.getpicture.impl.IGetPictureCallBack;
import com.hs.getpicture.utils.AndroidPermission;
import com.hs.getpicture.utils.PictureUtils;

import io.card.payment.CardIOActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * Acts as its own click listener for the header menu, back button, date fields and tvAdd, and as
 * the picture callback of takePictureDialog, so camera and album picks arrive in displayImage.
 */
public class RzOcrDriverActivity extends RzStandardBaseActivity<ActivityRzOcrDriverBinding> implements View.OnClickListener, TakePictureDialog.PictureCallBack {

    private TakePictureDialog takePictureDialog;
    /**
     * Starts empty and is replaced by the intent extra in initEvents and by each successful
     * upload; it is both the value sent to OCR and the one returned as the "imagePath" extra.
     */
    private String imagePath = "";
    private DateWheelDialog dateWheelDialog;
    private ExpireDateWheelDialog expireDateWheelDialog;
    /**
     * Built once from the host constant when the activity is constructed.
     */
    private String licenseOcrRecognitionUrl = GloableParams.RESTRUCT_HOST + "/wl/common-service/api/ocr/driverLicenseOcrRecognition";
    /**
     * Starts as a blank instance so the date pickers and the confirm button can write into it even
     * if OCR never succeeds; a successful OCR response replaces it entirely.
     */
    private DrivingOcrModel drivingOcrModel = new DrivingOcrModel();
    /**
     * Holds the raw text passed to the OCR success callback; if it is still empty at confirm, the
     * JSON of a blank model is sent instead.
     */
    private String drivingOcrStr = "";

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setOnClickListener(this);
        mPageBinding.ocrDate.getEt_content().setOnClickListener(this);
        mPageBinding.tvAdd.setOnClickListener(this);
        mPageBinding.drivingBirth.getEt_content().setOnClickListener(this);
        mPageBinding.drivingFirst.getEt_content().setOnClickListener(this);
        // The launching intent must carry an extras bundle, because getExtras() is dereferenced
        // directly; a missing key only yields an empty path.
        imagePath = getIntent().getExtras().getString("imagePath", "");
        takePictureDialog = new TakePictureDialog(this, false, true);
        takePictureDialog.setPictureCallBack(this);
        dateWheelDialog = new DateWheelDialog(this);
        expireDateWheelDialog = new ExpireDateWheelDialog(this);
        mPageBinding.certificateImage.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                toseeImageDetail(imagePath);
            }
        });
    }

    @Override
    protected void loadDatas() {
        // Runs at start and again after every successful upload, so both the preview and the
        // recognition always use the current imagePath.
        setDriveLicenseImage(imagePath);
        licenseOcrRecognition(imagePath);
    }

    //查看图片详情
    private void toseeImageDetail(String imageUrl) {
        Intent intent = new Intent(this, RzTruckImageDetailsActivity.class);
        intent.putExtra("type", 0);
        List<String> listString = new ArrayList<>();
        listString.add(PictureBusiness.getSafeUrlPicture(imageUrl));
        intent.putExtra("listString", (Serializable) listString);
        // The viewer gets its callback through a static setter, so it is registered before
        // startActivity; 0 opens the album and 1 opens the camera, and any other value does
        // nothing.
        RzTruckImageDetailsActivity.setCallback(new SingleSelectCallback() {
            @Override
            public void select(int selectType) {
                switch (selectType) {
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

    private void takePhoto() {  //拍照
        // Returns without opening the camera when accessCameraPermission reports false.
        if (!AndroidPermission.accessCameraPermission(this)) {
            return;
        }
        takePicture();

    }

    private void selectPicture() {
        // The picked file is uploaded first, and OCR runs later on the URL the upload returns, not
        // on the local path.
        PictureUtils.toAlbum(this, new IGetPictureCallBack() {
            @Override
            public void displayImage(String path) {
                uploadImageToServer(path);
            }
        });
    }


    private void takePicture() {
        GetPhotoUtil.camera(this);
    }

    private boolean hasSdcard() {
        // Reports true only when the external storage state is exactly MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    //驾驶证OCR识别
    private void licenseOcrRecognition(String image) {
        Map<String, Object> params = new HashMap<>();
        // The image path or URL goes as the "image" query parameter of a GET request; the loading
        // dialog opened here is closed in each of the three callbacks.
        params.put("image", image);
        LoadingDialogManager.getInstance().showDialog(this, "证件识别中");
        DidiApp.getHttpManager().doGet(this, licenseOcrRecognitionUrl, params, new RequestCallback() {
            @Override
            public void Success(String msg) {
                // The raw response is stored before the null check, so drivingOcrStr mirrors
                // whatever the callback received.
                drivingOcrStr = msg;
                LoadingDialogManager.getInstance().hideDialog();
                if (msg != null) {
                    drivingOcrModel = JSON.parseObject(msg, DrivingOcrModel.class);
                    mPageBinding.drivingNumber.setContent(drivingOcrModel.getDriverLicenseNumber());
                    mPageBinding.drivingName.setContent(drivingOcrModel.getName());
                    mPageBinding.drivingSex.setContent(drivingOcrModel.getSex());
                    mPageBinding.drivingPlace.setContent(drivingOcrModel.getBirthPlace());
                    mPageBinding.drivingFirst.setContent(drivingOcrModel.getInitialLicenseDate());
                    mPageBinding.drivingBirth.setContent(drivingOcrModel.getBirthDay());
                    mPageBinding.drivingTruckType.setContent(drivingOcrModel.getQuasiDrivingModel());
                    // The range is shown as begin + "至" + end, for example
                    // "2020-01-01至2026-01-01"; showTimeDialog later splits the field on "至" to
                    // preset its two wheels.
                    mPageBinding.ocrDate.setContent(drivingOcrModel.getValidityBeginDateStr() + "至" + drivingOcrModel.getValidityEndDateStr());
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                ToastUtil.show(RzOcrDriverActivity.this, e.toString());
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                ToastUtil.show(RzOcrDriverActivity.this, e);
                LoadingDialogManager.getInstance().hideDialog();
            }
        });
    }

    @Override
    protected void refleshUI() {
        // Sets up the header with a back button, a visible menu labelled for re-uploading, and the
        // result title.
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(this);
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("识别结果");
        mParentPageBinding.commonHeaderContainer.getTv_menu_two().setText("重新上传");
        //证号
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[a-zA-Z0-9]+";
                Pattern p = Pattern.compile(speChat);
                Matcher m = p.matcher(source.toString());
                if (m.matches()) {
                    return null;
                } else
                    return "";
            }
        };
        mPageBinding.drivingNumber.getEt_content().setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(18)});
        //姓名
        {
            // Each block caps one field with a LengthFilter: name 10, birthplace 10, sex 1,
            // licensed vehicle class 4 characters.
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(10)};
            mPageBinding.drivingName.getEt_content().setFilters(filters);
        }
        //籍贯
        {
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(10)};
            mPageBinding.drivingPlace.getEt_content().setFilters(filters);
        }
        //性别
        {
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(1)};
            mPageBinding.drivingSex.getEt_content().setFilters(filters);
        }
        //准驾车型
        {
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(4)};
            mPageBinding.drivingTruckType.getEt_content().setFilters(filters);
        }



    }

    public void showTimeDialog() {  //驾驶证有效期选择器
        String dateString = mPageBinding.ocrDate.getContent();
        // When the field does not split into at least two parts, for example when it is empty,
        // both wheels get getDateList("") instead. trim removes the spaces around "至" that the
        // picker writes.
        String[] dateStrings = dateString.split("至");
        List<Integer> dates_1;
        List<Integer> dates_2;
        if (dateStrings.length >= 2) {
            dates_1 = StringUtils.getDateList(dateStrings[0].trim());
            dates_2 = StringUtils.getDateList(dateStrings[1].trim());
        } else {
            dates_1 = StringUtils.getDateList("");
            dates_2 = StringUtils.getDateList("");
        }
        expireDateWheelDialog.showDateWheelDiaolog("有效起始日期", dates_1, dates_2, new ExpireDateWheelDialog.MultiDateWheelSelectBack() {
            @Override
            public void select(String startYear, String startMonth, String startDay, String endYear, String endMonth, String endDay) {
                // The picker writes " 至 " with spaces, while the OCR path writes "至" without them;
                // both forms parse the same way because of the trim above.
                mPageBinding.ocrDate.setContent(startYear + "-" + startMonth + "-" + startDay + " 至 " + endYear + "-" + endMonth + "-" + endDay);
                drivingOcrModel.setValidityBeginDateStr(startYear + "-" + startMonth + "-" + startDay);
                drivingOcrModel.setValidityEndDateStr(endYear + "-" + endMonth + "-" + endDay);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mParentPageBinding.commonHeaderContainer.getLay_menu_two()) {//重新上传
            takePictureDialog.showWithBorder(true);
        } else if (v == mParentPageBinding.commonHeaderContainer.getLay_back_one()) {
            finish();
        } else if (v == mPageBinding.ocrDate.getEt_content()) {
            showTimeDialog();
        } else if (v == mPageBinding.tvAdd) {
            // The fields are checked in screen order and the first empty one shows a toast and
            // aborts; the validity range is not checked.
            if (mPageBinding.drivingNumber.getContent().isEmpty()) {
                ToastUtil.show(this, "请填写证号");
                return;
            }
            if (mPageBinding.drivingName.getContent().isEmpty()) {
                ToastUtil.show(this, "请填写姓名");
                return;
            }
            if (mPageBinding.drivingSex.getContent().isEmpty()) {
                ToastUtil.show(this, "请填写性别");
                return;
            }
            if (mPageBinding.drivingPlace.getContent().isEmpty()) {
                ToastUtil.show(this, "请填写籍贯");
                return;
            }
            if (mPageBinding.drivingTruckType.getContent().isEmpty()) {
                ToastUtil.show(this, "请填写准驾车型");
                return;
            }
            if (mPageBinding.drivingBirth.getContent().isEmpty()) {
                ToastUtil.show(this, "请选择出生日期");
                return;
            }
            if (mPageBinding.drivingFirst.getContent().isEmpty()) {
                ToastUtil.show(this, "请选择初次领证日期");
                return;
            }

            // Only the free-text fields are copied here; the birth date, first-issue date and
            // validity dates already sit in the model, from OCR or from the pickers.
            drivingOcrModel.setDriverLicenseNumber(mPageBinding.drivingNumber.getContent());
            drivingOcrModel.setName(mPageBinding.drivingName.getContent());
            drivingOcrModel.setSex(mPageBinding.drivingSex.getContent());
            drivingOcrModel.setBirthPlace(mPageBinding.drivingPlace.getContent());
            drivingOcrModel.setQuasiDrivingModel(mPageBinding.drivingTruckType.getContent());
            String drivingDataStr = JSON.toJSONString(drivingOcrModel);
            Intent intent = new Intent();
            intent.putExtra("result", drivingDataStr);
            if (drivingOcrStr.isEmpty()) {
                drivingOcrStr = JSON.toJSONString(new DrivingOcrModel());
            }
            intent.putExtra("ocrResult", drivingOcrStr);
            intent.putExtra("imagePath", imagePath);
            // The caller receives result code 2 with the edited model as JSON in "result", the raw
            // or blank OCR JSON in "ocrResult", and the image path.
            setResult(2, intent);
            finish();
        } else if (v == mPageBinding.drivingBirth.getEt_content()) {
            // The current text is parsed into a list read as year, month and day at indexes 0 to
            // 2, which preset the wheel; the list must hold at least three entries.
            List<Integer> dateList = StringUtils.getDateList(mPageBinding.drivingBirth.getContent());
            dateWheelDialog.showDateWheelDiaolog("请选择出生日期", dateList.get(0),
                    dateList.get(1), dateList.get(2), new DateWheelDialog.DateWheelSelectBack() {
                        @Override
                        public void select(String y, String m, String d) {
                            String dateStr = y + "-" + m + "-" + d;
                            mPageBinding.drivingBirth.setContent(dateStr);
                            // The chosen date is written to both the field and the model, so
                            // confirm needs no extra copy for it.
                            drivingOcrModel.setBirthDay(dateStr);
                        }
                    });
        } else if (v == mPageBinding.drivingFirst.getEt_content()) {
            List<Integer> dateList = StringUtils.getDateList(mPageBinding.drivingFirst.getContent());
            dateWheelDialog.showDateWheelDiaolog("请选择初次领证日期", dateList.get(0),
                    dateList.get(1), dateList.get(2), new DateWheelDialog.DateWheelSelectBack() {
                        @Override
                        public void select(String y, String m, String d) {
                            mPageBinding.drivingFirst.setContent(y + "-" + m + "-" + d);
                            // As with the birth date, the first-issue date is stored as "y-m-d" in
                            // both the view and the model.
                            drivingOcrModel.setInitialLicenseDate(y + "-" + m + "-" + d);
                        }
                    });
        }
    }


    public void setDriveLicenseImage(String imageUrl) {
        // An empty path leaves the image view unchanged; otherwise the placeholder shows until the
        // image at the converted URL loads.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(PictureBusiness.getSafeUrlPicture(imageUrl)).placeholder(R.drawable.img_original_driver_license).
                    into(mPageBinding.certificateImage);
        }
    }

    @Override
    public void displayImage(String imageUrl, String cameraId) {
        // Camera and album picks from takePictureDialog go through the same upload-then-recognize
        // path as picks from the image viewer.
        uploadImageToServer(imageUrl);
    }

    /**
     * 上传图片到服务器
     *
     * @param path
     */
    public void uploadImageToServer(final String path) {
        DriveLicenseBusiness.uploadImageToServer(path, new ResultsCallback() {
            @Override
            public void callback(boolean success, String url) {
                // Success with an empty URL is silently ignored; on failure the second argument is
                // shown as the error message.
                if (success) {
                    if (!TextUtils.isEmpty(url) && url != null) {
                        // Replacing imagePath before loadDatas makes both the preview and the new
                        // OCR request use the uploaded copy.
                        imagePath = url;
                        loadDatas();
                    }
                } else {
                    ToastUtil.show(RzOcrDriverActivity.this, url);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择了拍摄证件的扫描正面
        if (requestCode == TakePictureDialog.REQUEST_SCAN_FOCUS_FRONT || requestCode == 10005) {
            Bitmap cardImage = data == null ? null : CardIOActivity.getCapturedCardImage(data);
            if (cardImage == null) {
                return;
            }
            String fileNameWhenStore = ImageUtil.getFileNameWhenStore(RzOcrDriverActivity.this, "certification.jpg", cardImage);
            uploadImageToServer(fileNameWhenStore);
            return;
        }

    }

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_ocr_driver;
    }
}
