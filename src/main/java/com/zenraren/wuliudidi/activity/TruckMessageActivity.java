/*
 * Shows a truck's verification details from the server, lets the user replace the front and back
 * vehicle-licence photos and the truck photo, and submits the collected fields. onCreate binds
 * views, then getData fetches the detail, and updateData fills the views and the photo-URL fields,
 * with judgeState and setStateLayout enabling or locking the page by status. Each upload click
 * records a slot flag, opens a camera/gallery dialog and registers the shared receiver.
 * onActivityResult turns the chosen picture into a broadcast for that slot, and the receiver
 * uploads it. Front photos go to a recognition endpoint whose result page fills the preview. Back
 * and truck photos go to a plain upload whose URL setImg stores, and submitHttp posts everything
 * once a front photo URL exists.
 */
package com.zenraren.wuliudidi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.dialog.DataFillingDialog;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.model.DriverFrontMsgModel;
import com.zenraren.wuliudidi.model.TruckMessageModel;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ImageUtil;
import com.zenraren.wuliudidi.utils.PromptManager;
import com.zenraren.wuliudidi.utils.ToastUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.zenraren.wuliudidi.view.AddTruckDriveChooseItem;
import com.zenraren.wuliudidi.view.DiDiTitleView;

import io.card.payment.CardIOActivity;

import java.io.File;
import java.io.InputStream;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车辆信息页面
 *
 */
