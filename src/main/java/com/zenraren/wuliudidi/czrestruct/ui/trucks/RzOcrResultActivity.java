/*
 * Shows a photographed vehicle license, sends its image URL to an OCR endpoint and fills six
 * editable fields with the recognised values so the user can correct them. On submit, every field
 * must be non-empty. The values are then packed into a TruckAddBean using either the truck setters
 * or the trailer setters, depending on the photo tag. That bean's JSON and the raw OCR response
 * are returned to the caller with result code 100. The header's re-upload menu and the Handler
 * send the user to the camera or the album. After a new image uploads, imagePath is replaced, the
 * preview is refreshed and OCR runs again. The imagePath, body and field views are shared across
 * these paths.
 */
package com.zenraren.wuliudidi.czrestruct.ui.trucks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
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
import com.zenraren.wuliudidi.czrestruct.impl.DateSelectCallback;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.model.TruckAddBean;
import com.zenraren.wuliudidi.czrestruct.model.VehicleLicenseOcrRecognitionBean;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.czrestruct.util.PhoneFunctionUtils;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.czrestruct.view.RzEditView;
import com.zenraren.wuliudidi.databinding.ActivityRzOcrResultBinding;
import com.zenraren.wuliudidi.dialog.DataFillingDialog;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.photo.GetPhotoUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.hs.getpicture.impl.IGetPictureCallBack;
import com.hs.getpicture.page.ImageDetailsActivity;
import com.hs.getpicture.utils.AndroidPermission;
import com.hs.getpicture.utils.PictureUtils;

