/*
 * Shows the user's real-name identity-card verification page. It loads any existing verification
 * record from the server, lets the user photograph the front and back of the card, and submits the
 * result. Loading fills the form, the two card images and a status label, and keeps the record in
 * identityAuth. That record decides whether tapping a card image retakes or only previews it, and
 * whether submission sends the record id or fresh OCR data. A captured or scanned image goes to
 * RzNewIDCardActivity for recognition; its result comes back through onActivityResult, which fills
 * the form and keeps the raw OCR JSON for submitHttp.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;
import com.zenraren.wuliudidi.czrestruct.businessmanager.UserBusiness;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.impl.ResultsCallback;
import com.zenraren.wuliudidi.czrestruct.model.BaseResponseBean;
import com.zenraren.wuliudidi.czrestruct.model.IdentityAuthDetail;
import com.zenraren.wuliudidi.czrestruct.model.IdentityCommitReq;
import com.zenraren.wuliudidi.czrestruct.model.IdentityRecognizeResp;
import com.zenraren.wuliudidi.czrestruct.ui.recognize_result.RzNewIDCardActivity;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.czrestruct.view.TakePictureDialog;
import com.zenraren.wuliudidi.databinding.ActivityRzNewCertificationBinding;
import com.zenraren.wuliudidi.debug.SharepreUtil;
import com.zenraren.wuliudidi.dialog.PromptDialog;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.ImageUtil;
import com.zenraren.wuliudidi.utils.UploadUtil;
import com.hs.getpicture.page.ImageDetailsActivity;

import io.card.payment.CardIOActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*************************************************************************************************************************************
 *                                                  类   描   述 :   实名认证---Acitivty
 *
 *************************************************************************************************************************************/