public class TruckMessageActivity extends BaseActivity implements
        View.OnClickListener {
    private DiDiTitleView mTitleView;
    /**
     * Image views for the front licence, back licence and truck photo; filled from server URLs in
     * updateData and from fresh uploads in setImg.
     */
    private ImageView mIvFrontPic, mIvBackPic, mIvTruckPic;
    /**
     * These are bound to the same view ids as mTvPreviewTruckNumber, mTvPreviewTruckType and
     * mTvPreviewAllCorp, so updateData writes the very text views that submitHttp reads back.
     */
    private TextView mPreviewDriverNumber, mPreviewTruckType, mPreviewBelongUser;
    private TextView mTvTitleHint, mConfirm;
    private String mCarType;
    private TextView mTvDriverFrontUpload, mTvDriverBackUpload, mTvTruckUpload;
    // 车辆预览
    private TextView mTvPreviewTruckNumber, mTvPreviewTruckType,
            mTvPreviewAllCorp;
    private ImageView mIvPreviewFront, mIvTruckType;
    private RelativeLayout mRlMore, mRlMoreHide, mRlTruckType;
    /**
     * Chooser view whose selection is set to 1 to 4 by setTruckTypePic; shown only for statuses 2,
     * 4 and 5.
     */
    private AddTruckDriveChooseItem mAddTruck;
    private TextView mTvTruckTxt;
    private FinalBitmap mFinalBitmap;
    private TextView mTvFrontMsg, mTvBackMsg, mTvTruckMsg;
    /**
     * Last detail parsed by getData; setStateLayout reads this field, not a parameter, to hide the
     * hint of each photo the server already has.
     */
    private TruckMessageModel truckMessageModel;
    /**
     * Holds which slot the pending picture belongs to: "0" front licence, "1" back licence, "2"
     * truck photo. onClick sets it before the dialog opens, and onActivityResult reads it to
     * choose the broadcast action.
     */
    private String FLAG_DRIVER_BACK_UPLOAD;
    private String truck_msg_url = GloableParams.HOST
            + "uic/auth/getTruckDetail.do";// 车辆信息
    /**
     * Recognition endpoint: its response "body" is parsed into DriverFrontMsgModel rather than
     * used as a URL.
     */
    private String upload_driver_front_url = GloableParams.HOST
            + "uic/auth/uploadVehicleLicenseAndRecognize.do";
    /**
     * Plain upload endpoint: its response "body" string is used directly as the stored image URL.
     */
    private String upload_photo_url = GloableParams.HOST
            + "commonservice/photo/uploadAndReturnUrl.do";
    private String submit_url = GloableParams.HOST
            + "uic/auth/submitTruckAuth.do";
    /**
     * Starts as the launching intent's "truckId" extra, is sent as "" when null, and is replaced
     * by the server's truckId once the detail arrives.
     */
    private String truckId;
    /**
     * Recognition result from the last successful front upload; submitHttp adds its extra fields
     * only when this is non-null.
     */
    private DriverFrontMsgModel driverFontMsgModel;
    /**
     * Photo URLs that submitHttp sends; seeded from the server detail (null becomes "") and
     * replaced by uploads or by the recognition result page.
     */
    private String mTruckPhotoUrl;
    private String mDriverBackPicUrl;
    private String mDriverFrontPhoto;
    /**
     * Absolute file path of the last gallery pick, set in onActivityResult; read by the receiver's
     * gallery branches and by jumpToRecognizeFailed.
     */
    private String path;
    /**
     * True after a card.io result, false after a gallery pick; decides which file
     * jumpToRecognizeFailed reports as the failed photo.
     */
    private boolean isCamera;
    /**
     * Card.io capture stream saved in onActivityResult; only the front-licence camera branch of
     * the receiver uploads it.
     */
    private InputStream inputStream;
    /**
     * Receives the broadcasts sent from onActivityResult and starts the upload for the slot named
     * by the action; each branch reads the "isCamera" extra to choose the picture source.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Front licence goes through uploadFile to the recognition endpoint: the camera branch
            // sends the card.io stream if one exists, and the gallery branch loads the picked file
            // uncompressed from path.
            if (action.equals("action.upload_truck_front_photo")) {
                if (intent.getBooleanExtra("isCamera", false)) {
                    if (inputStream != null) {
                        uploadFile(upload_driver_front_url, inputStream, false);
                    }
                } else {
                    uploadFile(upload_driver_front_url,
                            ImageUtil.getImageNoCompress(path), false);
                }

            } else if (action.equals("action.upload_truck_back_photo")) {
                if (intent.getBooleanExtra("isCamera", false)) {
                    // Camera shots for the back licence are read from UploadUtil.tempFile; when it
                    // is null, a temp_photo.jpg file in the external storage root is used instead.
                    if (UploadUtil.tempFile == null)
                        UploadUtil.tempFile = new File(Environment
                                .getExternalStorageDirectory(), "temp_photo.jpg");
                    // Passing true routes the returned URL to the back-licence slot in setImg.
                    uploadCommonFile(
                            upload_photo_url,
                            ImageUtil.getImageNoCompress(ImageUtil
                                    .getImageAbsolutePath(
                                            TruckMessageActivity.this,
                                            Uri.fromFile(UploadUtil.tempFile))),
                            true);
                    // Cleared only after the stream has been opened and handed to
                    // uploadCommonFile.
                    UploadUtil.tempFile = null;
                } else {
                    uploadCommonFile(upload_photo_url,
                            ImageUtil.getImageNoCompress(path), true);
                }
            } else if (action.equals("action.upload_truck_photo")) {
                // Same flow as the back licence, but false makes setImg store the URL as the truck
                // photo.
                if (intent.getBooleanExtra("isCamera", false)) {
                    if (UploadUtil.tempFile == null)
                        UploadUtil.tempFile = new File(Environment
                                .getExternalStorageDirectory(), "temp_photo.jpg");
                    uploadCommonFile(
                            upload_photo_url,
                            ImageUtil.getImageNoCompress(ImageUtil
                                    .getImageAbsolutePath(
                                            TruckMessageActivity.this,
                                            Uri.fromFile(UploadUtil.tempFile))),
                            false);
                    UploadUtil.tempFile = null;
                } else {
                    uploadCommonFile(upload_photo_url,
                            ImageUtil.getImageNoCompress(path), false);
                }
            }
        }
    };

    /**
     * Receives the choice from the dialog opened by showTakeCamera (front licence only): 5001
     * starts the autofocus camera helper, and 5002 the gallery helper.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5001:// 相机
                    UploadUtil.autoFocusCamera(TruckMessageActivity.this,
                            mHandler);
                    break;
                case 5002:// 图库
                    UploadUtil.photo(TruckMessageActivity.this, mHandler);
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Same choice for the dialog opened by takePhoto (back licence and truck photo), but 5001 uses
     * UploadUtil.camera instead of the autofocus helper.
     */
    private Handler mHandlerTakePhoto = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5001:// 相机
                    UploadUtil.camera(TruckMessageActivity.this,
                            mHandlerTakePhoto);
                    break;
                case 5002:// 图库
                    UploadUtil.photo(TruckMessageActivity.this,
                            mHandlerTakePhoto);
                    break;
                default:
                    break;
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck_message);
        // initView must run first: it reads truckId, which getData sends, and binds the views that
        // getData's callback writes into.
        initView();
        getData();
    }

    /**
     * 初始化view
     */
    private void initView() {
        mTitleView = (DiDiTitleView) findViewById(R.id.title_view);
        mTitleView.setTitle("车辆信息");
        mTitleView.setBack(this);
        mIvFrontPic = (ImageView) findViewById(R.id.iv_front);
        mIvBackPic = (ImageView) findViewById(R.id.iv_back);
        mIvTruckPic = (ImageView) findViewById(R.id.iv_truck);
        mPreviewDriverNumber = (TextView) findViewById(R.id.tv_pre_driver_number);
        mPreviewTruckType = (TextView) findViewById(R.id.tv_pre_truck_type);
        mPreviewBelongUser = (TextView) findViewById(R.id.tv_all_corp);
        mTvTitleHint = (TextView) findViewById(R.id.tv_hint);
        mConfirm = (TextView) findViewById(R.id.tv_confirm);
        mTvDriverFrontUpload = (TextView) findViewById(R.id.driver_front_upload);
        mTvDriverBackUpload = (TextView) findViewById(R.id.driver_back_upload);
        mTvTruckUpload = (TextView) findViewById(R.id.tv_truck_upload);
        mTvPreviewTruckNumber = (TextView) findViewById(R.id.tv_pre_driver_number);
        mTvPreviewTruckType = (TextView) findViewById(R.id.tv_pre_truck_type);
        mTvPreviewAllCorp = (TextView) findViewById(R.id.tv_all_corp);
        mTvBackMsg = (TextView) findViewById(R.id.tv_back_msg);
        mTvTruckMsg = (TextView) findViewById(R.id.tv_truck_msg);
        mTvFrontMsg = (TextView) findViewById(R.id.front);
        mIvPreviewFront = (ImageView) findViewById(R.id.iv_front);
        mRlMore = (RelativeLayout) findViewById(R.id.rl_more);
        mRlMoreHide = (RelativeLayout) findViewById(R.id.rl_more_hide);
        mAddTruck = (AddTruckDriveChooseItem) findViewById(R.id.add_truck);
        mIvTruckType = (ImageView) findViewById(R.id.iv_truck_type);
        mTvTruckTxt = (TextView) findViewById(R.id.tv_truck_txt);
        mRlTruckType = (RelativeLayout) findViewById(R.id.rl_truck_type);
        mRlMore.setOnClickListener(this);
        mFinalBitmap = FinalBitmap.create(this);
        mConfirm.setOnClickListener(this);
        mTvDriverFrontUpload.setOnClickListener(this);
        mTvDriverBackUpload.setOnClickListener(this);
        mTvTruckUpload.setOnClickListener(this);
        // The launching intent must carry an extras bundle, since getExtras() is dereferenced
        // directly; a missing "truckId" only leaves truckId null.
        if ((getIntent().getExtras().getString("truckId") != null))
            truckId = getIntent().getExtras().getString("truckId");
    }

    /**
     * 设置状态布局
     *
     * @param status
     */
    private void setStateLayout(int status) {
        // Statuses 1 and 3 hide all hint texts and make the upload buttons INVISIBLE, so they keep
        // their layout space; any other status shows the buttons. Status 100 additionally shows
        // all three hints. For example, status 100 with a non-null truck photo shows the truck
        // hint here and then hides it below.
        if (status == 1 || status == 3) {
            mTvBackMsg.setVisibility(View.GONE);
            mTvFrontMsg.setVisibility(View.GONE);
            mTvTruckMsg.setVisibility(View.GONE);
            mTvDriverFrontUpload.setVisibility(View.INVISIBLE);
            mTvDriverBackUpload.setVisibility(View.INVISIBLE);
            mTvTruckUpload.setVisibility(View.INVISIBLE);
        } else {
            mTvDriverFrontUpload.setVisibility(View.VISIBLE);
            mTvDriverBackUpload.setVisibility(View.VISIBLE);
            mTvTruckUpload.setVisibility(View.VISIBLE);
        }
        if (status == 100) {
            mTvBackMsg.setVisibility(View.VISIBLE);
            mTvFrontMsg.setVisibility(View.VISIBLE);
            mTvTruckMsg.setVisibility(View.VISIBLE);
        }

        // Runs after the status rules, so a photo already present on the server always hides its
        // hint, even under status 100.
        if (truckMessageModel != null) {
            if (truckMessageModel.getTruckPhoto() != null) {
                mTvTruckMsg.setVisibility(View.GONE);
            }
            if (truckMessageModel.getTruckLicensePhoto() != null) {
                mTvFrontMsg.setVisibility(View.GONE);
            }
            if (truckMessageModel.getViceTruckLicensePhoto() != null) {
                mTvBackMsg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取页面数据
     */
    private void getData() {
        // Posts the truck id and, on success, parses the response's "body" field with fastjson
        // into truckMessageModel before showing it. Parse errors are only logged, and the failure
        // callback does nothing, so the page keeps its layout defaults.
        AjaxParams params = new AjaxParams();
        params.put("truckId", truckId == null ? "" : truckId);
        DidiApp.getHttpManager().sessionPost(this, truck_msg_url, params,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String body) {

                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            String object = jsonObject.optString("body");
                            // Assigns the field before updateData, because setStateLayout, reached
                            // through judgeState, reads the field.
                            truckMessageModel = JSON.parseObject(object,
                                    TruckMessageModel.class);
                            updateData(truckMessageModel);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String msg, String errorNo,
                                          Boolean isNeedBack) {

                    }
                });
    }

    /**
     * 更新页面
     *
     * @param truckMessageModel
     */
    private void updateData(TruckMessageModel truckMessageModel) {
        // Replaces every null string from the model with "" before it reaches a view or a URL
        // field; a null model leaves the page untouched.
        if (truckMessageModel != null) {
            mTvTitleHint.setText(truckMessageModel.getStatusText() == null ? ""
                    : truckMessageModel.getStatusText());
            mFinalBitmap.display(mIvFrontPic, truckMessageModel
                    .getTruckLicensePhoto() == null ? ""
                    : truckMessageModel.getTruckLicensePhoto());
            mFinalBitmap.display(mIvBackPic, truckMessageModel
                    .getViceTruckLicensePhoto() == null ? ""
                    : truckMessageModel.getViceTruckLicensePhoto());
            mFinalBitmap
                    .display(mIvTruckPic,
                            truckMessageModel.getTruckPhoto() == null ? ""
                                    : truckMessageModel.getTruckPhoto());
            mPreviewDriverNumber
                    .setText(truckMessageModel.getTruckNumber() == null ? ""
                            : truckMessageModel.getTruckNumber());
            mPreviewTruckType
                    .setText(truckMessageModel.getTruckTypeStr() == null ? ""
                            : truckMessageModel.getTruckTypeStr());
            mPreviewBelongUser
                    .setText(truckMessageModel.getBelongUser() == null ? ""
                            : truckMessageModel.getBelongUser());
            String carTypeText = truckMessageModel.getCarTypeText();
            String carType = truckMessageModel.getCarType();
            // setTruckTypePic runs before judgeState, so the chooser and icon are set before
            // judgeState decides which of them is visible.
            setTruckTypePic(carType, carTypeText);
            judgeState(truckMessageModel.getStatus(),
                    truckMessageModel.getAuditNoteTypeText());
            // Stored as "" rather than null, so judgeParasIsNull's isEmpty test covers both cases
            // and submitHttp never sends null.
            mDriverFrontPhoto = truckMessageModel.getTruckLicensePhoto() == null ? ""
                    : truckMessageModel.getTruckLicensePhoto();
            mDriverBackPicUrl = truckMessageModel
                    .getViceTruckLicensePhoto() == null ? ""
                    : truckMessageModel.getViceTruckLicensePhoto();
            mTruckPhotoUrl = truckMessageModel.getTruckPhoto() == null ? ""
                    : truckMessageModel.getTruckPhoto();
            truckId = truckMessageModel.getTruckId() == null ? ""
                    : truckMessageModel.getTruckId();
            // Gets the raw, possibly null values, so only photos the server really holds relabel
            // their button.
            setReUploadTxt(truckMessageModel.getTruckLicensePhoto(),
                    truckMessageModel.getViceTruckLicensePhoto(),
                    truckMessageModel.getTruckPhoto());
        }
    }

    /**
     * 设置重新上传
     *
     * @param truckLicensePhoto
     * @param viceTruckLicensePhoto
     * @param truckPhoto
     */
    private void setReUploadTxt(String truckLicensePhoto,
                                String viceTruckLicensePhoto, String truckPhoto) {
        if (truckLicensePhoto != null) {
            mTvDriverFrontUpload.setText("重新上传");
        }
        if (viceTruckLicensePhoto != null) {
            mTvDriverBackUpload.setText("重新上传");
        }
        if (truckPhoto != null) {
            mTvTruckUpload.setText("重新上传");
        }
    }

    /**
     * 判断状态
     *
     * @param status
     */
    private void judgeState(int status, String auditNoteText) {
        // Statuses 1 and 3 lock the page: the confirm listener is removed, the button turns gray
        // and the read-only type row replaces the chooser. Statuses 2, 4 and 5 re-attach the
        // listener, show the red button and the chooser. Any other status keeps the listener
        // initView set.
        if (status == 1 || status == 3) {
            mConfirm.setOnClickListener(null);
            mConfirm.setBackgroundResource(R.drawable.rect_gray_btn);
            mAddTruck.setVisibility(View.GONE);
            mRlTruckType.setVisibility(View.VISIBLE);
        }

        if (status == 2 || status == 4 || status == 5) {
            mConfirm.setOnClickListener(this);
            mConfirm.setBackgroundResource(R.drawable.rect_red_btn);
            mAddTruck.setVisibility(View.VISIBLE);
            mRlTruckType.setVisibility(View.GONE);
        }
        // For status 2 the audit note replaces the status text that updateData had just put in the
        // hint.
        if (status == 2) {
            mTvTitleHint.setText(auditNoteText == null ? "" : auditNoteText);
        }

        setStateLayout(status);
    }

    /**
     * 设置车辆类型和图片
     *
     * @param carType
     * @param carTypeText
     */
    private void setTruckTypePic(String carType, String carTypeText) {
        // Car types "1" to "4" pick both the chooser index and the icon. Any other value,
        // including null (equals on the literal avoids a null dereference), leaves both unchanged,
        // while the label is still set.
        mCarType = carType;
        if ("1".equals(carType)) {
            mAddTruck.setTruck(1);
            mIvTruckType.setImageDrawable(getResources().getDrawable(
                    R.drawable.pingbanche_1));
        } else if ("2".equals(carType)) {
            mAddTruck.setTruck(2);
            mIvTruckType.setImageDrawable(getResources().getDrawable(
                    R.drawable.qianyinche_1));
        } else if ("3".equals(carType)) {
            mAddTruck.setTruck(3);
            mIvTruckType.setImageDrawable(getResources().getDrawable(
                    R.drawable.guanche_1));
        } else if ("4".equals(carType)) {
            mAddTruck.setTruck(4);
            mIvTruckType.setImageDrawable(getResources().getDrawable(
                    R.drawable.zixieche_1));
        }
        mTvTruckTxt.setText(carTypeText == null ? "" : carTypeText);
    }

    @Override
    public void onClick(View v) {
        // Each upload case records its slot before opening a dialog, because the picture comes
        // back later through onActivityResult, which uses that flag to route it.
        switch (v.getId()) {
            case R.id.driver_front_upload:// 行驶证正面照上传
                FLAG_DRIVER_BACK_UPLOAD = "0";
                // Only the front licence uses showTakeCamera, whose handler opens the autofocus
                // camera; back and truck use takePhoto.
                showTakeCamera("action.upload_truck_front_photo");
                break;
            case R.id.driver_back_upload:// 行驶证反面照上传
                FLAG_DRIVER_BACK_UPLOAD = "1";
                takePhoto("action.upload_truck_back_photo");
                break;
            case R.id.tv_truck_upload:// 车辆照
                FLAG_DRIVER_BACK_UPLOAD = "2";
                takePhoto("action.upload_truck_photo");
                break;
            case R.id.tv_confirm:// 提交
                judgeParasIsNull();
                break;
            case R.id.rl_more:// 车辆信息点+
                // Swaps the collapsed row for the expanded one.
                mRlMoreHide.setVisibility(View.VISIBLE);
                mRlMore.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the camera/gallery dialog wired to mHandlerTakePhoto, then registers the shared
     * receiver for actionStr so the broadcast from onActivityResult for this slot reaches it.
     */
    private void takePhoto(String actionStr) {
        DataFillingDialog mDateDialog = new DataFillingDialog(this,
                R.style.data_filling_dialog, mHandlerTakePhoto, 0, -1.0);
        mDateDialog.setCanceledOnTouchOutside(true);
        UploadUtil.setAnimation(mDateDialog, 0, false);
        mDateDialog.setText("拍照", "图库选取");
        mDateDialog.show();
        IntentFilter filter = new IntentFilter();
        filter.addAction(actionStr);
        registerReceiver(mRefreshBroadcastReceiver, filter);
    }

    /**
     * 判断参数是否为空
     */
    private void judgeParasIsNull() {
        // Only the front licence URL is required; empty back or truck URLs are still submitted as
        // they are.
        if (TextUtils.isEmpty(mDriverFrontPhoto)) {
            ToastUtil.show(this, "请选择行驶证照片");
        } else {
            submitHttp();
        }
    }

    /**
     * 修改
     */
    private void showTakeCamera(String actionStr) {
        DataFillingDialog mDateDialog = new DataFillingDialog(this,
                R.style.data_filling_dialog, mHandler, 0, -1.0);
        mDateDialog.setCanceledOnTouchOutside(true);
        UploadUtil.setAnimation(mDateDialog, 0, false);
        mDateDialog.setText("拍照", "图库选取");
        mDateDialog.show();
        IntentFilter filter = new IntentFilter();
        filter.addAction(actionStr);
        registerReceiver(mRefreshBroadcastReceiver, filter);
    }

    /**
     * 提交
     */
    private void submitHttp() {
        // Truck number, type and owner come from the preview text views, which hold either the
        // server detail or the values returned by the recognition result page.
        AjaxParams params = new AjaxParams();
        params.put("vehicleLicensePhoto", mDriverFrontPhoto);// 行驶证正面照地址
        params.put("truckNumber", mTvPreviewTruckNumber.getText().toString()
                .trim());// 车牌号码
        params.put("truckTypeStr", mTvPreviewTruckType.getText().toString()
                .trim());// 车辆型号
        params.put("belongUser", mTvPreviewAllCorp.getText().toString().trim());// 所有人
        params.put("truckId", truckId);// ID
        params.put("viceTruckLicensePhoto", mDriverBackPicUrl);// 行驶证反面照地址
        params.put("truckPhoto", mTruckPhotoUrl);// 车辆照地址
        // These six fields exist only after a recognition upload has succeeded; otherwise they are
        // left out of the request entirely.
        if (driverFontMsgModel != null) {
            params.put("useCharacter", driverFontMsgModel.getUseCharacter() == null ? ""
                    : driverFontMsgModel.getUseCharacter());// 使用性质
            params.put("brand", driverFontMsgModel.getBrand() == null ? ""
                    : driverFontMsgModel.getBrand());// 品牌
            params.put("engineNumber", driverFontMsgModel.getEngineNumber() == null ? ""
                    : driverFontMsgModel.getEngineNumber());// 发动机号码
            params.put("vin", driverFontMsgModel.getVin() == null ? ""
                    : driverFontMsgModel.getVin());// VIN代码
            params.put("registeDateStr",driverFontMsgModel.getRegisteDate() == null ? ""
                    : driverFontMsgModel.getRegisteDate());//初次登记日期
            params.put("issueDateStr", driverFontMsgModel.getIssueDate() == null ? ""
                    : driverFontMsgModel.getIssueDate());//发证日期
        }


        // Success requires the response's "success" field to read "true" (optString also turns a
        // JSON boolean true into "true"). Only then does the page broadcast "action.addTruck" and
        // finish; any other reply leaves the page open.
        DidiApp.getHttpManager().sessionPost(this, submit_url, params,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String body) {

                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            String object = jsonObject.optString("success");
                            if ("true".equals(object)) {
                                ToastUtil.show(TruckMessageActivity.this, "添加成功");
                                Intent intent = new Intent();
                                intent.setAction("action.addTruck");
                                TruckMessageActivity.this.sendBroadcast(intent);
                                TruckMessageActivity.this.finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String msg, String errorNo,
                                          Boolean isNeedBack) {

                    }
                });
    }

    /**
     * 上传图片
     *
     * @param map
     */
    private void uploadCommonFile(String url, InputStream map,
                                  final boolean isTruckBackPhoto) {
        // Shows a progress dialog, then posts the stream as multipart part "photo" named img.png.
        // On data, the dialog is closed and the response's "body" string is handed to setImg as
        // the image URL.
        try {
            final PromptManager mPromptManager = new PromptManager();
            mPromptManager
                    .showProgressDialog(TruckMessageActivity.this, "正在上传图片");
            AjaxParams params = new AjaxParams();
            params.put("photo", map, "img.png");
            DidiApp.getHttpManager().sessionPost(this, url, params,
                    new ChildAfinalHttpCallBack() {

                        public void data(String body) {
                            mPromptManager.closeProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                // getString throws when "body" is missing, so the catch skips
                                // setImg and no URL is stored.
                                String object = jsonObject.getString("body");
                                setImg(object, isTruckBackPhoto);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        ;

                        @Override
                        public void onFailure(String msg, String errorNo,
                                              Boolean isNeedBack) {

                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * 设置图片
     *
     * @param object
     * @param isTruckBackPhoto
     */
    private void setImg(String object, boolean isTruckBackPhoto) {
        // true stores the URL as the back licence, false as the truck photo; either way the hint
        // is hidden and the image is loaded from the new URL.
        if (isTruckBackPhoto) {
            mDriverBackPicUrl = object;
            mTvBackMsg.setVisibility(View.GONE);
            mFinalBitmap.display(mIvBackPic, object);
        } else {
            mTruckPhotoUrl = object;
            mTvTruckMsg.setVisibility(View.GONE);
            mFinalBitmap.display(mIvTruckPic, object);
        }

    }

    /**
     * 上传图片
     *
     * @param map
     */
    private void uploadFile(String url, InputStream map,
                            final boolean isDrivingFrontUrl) {
        // Like uploadCommonFile, but the part is named "image" and posted to the recognition
        // endpoint; its "body" becomes driverFontMsgModel and opens the result page. On failure
        // the progress dialog closes and the unrecognised-result page opens.
        try {
            final PromptManager mPromptManager = new PromptManager();
            mPromptManager
                    .showProgressDialog(TruckMessageActivity.this, "正在上传图片");
            AjaxParams params = new AjaxParams();
            params.put("image", map, "img.png");
            DidiApp.getHttpManager().sessionPost(this, url, params,
                    new ChildAfinalHttpCallBack() {

                        public void data(String body) {
                            mPromptManager.closeProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String object = jsonObject.getString("body");
                                driverFontMsgModel = JSON.parseObject(object,
                                        DriverFrontMsgModel.class);
                                getRecognize(driverFontMsgModel);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        ;

                        @Override
                        public void onFailure(String msg, String errorNo,
                                              Boolean isNeedBack) {
                            mPromptManager.closeProgressDialog();
                            jumpToRecognizeFailed();
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * 识别到数据
     *
     * @param driverFontMsgModel
     */
    private void getRecognize(DriverFrontMsgModel driverFontMsgModel) {
        // Passes the recognised fields (null becomes "") to IdentifyResultsActivity under request
        // code 2; what it returns is applied by the recognition branch of onActivityResult. A null
        // model opens nothing.
        if (driverFontMsgModel != null) {
            Intent intent = new Intent(TruckMessageActivity.this,
                    IdentifyResultsActivity.class);
            intent.putExtra("truckNumber", driverFontMsgModel.getTruckNumber() == null ? "" : driverFontMsgModel.getTruckNumber());
            intent.putExtra("truckType", driverFontMsgModel.getTruckType() == null ? "" : driverFontMsgModel.getTruckType());
            intent.putExtra("belongUser", driverFontMsgModel.getBelongUser() == null ? "" : driverFontMsgModel.getBelongUser());
            intent.putExtra("photo", driverFontMsgModel.getPhoto() == null ? "" : driverFontMsgModel.getPhoto());
            intent.putExtra("flag", "addTruck");
            startActivityForResult(intent, 2);
        }
    }

    /**
     * 失败跳转到无法识别界面
     */
    private void jumpToRecognizeFailed() {
        // Opens the same result page with recognizeState "0" and the photo that failed: the
        // gallery path, or the addTruck.jpg file that onActivityResult saves from card.io
        // captures.
        Intent intent = new Intent(TruckMessageActivity.this,
                IdentifyResultsActivity.class);
        intent.putExtra("flag", "addTruck");
        intent.putExtra("recognizeState", "0");
        if (!isCamera) {
            intent.putExtra(
                    "failedPhoto",
                    path);
        } else {
            intent.putExtra(
                    "failedPhoto",
                    Environment.getExternalStorageDirectory()
                            + "addTruck.jpg");
        }
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Request 3 carries a card.io capture and is handled for any result code as long as data
        // is present. The stream is kept for the front upload and the bitmap saved as addTruck.jpg
        // for the failure page.
        if (requestCode == 3) {
            if (resultIntent != null) {
                isCamera = true;
                inputStream = CardIOActivity
                        .getCapturedCardInStream(resultIntent);
                ImageUtil.SavePicInLocal("addTruck.jpg",
                        CardIOActivity.getCapturedCardImage(resultIntent));
                Intent intent = new Intent();
                intent.putExtra("isCamera", true);
                intent.setAction("action.upload_truck_front_photo");
                // The action set above is only a default; the flag overrides it, so each slot's
                // broadcast reaches its own receiver branch.
                if ("0".equals(FLAG_DRIVER_BACK_UPLOAD)) {
                    mTvDriverFrontUpload.setText("重新上传");
                    intent.setAction("action.upload_truck_front_photo");
                    intent.putExtra("flag", "front");

                } else if ("1".equals(FLAG_DRIVER_BACK_UPLOAD)) {
                    mTvDriverBackUpload.setText("重新上传");
                    intent.setAction("action.upload_truck_back_photo");
                    intent.putExtra("flag", "back");
                } else if ("2".equals(FLAG_DRIVER_BACK_UPLOAD)) {
                    mTvTruckUpload.setText("重新上传");
                    intent.setAction("action.upload_truck_photo");
                    intent.putExtra("flag", "truck");
                }
                sendBroadcast(intent);
            }
        } else if (requestCode == 2
                && resultCode == RESULT_OK) {
            if (resultIntent != null) {
                isCamera = false;
                path = ImageUtil.getImageAbsolutePath(this,
                        resultIntent.getData());
                Intent intent = new Intent();
                intent.putExtra("path", path);
                intent.putExtra("isCamera", false);
                if ("0".equals(FLAG_DRIVER_BACK_UPLOAD)) {
                    mTvDriverFrontUpload.setText("重新上传");
                    intent.setAction("action.upload_truck_front_photo");
                    intent.putExtra("flag", "front");

                } else if ("1".equals(FLAG_DRIVER_BACK_UPLOAD)) {
                    mTvDriverBackUpload.setText("重新上传");
                    intent.setAction("action.upload_truck_back_photo");
                    intent.putExtra("flag", "back");
                } else if ("2".equals(FLAG_DRIVER_BACK_UPLOAD)) {
                    mTvTruckUpload.setText("重新上传");
                    intent.setAction("action.upload_truck_photo");
                    intent.putExtra("flag", "truck");
                }
                sendBroadcast(intent);
            }

        } else if (requestCode == 2) {// 识别结果页面返回的数据
            if (resultIntent != null) {
                mTvFrontMsg.setVisibility(View.GONE);
                // The returned photo may be null, which leaves mDriverFrontPhoto null and makes
                // judgeParasIsNull block submission.
                mDriverFrontPhoto = resultIntent.getStringExtra("photo");
                mFinalBitmap.display(mIvPreviewFront,
                        resultIntent.getStringExtra("photo") == null ? "" : resultIntent.getStringExtra("photo"));
                mTvPreviewTruckNumber
                        .setText(resultIntent.getStringExtra("truckNumber") == null ? "" : resultIntent.getStringExtra("truckNumber"));
                mTvPreviewTruckType
                        .setText(resultIntent.getStringExtra("truckType") == null ? "" : resultIntent.getStringExtra("truckType"));
                mTvPreviewAllCorp
                        .setText(resultIntent.getStringExtra("belongUser") == null ? "" : resultIntent.getStringExtra("belongUser"));
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("isCamera", true);
            if ("1".equals(FLAG_DRIVER_BACK_UPLOAD)) {
                mTvDriverBackUpload.setText("重新上传");
                intent.setAction("action.upload_truck_back_photo");
            } else if ("2".equals(FLAG_DRIVER_BACK_UPLOAD)) {
                mTvTruckUpload.setText("重新上传");
                intent.setAction("action.upload_truck_photo");
            }
            sendBroadcast(intent);
        }
    }
}