import io.card.payment.CardIOActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class RzOcrResultActivity extends RzStandardBaseActivity<ActivityRzOcrResultBinding> implements View.OnClickListener {

    /**
     * Read from the "enum" extra; it decides whether the form is built and which TruckAddBean
     * setters receive the edited values on submit.
     */
    private CommonRes.RzPhotoTag authTag;
    /**
     * URL of the license image. It is displayed in the preview and sent as the OCR "image"
     * parameter. It is replaced after each successful re-upload and starts empty, in which case no
     * preview is loaded.
     */
    private String imagePath = "";

    private int typeTruck = 0;

    /**
     * Assigned only inside the licence branch of initEvents; onClick and the OCR callback read
     * them directly.
     */
    private RzEditView truckNumber, truckType, licenseUser, licenseNature, licenseRegisterDate, licenseGetDate;

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_ocr_result;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        authTag = (CommonRes.RzPhotoTag) getIntent().getSerializableExtra("enum");
        imagePath = getIntent().getExtras().getString("imagePath", "");
        mPageBinding.tvAdd.setOnClickListener(this);
        typeTruck = getIntent().getExtras().getInt("typeTruck", 0);
        // Panning keeps the focused field visible above the keyboard without resizing the layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPageBinding.certificateImage.setOnClickListener(this);
        // Only the two licence tags inflate the form; for any other tag the six field views stay
        // unassigned.
        switch (authTag) {
            case truckLicencePhoto:
            case truckHeadLicencePhoto:
                View addTruck = View.inflate(this, R.layout.ocr_rz_license_copy_layout, null);
                mPageBinding.infoLayout.addView(addTruck);
                truckNumber = (RzEditView) addTruck.findViewById(R.id.license_truck_number);
                // Input caps: 8 characters for the plate, 10 for vehicle type, 20 for owner and 10
                // for use character.
                InputFilter[] filters = {new InputFilter.LengthFilter(8)};
                truckNumber.getmEdit().setFilters(filters);
                truckNumber.setEditName("车牌号码");
                truckNumber.setEditHint("请填写车牌号码");
                truckType = (RzEditView) addTruck.findViewById(R.id.truck_type);
                InputFilter[] filters2 = {new InputFilter.LengthFilter(10)};
                truckType.getmEdit().setFilters(filters2);
                truckType.setEditName("车辆类型");
                truckType.setEditHint("请填写车辆类型");
                licenseUser = (RzEditView) addTruck.findViewById(R.id.license_user);
                InputFilter[] filters3 = {new InputFilter.LengthFilter(20)};
                licenseUser.getmEdit().setFilters(filters3);
                licenseUser.setEditName("所有人");
                licenseUser.setEditHint("请填写所有人");
                licenseNature = (RzEditView) addTruck.findViewById(R.id.license_nature);
                InputFilter[] filters4 = {new InputFilter.LengthFilter(10)};
                licenseNature.getmEdit().setFilters(filters4);
                licenseNature.setEditName("使用性质");
                licenseNature.setEditHint("请填写使用性质");
                licenseRegisterDate = (RzEditView) addTruck.findViewById(R.id.license_register_date);
                // The registration date cannot be typed. With no focus and no cursor, a tap
                // reaches the click listener, which opens the date picker.
                licenseRegisterDate.getmEdit().setCursorVisible(false);
                licenseRegisterDate.getmEdit().setFocusable(false);
                licenseRegisterDate.getmEdit().setFocusableInTouchMode(false);
                licenseRegisterDate.getmEdit().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The picker is seeded with year, month and day parsed by StringUtils from
                        // the field's current text, so an OCR-filled date opens at that date.
                        DialogUtils.truckTimePickerDialog(RzOcrResultActivity.this,
                                StringUtils.getYearFromStr(licenseRegisterDate.getmEdit().getText().toString()),
                                StringUtils.getMonthFromStr(licenseRegisterDate.getmEdit().getText().toString()),
                                StringUtils.getDayFromStr(licenseRegisterDate.getmEdit().getText().toString()),
                                new DateSelectCallback() {
                                    @Override
                                    public void select(int year, int month, int day) {
                                        // Today is read at selection time. Each
                                        // Calendar.getInstance() call takes a fresh reading.
                                        int nowYear, nowMonth, nowDay;
                                        nowYear = Calendar.getInstance().get(Calendar.YEAR);
                                        nowMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                                        nowDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                                        // Compares year, then month, then day against today, so
                                        // any later date is refused. The picker's month counts
                                        // January as 1 and Calendar.MONTH counts it as 0, so
                                        // today's month is shifted to the picker's base.
                                        if (year > nowYear || (year == nowYear && month > nowMonth) || (year == nowYear && month == nowMonth && day > nowDay)) {
                                            ToastUtil.show(RzOcrResultActivity.this, "不可选今天以后");
                                        } else {
                                            // Month and day are zero-padded to two digits. For
                                            // example, 2019, 3, 7 becomes "2019-03-07" and 2019,
                                            // 11, 25 becomes "2019-11-25".
                                            licenseRegisterDate.getmEdit().setText(year + "-" + (month > 9 ? month : "0" + month) + "-" + (day > 9 ? day : "0" + day));
                                        }
                                    }
                                });
                    }
                });
                licenseRegisterDate.setEditName("注册日期");
                licenseRegisterDate.setEditHint("请填写注册日期");
                licenseGetDate = (RzEditView) addTruck.findViewById(R.id.license_get_date);
                // The issue date is made picker-only the same way as the registration date.
                licenseGetDate.getmEdit().setCursorVisible(false);
                licenseGetDate.getmEdit().setFocusable(false);
                licenseGetDate.getmEdit().setFocusableInTouchMode(false);
                licenseGetDate.getmEdit().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.truckTimePickerDialog(RzOcrResultActivity.this,
                                StringUtils.getYearFromStr(licenseGetDate.getmEdit().getText().toString()),
                                StringUtils.getMonthFromStr(licenseGetDate.getmEdit().getText().toString()),
                                StringUtils.getDayFromStr(licenseGetDate.getmEdit().getText().toString()),
                                new DateSelectCallback() {
                                    @Override
                                    public void select(int year, int month, int day) {
                                        // Unlike the registration date, any date is accepted here
                                        // with no check against today, and it uses the same
                                        // zero-padded yyyy-MM-dd format.
                                        licenseGetDate.getmEdit().setText(year + "-" + (month > 9 ? month : "0" + month) + "-" + (day > 9 ? day : "0" + day));
                                    }
                                });
                    }
                });
                licenseGetDate.setEditName("发证日期");
                licenseGetDate.setEditHint("请填写发证日期");
                break;
        }

    }

    @Override
    protected void loadDatas() {
        // The first OCR run uses the image path passed in through the intent extras.
        vehicleLicenseOcrRecognition(imagePath);
    }

    @Override
    protected void refleshUI() {
        // The header gets a back action, the title and a theme-coloured "re-upload" menu entry.
        // This method runs again after every new upload, so the listener is simply reset.
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.setTitle("识别结果");
        selectNavigationBarTheme(1);
        mParentPageBinding.commonHeaderContainer.getTv_menu_two().setText("重新上传");
        mParentPageBinding.commonHeaderContainer.getTv_menu_two().setTextColor(getResources().getColor(R.color.theme_color));
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        // An empty path skips the load and leaves the preview as it was. Otherwise Glide loads the
        // URL produced by PictureBusiness.getSafeUrlPicture.
        if (StringUtils.isNotEmptyString(imagePath)) {
            Glide.with(this)
                    .load(PictureBusiness.getSafeUrlPicture(imagePath))
                    .into(mPageBinding.certificateImage);
        }
    }

    @Override
    public void onClick(View view) {
        // Fields are checked in form order. The first empty one shows its own toast and returns,
        // so no later check runs and no result is set.
        if (view == mPageBinding.tvAdd) {
            if (StringUtils.isEmptyString(truckNumber.getEditText())) {
                Toast.makeText(this, "请填写车牌号码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isEmptyString(truckType.getEditText())) {
                Toast.makeText(this, "请填写车辆类型", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isEmptyString(licenseUser.getEditText())) {
                Toast.makeText(this, "请填写所有人", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isEmptyString(licenseNature.getEditText())) {
                Toast.makeText(this, "请填写使用性质", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isEmptyString(licenseRegisterDate.getEditText())) {
                Toast.makeText(this, "请填写注册日期", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isEmptyString(licenseGetDate.getEditText())) {
                Toast.makeText(this, "请填写发证日期", Toast.LENGTH_SHORT).show();
                return;
            }
            TruckAddBean tab = new TruckAddBean();
            // For the truck licence all six values are copied. For the trailer, the use-character
            // field is validated above but never copied into the bean.
            switch (authTag) {
                case truckLicencePhoto:
                    tab.setTruckNumber(truckNumber.getEditText());
                    tab.setTruckTypeStr(truckType.getEditText());
                    tab.setBelongUser(licenseUser.getEditText());
                    tab.setUseCharacter(licenseNature.getEditText());
                    tab.setRegisteDate(licenseRegisterDate.getEditText());
                    tab.setIssueDate(licenseGetDate.getEditText());
                    break;
                case truckHeadLicencePhoto:
                    tab.setTrailerNumber(truckNumber.getEditText());
                    tab.setTrailerTypeStr(truckType.getEditText());
                    tab.setTrailerOwner(licenseUser.getEditText());
                    tab.setTrailerRegisterDate(licenseRegisterDate.getEditText());
                    tab.setTrailerLicenseIssueDate(licenseGetDate.getEditText());
                    break;
            }
            Intent intent = new Intent();
            // The body stays empty until an OCR response has arrived. Serialising an empty
            // VehicleLicenseOcrRecognitionBean instead means the "body" extra is always a JSON
            // object.
            if (StringUtils.isEmptyString(body)) {
                body = JSON.toJSONString(new VehicleLicenseOcrRecognitionBean());
            }
            intent.putExtra("body", body);
            intent.putExtra("inputBeanJson", JSON.toJSONString(tab));
            // Result code 100 carries both the raw OCR JSON and the user-edited bean JSON, and the
            // activity then closes.
            setResult(100, intent);
            finish();
        }
        // Tapping the preview opens the image viewer with a one-item list built from the current
        // imagePath, passed through getSafeUrlPictureList.
        if (view == mPageBinding.certificateImage) {
            Intent i = new Intent(this, ImageDetailsActivity.class);
            i.putExtra("type", 0);
            List<String> list = new ArrayList<>();
            list.add(imagePath);
            i.putExtra("listString", (Serializable) PictureBusiness.getSafeUrlPictureList(list));
            startActivity(i);
        }
    }

    /**
     * Raw response from the last successful OCR call, kept so submit can forward it unchanged. A
     * failed or null response leaves the previous value in place.
     */
    private String body = "";

    /**
     * The endpoint is built once at construction from GloableParams.RESTRUCT_HOST.
     */
    private String vehicleLicenseOcrRecognition = GloableParams.RESTRUCT_HOST
            + "/wl/common-service/api/ocr/vehicleLicenseOcrRecognition";

    private void vehicleLicenseOcrRecognition(String imagePath) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("image", imagePath);
        // The loading dialog is shown before the request. Success and both error callbacks each
        // hide it, so every path dismisses it.
        LoadingDialogManager.getInstance().showDialog(this, "证件识别中");
        DidiApp.getHttpManager().doGet(this, vehicleLicenseOcrRecognition, params, new RequestCallback() {
            @Override
            public void Success(String data) {
                LoadingDialogManager.getInstance().hideDialog();
                // A null payload only dismisses the dialog and leaves the fields and body
                // untouched. Each recognised value passes through getNotNullStr before being
                // shown, so OCR gaps still yield a string.
                if (data != null) {
                    VehicleLicenseOcrRecognitionBean vlocrb = JSON
                            .parseObject(data, VehicleLicenseOcrRecognitionBean.class);
                    truckNumber.setEditContent(StringUtils.getNotNullStr(vlocrb
                            .getTruckNumber()));
                    truckType.setEditContent(StringUtils.getNotNullStr(vlocrb.getTruckType()));
                    licenseUser.setEditContent(StringUtils.getNotNullStr(vlocrb.getBelongUser()));
                    licenseNature.setEditContent(StringUtils.getNotNullStr(vlocrb
                            .getUseCharacter()));
                    licenseRegisterDate.setEditContent(StringUtils.getNotNullStr(vlocrb
                            .getRegisteDate()));
                    licenseGetDate.setEditContent(StringUtils.getNotNullStr(vlocrb.getIssueDate()));
                    // The body is stored only after the fields are filled, so it always matches
                    // the values the user started editing from.
                    body = data;
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Transport failures show the exception's text as a toast.
                super.onError(call, e);
                ToastUtil.show(RzOcrResultActivity.this, e.toString());
                LoadingDialogManager.getInstance().hideDialog();
            }

            @Override
            public void onError(String errmessage) {
                // Server-reported errors show the message string unchanged.
                super.onError(errmessage);
                ToastUtil.show(RzOcrResultActivity.this, errmessage);
                LoadingDialogManager.getInstance().hideDialog();
            }
        });
    }


    /**
     * 菜单对话框
     */
    private void showDialog() {
        // The dialog is given mHandler; the messages it handles are 5001 for the camera, 5002 for
        // the album and 1001 to close this screen.
        DataFillingDialog dataFillingDialog = new DataFillingDialog(this, R.style.data_filling_dialog, mHandler, 0);
        dataFillingDialog.setCanceledOnTouchOutside(true);
        dataFillingDialog.setText("拍照", "图库选取");
        // Only the two choices "take photo" and "pick from gallery" are labelled, and the example
        // photo is hidden.
        dataFillingDialog.hidePhotoExample();
        UploadUtil.setAnimation(dataFillingDialog, 0, false);
        dataFillingDialog.show();
    }

    /**
     * The message code that finishes this activity from the handler.
     */
    final int exitDialog = 1001;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case exitDialog:
                    finish();
                    break;
                case 5001:
                    // Without camera permission the message is dropped and the camera is not
                    // opened.
                    if (!AndroidPermission.accessCameraPermission(RzOcrResultActivity.this)) {
                        return;
                    }
                    // A captured card image comes back through onActivityResult under request code
                    // 10005.
                    GetPhotoUtil.camera(RzOcrResultActivity.this);
                    break;
                case 5002:
                    // Album choice follows the upload-then-recognise path in selectPicture.
                    selectPicture();
                    break;
            }
        }
    };

    /**
     * The album pick is uploaded first. On success the returned URL replaces imagePath, the
     * preview is redrawn and OCR runs on the new URL. On failure a toast asks for a new upload and
     * the old image and fields stay.
     */
    private void selectPicture() {
        PictureUtils.toAlbum(this, new IGetPictureCallBack() {
                    @Override
                    public void displayImage(String s) {
                        PictureBusiness.picUpload(RzOcrResultActivity.this, s, new ResultsCallback() {
                            @Override
                            public void callback(boolean flag, String url) {
                                if (flag) {
                                    imagePath = url;
                                    refleshUI();
                                    vehicleLicenseOcrRecognition(url);
                                } else {
                                    ToastUtil.show(RzOcrResultActivity.this, "请重新上传");
                                }
                            }
                        });
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10005 is handled, and the result code is not checked. The captured
        // card image is saved to a file and uploaded, and a null Intent does nothing.
        if (requestCode == 10005) {
            // Without external storage the captured image is not saved, and the user is told no
            // storage card was found.
            if (PhoneFunctionUtils.hasSdcard()) {
                if (data != null) {
                    PictureBusiness.picUpload(GetPhotoUtil.saveBitmap(CardIOActivity.getCapturedCardImage(data)), new ResultsCallback() {
                        @Override
                        public void callback(boolean flag, String url) {
                            // A failed upload keeps the previous image and fields. A successful
                            // one mirrors the album path: replace imagePath, refresh, then run OCR
                            // again.
                            if (!flag) {
                                ToastUtil.show(RzOcrResultActivity.this, "图片上传异常，请稍后再试");
                            } else {
                                imagePath = url;
                                refleshUI();
                                //通过图片的url地址获取返回的信息
                                vehicleLicenseOcrRecognition(url);
                            }
                        }
                    });
                }
            } else {
                Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT)
                        .show();
            }
        }
        // The superclass receives every result, including 10005, after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
