/*
 * Shows and lets the user edit what the server recognized from an uploaded photo, for one of two
 * flows chosen by the "flag" extra: adding a truck from a vehicle license, or real-name
 * certification from one side of an ID card. initData reads the intent extras and shows either the
 * editable fields or a failure layout with a re-upload button. Re-upload opens a dialog, and
 * mHandlerTakePhoto's messages start the camera or the gallery. onActivityResult then sends the
 * new image through uploadFile, and its JSON reply refills the fields. Confirm checks the fields
 * and returns them through setResult, with code 2 for a truck and 1 for certification, then
 * finishes.
 */
package com.zenraren.wuliudidi.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.dialog.DataFillingDialog;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.model.DriverFrontMsgModel;
import com.zenraren.wuliudidi.model.RecognizeModel;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ImageUtil;
import com.zenraren.wuliudidi.utils.PromptManager;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.zenraren.wuliudidi.utils.Util;
import com.zenraren.wuliudidi.view.DiDiTitleView;

import io.card.payment.CardIOActivity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 识别结果（添加车辆和实名认证此页面功能基本一致）
 */
public class IdentifyResultsActivity extends BaseActivity implements View.OnClickListener {
    private DiDiTitleView mTitleView;
    private TextView mTvName;
    private ImageView mIvPreview;
    private TextView mConfirm;
    private FinalBitmap mFinalBitmap;
    //    认证
    private EditText mEdPreViewName, mEdPreviewIdCard;
    /**
     * Containers for the two flows: exactly one is shown on success, and both are hidden by
     * recognizeFailed.
     */
    private RelativeLayout mRlIdCardAll, mRlAddTruckAll;
    /**
     * Either "addTruck" or "certification"; it picks the layout in initData and the confirm path
     * in judgeClick, and any other value or null leaves both unset.
     */
    private String flag = "";
    /**
     * photo is the truck image returned to the caller; mPhoto is the ID card image returned as
     * frontPhoto or backPhoto.
     */
    private String photo = "", mPhoto;
    //    添加车辆
    private EditText mEdPreviewTruckNo, mEdPreviewTruckType, mEdPreviewBelongUser;
    //    识别状态
    private String recognizeState = "";
    //    识别失败
    private TextView mTvReUpload;
    /**
     * Failure label, shown only by recognizeFailed and hidden again when a re-upload succeeds.
     */
    private TextView mTvRecognizeFailed;
    /**
     * Image shown in the failure layout until a re-upload itself fails.
     */
    private String mFailedPhoto;
    //    添加车辆
    private String truckNumber;
    /**
     * Both endpoints take the image as multipart field "image"; the ID card one also gets a
     * cardSide field from uploadFile.
     */
    private String add_truck_url = GloableParams.HOST + "uic/auth/uploadVehicleLicenseAndRecognize.do";
    private String certification_url = GloableParams.HOST + "uic/auth/uploadIdCardAndRecognize.do";
    //    身份证正反面
    private RelativeLayout mRlName, mRlIdCard;
    /**
     * Which ID card side was recognized; it picks the labels and which fields returnData requires
     * and returns.
     */
    private boolean isFront;
    /**
     * Values recognized before this screen opened; returnData sends them back unchanged as the
     * origin_* extras.
     */
    private String mName, mIdentityCode, mEndDateStr;
    private TextView mTvInfo;
    //    认证重新上传的pictureFile
    private String path;
    /**
     * true after a camera capture, false after a gallery pick; recognizeFailed uses it to pick the
     * preview source once a re-upload has failed.
     */
    private boolean flag_from_camera;

    /**
     * Last truck result parsed from a re-upload reply.
     */
    private DriverFrontMsgModel driverFontMsgModel;

    //    重新上传是否失败
    private boolean flagReUpLoadFailed = false;
    /**
     * Both are made "" in initData when absent; getOriginNo is compared with the edited plate to
     * set noFlag.
     */
    private String isQianyinche, getOriginNo;