public class RzNewCertificationActivity extends RzStandardBaseActivity<ActivityRzNewCertificationBinding>
        implements View.OnClickListener, TakePictureDialog.PictureCallBack {

    /**
     * Created once in initEvents with this activity as its PictureCallBack, so images the user
     * picks or shoots arrive in displayImage.
     */
    private TakePictureDialog takePictureDialog;

    /**
     * Server record from getIdentityAuthDetail; stays null until that call returns a body that
     * parses. While null, every card tap opens the capture dialog and submitHttp requires both OCR
     * results.
     */
    private IdentityAuthDetail identityAuth;

    /**
     * Raw OCR JSON that the recognition screen returns under "recognizeOcrJson". It stays empty
     * until a front or back result comes back, and submitHttp rejects an empty value when there is
     * no server record.
     */
    private String identityFrontOcr = "";
    private String identityBackOcr = "";

    //拍摄身份证结果码
    private int Request_Front_Refresh = 10;
    /**
     * Together with the front code above, these request codes let onActivityResult tell a front
     * recognition result (10) from a back one (11).
     */
    private int Request_Back_Refresh = 11;

    /**
     * Tags given to the dialog when it opens and handed back in displayImage to say which side the
     * image belongs to.
     */
    private String font_tag = "front";
    private String back_tag = "back";

    //上传的图片地址
    private String frontImagePath;
    /**
     * Path sent as the card photo, together with frontImagePath. It starts as the server URL from
     * the loaded record and becomes the local file path once an image is recognized; it is also
     * given to the dialog as its preview.
     */
    private String backImagePath;

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_new_certification;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("实名认证");

        mPageBinding.newCertifyBtn.setOnClickListener(this);
        mPageBinding.newCertifyBack.setOnClickListener(this);
        mPageBinding.newCertifyFront.setOnClickListener(this);

        // Created here, before any click can reach onClick, since both card taps call into it.
        takePictureDialog = new TakePictureDialog(RzNewCertificationActivity.this, true, true);
        takePictureDialog.setPictureCallBack(this);
    }

    @Override
    protected void loadDatas() {
        // The page is filled inside this call's callback rather than in refleshUI.
        getIdentityAuthDetail();
    }

    @Override
    protected void refleshUI() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_certify_btn:
                submitHttp();
                break;
            case R.id.new_certify_front:
                // Retaking is allowed when there is no record or its status is neither 1 (under
                // review) nor 3 (state and button hidden); otherwise the stored card photo is only
                // previewed. For example, status 2 opens the dialog and status 1 opens the viewer.
                if (identityAuth == null || (!(identityAuth.getStatus() == 1 || identityAuth.getStatus() == 3))) {
                    // true marks the front side; the current path lets the dialog show the
                    // existing image.
                    takePictureDialog.showWithBorderAndPreview(font_tag, true, frontImagePath);
                } else {
                    prewPhoto(identityAuth.getFrontCardPhoto());
                }
                break;
            case R.id.new_certify_back:
                if (identityAuth == null || (!(identityAuth.getStatus() == 1 || identityAuth.getStatus() == 3))) {
                    // false marks the back side, previewing the current back image.
                    takePictureDialog.showWithBorderAndPreview(back_tag, false, backImagePath);
                } else {
                    prewPhoto(identityAuth.getBackCardPhoto());
                }
                break;
        }
    }

    @Override
    public void displayImage(String filepath, String tag) {
        // The tag is matched against the two tags given to showWithBorderAndPreview, so the image
        // goes to recognition as front or back; any other tag is ignored.
        if (tag == font_tag) {
            goToRzNewIDCardActivity(filepath, true);
        } else if (tag == back_tag) {
            goToRzNewIDCardActivity(filepath, false);
        }
    }

    public void prewPhoto(String url) {
        // Opens the image viewer on a one-item list at position 0. The URL passes through
        // PictureBusiness.getOldSafeUrlPictureList before it is sent as a Serializable extra.
        Intent intent = new Intent(this,ImageDetailsActivity.class);
        intent.putExtra("type",0);
        List<String> imgList = new ArrayList<>();
        intent.putExtra("currentItemPosition",0);
        imgList.add(url);
        intent.putExtra("listString", (Serializable) PictureBusiness.getOldSafeUrlPictureList(imgList));
        startActivity(intent);
    }

    /**
     * 获取用户认证信息
     */
    private void getIdentityAuthDetail() {
        // The loading dialog is attached to whichever activity ActivityManager reports as current.
        // The callback hides it first, whatever the outcome.
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        LoadingDialogManager.getInstance().showDialog(activity);

        UserBusiness.getIdentityAuthDetail(new ResultsCallback() {
            @Override
            public void callback(boolean success, String msg) {
                LoadingDialogManager.getInstance().hideDialog();
                if (success && !TextUtils.isEmpty(msg)) {
                    // The response envelope is parsed first and its body parsed again into the
                    // detail model; a missing body leaves identityAuth null and falls to the
                    // not-verified branch below.
                    BaseResponseBean baseBean = JSON.parseObject(msg, BaseResponseBean.class);
                    identityAuth = JSON.parseObject(baseBean.getBody(), IdentityAuthDetail.class);
                    // One-time overlay flag: an empty stored value means the overlay has not been
                    // shown, so it is shown and the flag is set to "true".
                    String firstShowCovering = SharepreUtil.getUserData(RzNewCertificationActivity.this,"CertificationActivity");
                    if (StringUtils.isEmptyString(firstShowCovering)) {
                        //第一次执行弹出蒙层
                        showCovering();
                        SharepreUtil.setUserData(RzNewCertificationActivity.this,"CertificationActivity","true");
                    }
                    if (identityAuth != null) {
                        mPageBinding.newCertifyName.setTvContentText(StringUtils.getNotNullStr(identityAuth.getName()));
                        mPageBinding.newCertifySex.setTvContentText(StringUtils.getNotNullStr(identityAuth.getSex()));
                        mPageBinding.newCertifyNation.setTvContentText(StringUtils.getNotNullStr(identityAuth.getNationality()));
                        mPageBinding.newCertifyBirthday.setTvContentText(StringUtils.getNotNullStr(identityAuth.getBirthDay()));
                        mPageBinding.newCertifyAddress.setTvContentText(StringUtils.getNotNullStr(identityAuth.getAddress()));
                        mPageBinding.newCertifyCode.setTvContentText(StringUtils.getNotNullStr(identityAuth.getIdentityCode()));
                        // Start and end dates are joined with " 至 ", the same separator submitHttp
                        // splits on when reading them back.
                        String date = StringUtils.getNotNullStr(identityAuth.getBeginDate()) + " 至 " + StringUtils.getNotNullStr(identityAuth.getEndDate());
                        mPageBinding.newCertifyBeginEndDate.setTvContentText(date);

                        Glide.with(RzNewCertificationActivity.this).load(identityAuth.getFrontCardPhoto()).into(mPageBinding.newCertifyFront);
                        Glide.with(RzNewCertificationActivity.this).load(identityAuth.getBackCardPhoto()).into(mPageBinding.newCertifyBack);

                        // Server photo URLs become the current paths, so a resubmission without
                        // new photos sends the same images.
                        frontImagePath = identityAuth.getFrontCardPhoto();
                        backImagePath = identityAuth.getBackCardPhoto();
                        // Status 1 shows under review and hides submit. Status 2 shows the server
                        // note with a resubmit button. Status 3 hides both state and button. Any
                        // other value counts as not verified and hides the detail and date rows.
                        switch (identityAuth.getStatus()) {
                            case 1: {
                                mPageBinding.newCertifyState.setText("审核中");
                                mPageBinding.newCertifyBtn.setVisibility(View.GONE);
                                break;
                            }
                            case 2: {
                                mPageBinding.newCertifyState.setText(identityAuth.getNote());
                                mPageBinding.newCertifyBtn.setVisibility(View.VISIBLE);
                                mPageBinding.newCertifyBtn.setText("重新提交");
                                break;
                            }
                            case 3: {
                                mPageBinding.newCertifyState.setVisibility(View.GONE);
                                mPageBinding.newCertifyBtn.setVisibility(View.GONE);
                                break;
                            }
                            default: {
                                mPageBinding.newCertifyState.setText("未认证");
                                mPageBinding.newCertifyBtn.setVisibility(View.VISIBLE);
                                mPageBinding.newCertifyDetailLayout.setVisibility(View.GONE);
                                mPageBinding.newCertifyBeginEndDate.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        mPageBinding.newCertifyState.setText("未认证");
                        mPageBinding.newCertifyBtn.setVisibility(View.VISIBLE);
                        mPageBinding.newCertifyDetailLayout.setVisibility(View.GONE);
                        mPageBinding.newCertifyBeginEndDate.setVisibility(View.GONE);
                    }
                } else{
                    // A failed or empty response also sets the overlay flag, so the overlay will
                    // not appear on a later successful load either.
                    SharepreUtil.setUserData(RzNewCertificationActivity.this,"CertificationActivity","true");
                }
            }
        });
    }

    /**
     * 显示蒙层
     */
    private void showCovering(){
        // The dialog cannot be dismissed by tapping outside it; UploadUtil.setAnimation applies
        // its animation before it is shown.
        final PromptDialog promptDialog = new PromptDialog(this, R.style.data_filling_dialog, true);
        promptDialog.setCanceledOnTouchOutside(false);
        UploadUtil.setAnimation(promptDialog, 0, true);
        promptDialog.show();
    }

    //拍照后情况
    public void goToRzNewIDCardActivity(String imagePath, boolean isFront) {
        // The recognition screen gets the image path and side. The side also picks the request
        // code: 10 for front, 11 for back.
        Intent intent = new Intent(this, RzNewIDCardActivity.class);
        intent.putExtra("imagePath", imagePath);
        intent.putExtra("isFront", isFront);
        startActivityForResult(intent, isFront ? Request_Front_Refresh : Request_Back_Refresh);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception thrown while handling a result is printed and otherwise ignored, so the
        // page stays as it was.
        try {
            //扫描身份证后返回
            if (requestCode == TakePictureDialog.REQUEST_SCAN_FOCUS_FRONT || requestCode == TakePictureDialog.REQUEST_SCAN_FOCUS_BACK) {
                String fileName = ImageUtil.getFileNameWhenStore(this, "certification.jpg", CardIOActivity.getCapturedCardImage(data));
                if (!TextUtils.isEmpty(fileName)) {
                    goToRzNewIDCardActivity(fileName, requestCode == TakePictureDialog.REQUEST_SCAN_FOCUS_FRONT);
                }
            } else {
                // Every other code is treated as a recognition result. Only RESULT_OK with a
                // non-empty "recognizeJson" updates the page.
                if (resultCode == RESULT_OK) {
                    String recognizeJson = data.getStringExtra("recognizeJson");
                    String imagePath = data.getStringExtra("imagePath");
                    if (!TextUtils.isEmpty(recognizeJson)) {
                        IdentityRecognizeResp respModel = JSON.parseObject(recognizeJson,IdentityRecognizeResp.class);
                        // A front result fills the personal fields and shows the detail layout
                        // that a not-verified record hid; a back result fills only the validity
                        // dates. Each side keeps its own raw OCR JSON and local image path for
                        // submission.
                        if (requestCode == Request_Front_Refresh) {
                            mPageBinding.newCertifyDetailLayout.setVisibility(View.VISIBLE);
                            identityFrontOcr = data.getStringExtra("recognizeOcrJson");
                            mPageBinding.newCertifyName.setTvContentText(StringUtils.getNotNullStr(respModel.getName()));
                            mPageBinding.newCertifySex.setTvContentText(StringUtils.getNotNullStr(respModel.getSex()));
                            mPageBinding.newCertifyNation.setTvContentText(StringUtils.getNotNullStr(respModel.getNationality()));
                            mPageBinding.newCertifyBirthday.setTvContentText(StringUtils.getNotNullStr(respModel.getBirthDayStr()));
                            mPageBinding.newCertifyAddress.setTvContentText(StringUtils.getNotNullStr(respModel.getAddress()));
                            mPageBinding.newCertifyCode.setTvContentText(StringUtils.getNotNullStr(respModel.getIdentityCode()));

                            Glide.with(this).load(imagePath).into(mPageBinding.newCertifyFront);
                            frontImagePath = imagePath;
                        } else if (requestCode == Request_Back_Refresh) {
                            mPageBinding.newCertifyBeginEndDate.setVisibility(View.VISIBLE);
                            identityBackOcr = data.getStringExtra("recognizeOcrJson");
                            String date = StringUtils.getNotNullStr(respModel.getBeginDateStr()) + " 至 " + StringUtils.getNotNullStr(respModel.getEndDateStr());
                            mPageBinding.newCertifyBeginEndDate.setTvContentText(date);

                            Glide.with(this).load(imagePath).into(mPageBinding.newCertifyBack);
                            backImagePath = imagePath;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 认证信息提交
     */
    private void submitHttp() {
        IdentityCommitReq commitReq = new IdentityCommitReq();
        // With an existing record, only its id is added and the OCR checks are skipped. A first
        // submission needs both sides recognized; it checks front before back and stops with a
        // toast at the first one missing.
        if (identityAuth != null) {
            commitReq.setId(identityAuth.getIdentityId());
        } else {
            if (TextUtils.isEmpty(identityFrontOcr)) {
                ToastUtil.show(RzNewCertificationActivity.this, "请上传身份证正面");
                return;
            }
            if (TextUtils.isEmpty(identityBackOcr)) {
                ToastUtil.show(RzNewCertificationActivity.this, "请上传身份证反面");
                return;
            }
            // The OCR fields come from the raw recognition JSON, while the plain fields below come
            // from what the form currently shows.
            IdentityRecognizeResp frontOcr = JSON.parseObject(identityFrontOcr,IdentityRecognizeResp.class);
            commitReq.setAddressOcr(frontOcr.getAddress());
            commitReq.setNameOcr(frontOcr.getName());
            commitReq.setNationalityOcr(frontOcr.getNationality());
            commitReq.setSexOcr(frontOcr.getSex());
            commitReq.setBirthDayOcr(frontOcr.getBirthDayStr());
            commitReq.setIdentityCodeOcr(frontOcr.getIdentityCode());
            IdentityRecognizeResp backOcr = JSON.parseObject(identityBackOcr,IdentityRecognizeResp.class);
            commitReq.setEndDateOcr(backOcr.getEndDateStr());
            commitReq.setBeginDateOcr(backOcr.getBeginDateStr());
            commitReq.setBackCardPhoto(backOcr.getPhoto());
        }

        commitReq.setName(mPageBinding.newCertifyName.getTvContentStr());
        commitReq.setSex(mPageBinding.newCertifySex.getTvContentStr());
        commitReq.setNationality(mPageBinding.newCertifyNation.getTvContentStr());
        commitReq.setBirthDay(mPageBinding.newCertifyBirthday.getTvContentStr());
        commitReq.setAddress(mPageBinding.newCertifyAddress.getTvContentStr());
        commitReq.setIdentityCode(mPageBinding.newCertifyCode.getTvContentStr());

        // Splits the date row on "至". For "2015.01.01 至 2035.01.01" this gives "2015.01.01" and
        // "2035.01.01" after trimming; with fewer than two parts both dates stay unset.
        String[] str = mPageBinding.newCertifyBeginEndDate.getTvContentStr().split("至");
        if (str.length >= 2) {
            commitReq.setBeginDate(str[0].trim());
            commitReq.setEndDate(str[1].trim());
        }

        // The current image paths are the last values written to the request before it is
        // serialized.
        commitReq.setFrontCardPhoto(frontImagePath);
        commitReq.setBackCardPhoto(backImagePath);
        String reqJson = JSON.toJSONString(commitReq);

        LoadingDialogManager.getInstance().showDialog(RzNewCertificationActivity.this);
        // The request is sent as one JSON string. A transport failure or empty reply shows msg,
        // and a reply whose success flag is false shows its error message. Success shows a
        // confirmation toast and closes the page.
        UserBusiness.commitIdentity(reqJson, new ResultsCallback() {
            @Override
            public void callback(boolean success, String msg) {
                LoadingDialogManager.getInstance().hideDialog();
                if (success && !TextUtils.isEmpty(msg)) {
                    BaseResponseBean bean = JSON.parseObject(msg, BaseResponseBean.class);
                    if (bean.getSuccess()) {
                        ToastUtil.showWithCustomView(RzNewCertificationActivity.this, "身份证已提交审核！", "客服人员将立即为您处理", 0);
                        finish();
                    }else{
                        ToastUtil.show(RzNewCertificationActivity.this,bean.getErrMsg());
                    }
                }else{
                    ToastUtil.show(RzNewCertificationActivity.this,msg);
                }
            }
        });

    }

}