    //      拍照/图库选取回调
    private Handler mHandlerTakePhoto = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 5001 starts the camera and 5002 the gallery; the same handler is passed on so later
            // steps can report back, and other message codes are ignored.
            switch (msg.what) {
                case 5001:
                    UploadUtil.autoFocusCamera(IdentifyResultsActivity.this, mHandlerTakePhoto);
                    break;
                case 5002:
                    UploadUtil.photo(IdentifyResultsActivity.this, mHandlerTakePhoto);
                    break;
            }
        }

    };

    /**
     * Certification values from the other ID card side, so confirming one side can still return
     * the other side's data with it.
     */
    private String mPreName, mPreId, mPreEffectTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_results);
        // initView must run first, because initData writes into the views it looks up.
        initView();
        initData();
    }

    private void initView() {
        mTitleView = (DiDiTitleView) findViewById(R.id.title_view);
        mTitleView.setTitle("识别结果");
        mTitleView.setBack(this);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mRlName = (RelativeLayout) findViewById(R.id.rl_name);
        mRlIdCard = (RelativeLayout) findViewById(R.id.rl_id_card);
        mIvPreview = (ImageView) findViewById(R.id.iv_preview);
        mConfirm = (TextView) findViewById(R.id.confirm);
        mEdPreViewName = (EditText) findViewById(R.id.ed_pre_name);
        mEdPreviewIdCard = (EditText) findViewById(R.id.ed_pre_id_num);
        mRlIdCardAll = (RelativeLayout) findViewById(R.id.rl_id_card_all);
        mRlAddTruckAll = (RelativeLayout) findViewById(R.id.rl_add_truck_all);
        mEdPreviewTruckNo = (EditText) findViewById(R.id.ed_pre_truck_no);
        mEdPreviewTruckType = (EditText) findViewById(R.id.ed_pre_truck_type);
        mEdPreviewBelongUser = (EditText) findViewById(R.id.ed_pre_belong_user);
        mTvReUpload = (TextView) findViewById(R.id.re_upload);
        mTvRecognizeFailed = (TextView) findViewById(R.id.tv_recognize_failed);
        mTvInfo = (TextView) findViewById(R.id.tv_info);

        mConfirm.setOnClickListener(this);
        mIvPreview.setOnClickListener(this);
        mTvReUpload.setOnClickListener(this);
        // FinalBitmap is used for every preview; display takes a local path or a URL.
        mFinalBitmap = FinalBitmap.create(this);
    }

    private void initData() {
        flag = getIntent().getStringExtra("flag");
        mFailedPhoto = getIntent().getStringExtra("failedPhoto");
        recognizeState = getIntent().getStringExtra("recognizeState");
        // With no flag, neither container is set up and confirm does nothing.
        if (flag != null) {
            switch (flag) {
//              添加车辆
                case "addTruck":
//                识别失败
                    if ("0".equals(recognizeState)) {
                        recognizeFailed();
                    } else {
                        // Any recognizeState other than "0" counts as success for a truck,
                        // including null.
                        mRlIdCardAll.setVisibility(View.GONE);
                        mRlAddTruckAll.setVisibility(View.VISIBLE);
                        truckNumber = getIntent().getStringExtra("truckNumber");
                        try {
                            isQianyinche = getIntent().getStringExtra("isQianyinche");
                            // Stored as "" rather than null, so data2AddTruck always has a value
                            // to send.
                            if (isQianyinche == null) {
                                isQianyinche = "";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getOriginNo = getIntent().getStringExtra("getOriginNo");
                        // With "" here, any non-empty plate counts as changed, and noFlag becomes
                        // "0".
                        if (getOriginNo == null) {
                            getOriginNo = "";
                        }

                        String truckType = getIntent().getStringExtra("truckType");
                        String belongUser = getIntent().getStringExtra("belongUser");
                        photo = getIntent().getStringExtra("photo");
                        setAddTruckInfo(truckNumber, truckType, belongUser);
                        mFinalBitmap.display(mIvPreview, photo == null ? "" : photo);
                    }
                    break;
//                实名认证
                case "certification":
                    isFront = getIntent().getBooleanExtra("isFront", false);
//                    如果在实名认证这一页识别失败
                    if ("1".equals(recognizeState) || "2".equals(recognizeState)) {
                        recognizeFailed();
                        // Kept even on failure, so a confirm after a successful re-upload still
                        // returns the other side's data.
                        mPreName = getIntent().getStringExtra("IDname");
                        mPreId = getIntent().getStringExtra("IDid");
                        mPreEffectTime = getIntent().getStringExtra("IDeffectTime");
                    } else {
                        mTvInfo.setVisibility(View.VISIBLE);
                        mRlAddTruckAll.setVisibility(View.GONE);
                        mRlIdCardAll.setVisibility(View.VISIBLE);
                        mIdentityCode = getIntent().getStringExtra("identityCode");
                        mName = getIntent().getStringExtra("name");
                        mPhoto = getIntent().getStringExtra("photo");
                        mEndDateStr = getIntent().getStringExtra("endDateStr");
                        mPreName = getIntent().getStringExtra("IDname");
                        mPreId = getIntent().getStringExtra("IDid");
                        mPreEffectTime = getIntent().getStringExtra("IDeffectTime");
                        // Fills the form for the side named by isFront and loads the photo into
                        // the preview.
                        changeData(isFront, mIdentityCode, mName, mPhoto, mEndDateStr);
                    }
                    break;
            }
        }
    }


    /**
     * Null values become "" so the fields show blank instead of the text "null".
     */
    private void setAddTruckInfo(String trucNum, String truckType, String belongUser) {
        trucNum = trucNum == null ? "" : trucNum;
        truckType = truckType == null ? "" : truckType;
        belongUser = belongUser == null ? "" : belongUser;
        mEdPreviewTruckNo.setText(trucNum);
        mEdPreviewTruckType.setText(truckType);
        mEdPreviewBelongUser.setText(belongUser);
    }

    /**
     * Called from initData on a first failure and from uploadFile's onFailure; flagReUpLoadFailed
     * decides whether the original failed photo or the newly picked image is shown.
     */
    private void recognizeFailed() {
        if (flagReUpLoadFailed) {
            try {
                if (flag_from_camera) {
                    // A camera re-upload shows the reupload.jpg saved under external storage in
                    // onActivityResult.
                    mFinalBitmap.display(mIvPreview, Environment.getExternalStorageDirectory() + "addTruck.jpg" == null ? "" : Environment.getExternalStorageDirectory() + "reupload.jpg");
                } else {
                    // A gallery re-upload shows the path taken from the picked Uri.
                    mFinalBitmap.display(mIvPreview, path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mFinalBitmap.display(mIvPreview, mFailedPhoto == null ? "" : mFailedPhoto);
        }
        // Hides every form and the confirm button, so retrying is the only action left.
        mTvRecognizeFailed.setVisibility(View.VISIBLE);
        mRlIdCardAll.setVisibility(View.GONE);
        mTvInfo.setVisibility(View.GONE);
        mRlAddTruckAll.setVisibility(View.GONE);
        mTvReUpload.setVisibility(View.VISIBLE);
        mConfirm.setVisibility(View.GONE);
    }

    /**
     * Restores the truck form after a successful re-upload; onActivityResult has already shown
     * confirm again.
     */
    private void setTruckLayout() {
        mRlIdCardAll.setVisibility(View.GONE);
        mRlAddTruckAll.setVisibility(View.VISIBLE);
        mTvRecognizeFailed.setVisibility(View.GONE);
        mTvInfo.setVisibility(View.VISIBLE);
    }

    /**
     * The side comes from recognizeState, not isFront: "1" gives front labels, "2" back labels,
     * and any other value leaves the layout as it was.
     */
    private void setCertificationLayout() {
        if ("1".equals(recognizeState)) {
            mRlIdCardAll.setVisibility(View.VISIBLE);
            mRlAddTruckAll.setVisibility(View.GONE);
            mTvRecognizeFailed.setVisibility(View.GONE);
            mTvInfo.setVisibility(View.VISIBLE);
            setCertificationIsFront();
        } else if ("2".equals(recognizeState)) {
            mRlIdCardAll.setVisibility(View.VISIBLE);
            mRlAddTruckAll.setVisibility(View.GONE);
            mTvRecognizeFailed.setVisibility(View.GONE);
            mTvInfo.setVisibility(View.VISIBLE);
            setCertificationIsBack();
        }
    }


    /**
     * On the back side the name field is reused for the expiry date and the ID number row is
     * hidden; e.g. isFront false with a null endDateStr leaves that field blank.
     */
    private void changeData(boolean isFront, String id, String name, String photo, String endDateStr) {
        if (isFront) {
            setCertificationIsFront();
            id = id == null ? "" : id;
            name = name == null ? "" : name;
            mEdPreViewName.setText(name);
            mEdPreviewIdCard.setText(id);
        } else {
            setCertificationIsBack();
            endDateStr = endDateStr == null ? "" : endDateStr;
            mEdPreViewName.setText(endDateStr);
        }
        photo = photo == null ? "" : photo;
        mFinalBitmap.display(mIvPreview, photo);
    }

    /**
     * Relabels the shared name row as an expiry date and hides the ID row.
     */
    private void setCertificationIsBack() {
        mTvName.setText("有效期至");
        mRlIdCard.setVisibility(View.GONE);
    }

    /**
     * Undoes setCertificationIsBack by showing both rows and restoring the name label.
     */
    private void setCertificationIsFront() {
        mRlIdCard.setVisibility(View.VISIBLE);
        mRlName.setVisibility(View.VISIBLE);
        mTvName.setText(getString(R.string.name));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm is visible only when the current layout shows a form.
            case R.id.confirm:
                judgeClick();
                break;
            case R.id.iv_preview:

                break;
            // Visible only in the failure layout.
            case R.id.re_upload:
                resetUpload();
                break;
        }
    }

    /**
     * Confirm works only for the two known flags; any other flag makes it a no-op.
     */
    private void judgeClick() {
        if ("addTruck".equals(flag)) {
            data2AddTruck();
        } else if ("certification".equals(flag)) {
            returnData();
        }
    }

    private void resetUpload() {
        // The dialog gets mHandlerTakePhoto, and its two choices are labelled take photo and pick
        // from gallery.
        DataFillingDialog dataFillingDialog = new DataFillingDialog(
                IdentifyResultsActivity.this, R.style.data_filling_dialog,
                mHandlerTakePhoto, 0, -1.0);
        dataFillingDialog.setCanceledOnTouchOutside(true);
        UploadUtil.setAnimation(dataFillingDialog, 0, false);
        dataFillingDialog.setText("拍照", "图库选取");
        dataFillingDialog.show();
    }

    private void data2AddTruck() {
        // Fields are checked in order, and the first empty one, after trimming, shows a toast and
        // stops.
        if (TextUtils.isEmpty(mEdPreviewTruckNo.getText().toString().trim())) {
            ToastUtil.show(this, "请输入车牌号码");
        } else if (TextUtils.isEmpty(mEdPreviewTruckType.getText().toString().trim())) {
            ToastUtil.show(this, "请输入车辆类型");
        } else if (TextUtils.isEmpty(mEdPreviewBelongUser.getText().toString().trim())) {
            ToastUtil.show(this, "请输入所属公司");
        } else {
            try {
                Intent intent = new Intent(this, AddTruckActivityNew.class);
                String getTrucNumber = Util.getTrimString(mEdPreviewTruckNo.getText().toString().trim());

                // noFlag "1" means the plate matches the one first recognized, and "0" means the
                // user changed it or none was known.
                if (!getTrucNumber.equals(getOriginNo)) {
                    intent.putExtra("noFlag", "0");
                } else {
                    intent.putExtra("noFlag", "1");
                }
                intent.putExtra("truckNumber", Util.getTrimString(mEdPreviewTruckNo.getText().toString().trim()));
                intent.putExtra("truckType", Util.getTrimString(mEdPreviewTruckType.getText().toString().trim()));
                intent.putExtra("belongUser", Util.getTrimString(mEdPreviewBelongUser.getText().toString().trim()));
                intent.putExtra("photo", photo == null ? "" : photo);
                if (isQianyinche != null) {
                    intent.putExtra("isQianyinche", isQianyinche == null ? "" : isQianyinche);
                }

                // Result code 2 marks a truck result for the caller; finish follows so the caller
                // receives it right away.
                setResult(2, intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void returnData() {
        // On the back side this field holds the expiry date, so the toast text depends on isFront.
        if (TextUtils.isEmpty(mEdPreViewName.getText().toString().trim())) {
            if (isFront) {
                ToastUtil.show(this, "请输入正确的姓名");
            } else {
                ToastUtil.show(this, "请输入正确的身份证有效期");
            }
        } else if (isFront && TextUtils.isEmpty(mEdPreviewIdCard.getText().toString().trim())) {
            ToastUtil.show(this, "请输入正确的身份证号");
        } else {
            Intent intent = new Intent(this, CertificationActivity.class);
            // The front side returns its edited name and number plus the stored expiry date; the
            // back side returns the stored name and number plus its edited date.
            if (isFront) {
                intent.putExtra("identityName", Util.getTrimString(mEdPreViewName.getText().toString().trim()));
                intent.putExtra("identityCode", Util.getTrimString(mEdPreviewIdCard.getText().toString().trim()));
                intent.putExtra("endDateStr", mPreEffectTime == null ? "" : Util.getTrimString(mPreEffectTime));
                intent.putExtra("frontPhoto", mPhoto);
                intent.putExtra("flags", "isFront");
                intent.putExtra("origin_name", mName == null ? "" : mName);
                intent.putExtra("origin_code", mIdentityCode == null ? "" : mIdentityCode);
            } else {
                intent.putExtra("identityName", mPreName == null ? "" : Util.getTrimString(mPreName));
                intent.putExtra("identityCode", mPreId == null ? "" : Util.getTrimString(mPreId));
                intent.putExtra("endDateStr", Util.getTrimString(mEdPreViewName.getText().toString().trim()));
                intent.putExtra("backPhoto", mPhoto);
                intent.putExtra("flags", "isBack");
                intent.putExtra("origin_end_date", mEndDateStr);
            }
            // Result code 1 marks a certification result for the caller.
            setResult(1, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before the request code is checked, so any returning result brings back confirm and
        // hides re-upload.
        mConfirm.setVisibility(View.VISIBLE);
        mTvReUpload.setVisibility(View.GONE);
        // Request 3 is the camera capture; only null data is checked, not the result code.
        if (requestCode == 3) {
            if (data != null) {
                flag_from_camera = true;
                // The captured stream is what gets uploaded; the bitmap is saved as reupload.jpg
                // only so recognizeFailed can show it if the upload fails.
                ByteArrayInputStream in = CardIOActivity.getCapturedCardInStream(data);
                Bitmap bitmap = CardIOActivity.getCapturedCardImage(data);
                ImageUtil.SavePicInLocal("reupload.jpg", bitmap);
                if (recognizeState != null && "0".equals(recognizeState)) {
//                  添加车辆上传识别
                    uploadFile(add_truck_url, in, "0", false);
                } else if (recognizeState != null && "1".equals(recognizeState)) {
//                    认证上传识别
                    uploadFile(certification_url, in, "1", true);
                } else if (recognizeState != null && "2".equals(recognizeState)) {
                    //                    认证上传识别
                    uploadFile(certification_url, in, "1", false);
                }
            }

        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Request 2 is the gallery pick and needs RESULT_OK; path is kept for recognizeFailed,
            // and the image is read uncompressed for the upload.
            if (data != null) {
                flag_from_camera = false;
                path = ImageUtil.getImageAbsolutePath(this, data.getData());
                // State "0" goes to the truck endpoint; "1" and "2" go to the ID endpoint as front
                // and back.
                if (recognizeState != null && "0".equals(recognizeState)) {
//                  添加车辆上传识别
                    uploadFile(add_truck_url, ImageUtil.getImageNoCompress(path), "0", false);
                } else if (recognizeState != null && "1".equals(recognizeState)) {
//                    认证上传识别
                    uploadFile(certification_url, ImageUtil.getImageNoCompress(path), "1", true);
                } else if (recognizeState != null && "2".equals(recognizeState)) {
                    //                    认证上传识别
                    uploadFile(certification_url, ImageUtil.getImageNoCompress(path), "1", false);
                }
            }
        }
    }

    /**
     * isAddTruck "0" means a truck upload and "1" a certification upload, which also sends
     * cardSide; the progress dialog is closed in both callbacks.
     */
    private void uploadFile(String url, InputStream in, final String isAddTruck, final boolean isFront) {
        try {
            final PromptManager mPromptManager = new PromptManager();
            mPromptManager.showProgressDialog(IdentifyResultsActivity.this, "正在上传图片");
            AjaxParams ajaxParams = new AjaxParams();
            ajaxParams.put("image", in, "img.png");
            if ("1".equals(isAddTruck)) {
                if (isFront) {
                    ajaxParams.put("cardSide", "front");
                } else {
                    ajaxParams.put("cardSide", "back");
                }
            }
            // The reply's "body" field is parsed with fastjson into the model for the flow, which
            // then refills the form.
            DidiApp.getHttpManager().sessionPost(this, url, ajaxParams, new ChildAfinalHttpCallBack() {
                @Override
                public void data(String t) {
                    mPromptManager.closeProgressDialog();
                    // The confirm label is set back to its default for the refilled form.
                    mConfirm.setText("确定");
                    try {
                        JSONObject jsonObject = new JSONObject(t);
                        String body = jsonObject.getString("body");
                        if ("0".equals(isAddTruck)) {
                            driverFontMsgModel = JSON.parseObject(body, DriverFrontMsgModel.class);
                            getAddTruckRecognize(driverFontMsgModel);
                        } else if ("1".equals(isAddTruck)) {
                            RecognizeModel recognizeModel = JSON.parseObject(body, RecognizeModel.class);
                            getCertificationRecognize(recognizeModel, isFront);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorNo, String strMsg, Boolean error) {
                    mPromptManager.closeProgressDialog();
                    // Marks the re-upload as failed so recognizeFailed shows the newly picked
                    // image instead of the original.
                    flagReUpLoadFailed = true;
                    recognizeFailed();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * The layout switches even when the model is null; fields and preview change only when it is
     * present.
     */
    private void getCertificationRecognize(RecognizeModel recognizeModel, boolean isFront) {
        setCertificationLayout();
        if (recognizeModel != null) {
            if (isFront) {
                String name = recognizeModel.getName();
                name = name == null ? "" : name;
                mEdPreViewName.setText(name);
                String idCode = recognizeModel.getIdentityCode();
                idCode = idCode == null ? "" : idCode;
                mEdPreviewIdCard.setText(idCode);
            } else {
                String endDateStr = recognizeModel.getEndDateStr();
                endDateStr = endDateStr == null ? "" : endDateStr;
                mEdPreViewName.setText(endDateStr);
            }
            String photo = recognizeModel.getPhoto();
            photo = photo == null ? "" : photo;
            mFinalBitmap.display(mIvPreview, photo);
            // mPhoto takes the new image so returnData sends it as frontPhoto or backPhoto.
            mPhoto = recognizeModel.getPhoto();
        }
    }

    /**
     * Like initData's success path, but the values come from the re-upload reply.
     */
    private void getAddTruckRecognize(DriverFrontMsgModel driverFontMsgModel) {
        setTruckLayout();
        if (driverFontMsgModel != null) {
            // The field keeps the raw value for data2AddTruck, which turns null into ""; the local
            // copy is made "" only for the preview.
            photo = driverFontMsgModel.getPhoto();
            String photo = driverFontMsgModel.getPhoto();
            photo = photo == null ? "" : photo;
            mFinalBitmap.display(mIvPreview, photo);
            String truckNumber = driverFontMsgModel.getTruckNumber();
            String truckType = driverFontMsgModel.getTruckType();
            String belongUser = driverFontMsgModel.getBelongUser();
            setAddTruckInfo(truckNumber, truckType, belongUser);
        }
    }
}
