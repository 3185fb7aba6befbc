/*
 * Shows and lets the user correct the server's recognition of one side of an identity card, then
 * returns both versions to the caller. loadDatas reads an image path and side flag from the
 * launching intent and uploads the image. The reply fills either the front-side fields or the
 * validity range, and the wheel dialogs let the user adjust those values. okClick validates the
 * fields and finishes with the edited values and the raw recognition as JSON. imagePath, isFront
 * and recognizeResp are shared by the upload callback, the re-upload paths and okClick; isFront is
 * only assigned in loadDatas.
 */
package com.zenraren.wuliudidi.czrestruct.ui.recognize_result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.dialog.DateWheelDialog;
import com.zenraren.wuliudidi.czrestruct.dialog.ExpireDateWheelDialog;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.dialog.SexWheelDialog;
import com.zenraren.wuliudidi.czrestruct.model.BaseResponseBean;
import com.zenraren.wuliudidi.czrestruct.model.IdentityRecognizeResp;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.czrestruct.view.TakePictureDialog;
import com.zenraren.wuliudidi.databinding.ActivityRzNewIdcardBinding;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.ImageUtil;

import io.card.payment.CardIOActivity;

import java.io.InputStream;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

/**
 * 重构版认证 新的 身份证识别结果
 * */
public class RzNewIDCardActivity extends RzStandardBaseActivity<ActivityRzNewIdcardBinding> implements View.OnClickListener, TakePictureDialog.PictureCallBack {

    /**
     * Set from the intent, then replaced by the photo reference returned on each successful
     * recognition; okClick refuses to finish while it is empty.
     */
    private String imagePath = "";
    /**
     * Side being handled, read once in loadDatas and sent with every upload as cardSide front or
     * back.
     */
    private boolean isFront = false;
    /**
     * Endpoint uploadFile posts the image and side to; the reply body is parsed as
     * IdentityRecognizeResp.
     */
    private String idCardOcrRecognitionUrl = GloableParams.RESTRUCT_HOST + "/gwcz/uic/auth/uploadIdCardAndRecognize.do";

    private TakePictureDialog takePictureDialog;
    private DateWheelDialog dateWheelDialog;
    private ExpireDateWheelDialog expireDateWheelDialog;
    private SexWheelDialog sexWheelDialog;

    /**
     * Last successful server recognition, kept unchanged so okClick can return it next to the
     * user's edits; null until a recognition succeeds.
     */
    private IdentityRecognizeResp recognizeResp;

    @Override
    protected int setViewId() {
        return R.layout.activity_rz_new_idcard;
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // Header setup turns the right menu into a re-upload entry handled in onClick.
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setOnClickListener(this);
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("识别结果");
        mParentPageBinding.commonHeaderContainer.getTv_menu_two().setText("重新上传");
        // One dialog instance is reused for every re-upload, and picked images come back through
        // displayImage.
        takePictureDialog = new TakePictureDialog(this, false, true);
        takePictureDialog.setPictureCallBack(this);

        dateWheelDialog = new DateWheelDialog(this);
        expireDateWheelDialog = new ExpireDateWheelDialog(this);
        sexWheelDialog = new SexWheelDialog(this);

        mPageBinding.idcardOk.setOnClickListener(this);
        mPageBinding.idcardReupload.setOnClickListener(this);

        //身份证有效期
        mPageBinding.idcardExpireDate.setContentViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog();
            }
        });

        //生日
        mPageBinding.idcardBirth.setContentViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads indexes 0 to 2 of the list, so it relies on getDateList returning at least
                // three entries for the current text, including empty text.
                List<Integer> list = StringUtils.getDateList(mPageBinding.idcardBirth.getContent());
                dateWheelDialog.showDateWheelDiaolog("请选择出生日期", list.get(0), list.get(1), list.get(2), new DateWheelDialog.DateWheelSelectBack() {
                    @Override
                    public void select(String year, String month, String day) {
                        // Written back joined with hyphens, the same text okClick later copies
                        // into setBirthDayStr.
                        mPageBinding.idcardBirth.setContent(year + "-" + month + "-" + day);
                    }
                });
            }
        });

        //性别
        mPageBinding.idcardSex.setContentViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // The current sex text is passed trimmed as the dialog's starting value.
                sexWheelDialog.showDateWheelDiaolog("请选择性别", mPageBinding.idcardSex.getContent().trim(), new SexWheelDialog.SexWheelSelectBack() {
                    @Override
                    public void select(String sex) {
                        mPageBinding.idcardSex.setContent(sex);
                    }
                });
            }
        });
    }

    /**
     * Opens the two-date range picker seeded from the current "begin 至 end" text. Example:
     * "2015-03-01 至 2035-03-01" splits into two parts, each trimmed and turned into a date list.
     * Text without 至 gives a single part, so both sides fall back to getDateList of an empty
     * string. The choice is written back in the same "start 至 end" form that okClick splits.
     */
    public void showTimeDialog() {
        List<Integer> beginList;
        List<Integer> endList;
        String expireDate = mPageBinding.idcardExpireDate.getContent();
        String[] tempArray = expireDate.split("至");
        if (tempArray.length >= 2) {
            beginList = StringUtils.getDateList(tempArray[0].trim());
            endList = StringUtils.getDateList(tempArray[1].trim());
        } else {
            beginList = StringUtils.getDateList("");
            endList = StringUtils.getDateList("");
        }
        expireDateWheelDialog.showDateWheelDiaolog("有效起始时间", beginList, endList, new ExpireDateWheelDialog.MultiDateWheelSelectBack() {
            @Override
            public void select(String startYear, String startMonth, String startDay,
                               String endYear, String endMonth, String endDay) {
                mPageBinding.idcardExpireDate.setContent(startYear + "-" + startMonth + "-" + startDay + " 至 " + endYear + "-" + endMonth + "-" + endDay);
            }
        });
    }

    @Override
    protected void loadDatas() {
        // getExtras() must be non-null, so the caller has to supply extras; a missing isFront
        // means the back side.
        imagePath = getIntent().getExtras().getString("imagePath", "");
        isFront = getIntent().getBooleanExtra("isFront", false);
        // With no path nothing is uploaded until the user re-uploads from the menu or the reupload
        // button.
        if (!TextUtils.isEmpty(imagePath)) {
            InputStream inputStream = ImageUtil.getimage(imagePath);
            uploadFile(inputStream, isFront);
        }
    }

    @Override
    protected void refleshUI() {
        // Repeats the header setup from initEvents, restoring title, menu text and listeners
        // whenever it runs.
        mParentPageBinding.commonHeaderContainer.back(this);
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setOnClickListener(this);
        mParentPageBinding.commonHeaderContainer.getLay_menu_two().setVisibility(View.VISIBLE);
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("识别结果");
        mParentPageBinding.commonHeaderContainer.getTv_menu_two().setText("重新上传");
    }

    @Override
    public void onClick(View v) {
        // The header menu and the reupload button both open the same picture dialog for the
        // current side.
        switch (v.getId()) {
            case R.id.lay_menu_two:
                takePictureDialog.showWithBorder(isFront);
                break;
            case R.id.idcard_ok:
                okClick();
                break;
            case R.id.idcard_reupload:
                takePictureDialog.showWithBorder(isFront);
                break;
        }
    }

    @Override
    public void displayImage(String path, String tag) {
        // Picture dialog callback; the tag is not used, and the stored side flag is sent with the
        // upload.
        InputStream inputStream = ImageUtil.getimage(path);
        uploadFile(inputStream, isFront);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Only the two card-scan request codes are handled. The scanned bitmap is stored under
            // the name certification.jpg and uploaded with the stored side. Any exception, such as
            // missing result data, is printed and the screen keeps its state.
            if (requestCode == TakePictureDialog.REQUEST_SCAN_FOCUS_FRONT || requestCode == TakePictureDialog.REQUEST_SCAN_FOCUS_BACK) {
                Bitmap cardImage = CardIOActivity.getCapturedCardImage(data);
                String fileName = ImageUtil.getFileNameWhenStore(this, "certification.jpg", cardImage);
                InputStream inputStream = ImageUtil.getimage(fileName);
                uploadFile(inputStream, isFront);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Front side requires all six fields to be non-empty. Back side requires validity text whose
     * split on 至 gives two non-empty trimmed parts. The first failing check shows a toast and
     * returns. On success the caller gets imagePath, the server result as recognizeOcrJson and the
     * user-edited values as recognizeJson, and the activity finishes with RESULT_OK.
     */
    public void okClick() {
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtil.show(this, "请上传图片");
            return;
        }
        // New object filled only with the current side's fields; the other side's fields stay
        // unset.
        IdentityRecognizeResp resp = new IdentityRecognizeResp();
        if (isFront) {
            if (TextUtils.isEmpty(mPageBinding.idcardName.getContent())) {
                ToastUtil.show(this, "请填写姓名");
                return;
            }
            if (TextUtils.isEmpty(mPageBinding.idcardSex.getContent())) {
                ToastUtil.show(this, "请选择性别");
                return;
            }
            if (TextUtils.isEmpty(mPageBinding.idcardNation.getContent())) {
                ToastUtil.show(this, "请填写民族");
                return;
            }
            if (TextUtils.isEmpty(mPageBinding.idcardBirth.getContent())) {
                ToastUtil.show(this, "请选择出生日期");
                return;
            }
            if (TextUtils.isEmpty(mPageBinding.idcardAddress.getContent())) {
                ToastUtil.show(this, "请填写地址");
                return;
            }
            if (TextUtils.isEmpty(mPageBinding.idcardCode.getContent())) {
                ToastUtil.show(this, "请填写身份证号");
                return;
            }
            resp.setName(mPageBinding.idcardName.getContent());
            resp.setSex(mPageBinding.idcardSex.getContent());
            resp.setNationality(mPageBinding.idcardNation.getContent());
            resp.setBirthDayStr(mPageBinding.idcardBirth.getContent());
            resp.setAddress(mPageBinding.idcardAddress.getContent());
            resp.setIdentityCode(mPageBinding.idcardCode.getContent());
        } else {
            if (TextUtils.isEmpty(mPageBinding.idcardExpireDate.getContent())) {
                ToastUtil.show(this, "请选择有效期限");
                return;
            }
            String expireDate = mPageBinding.idcardExpireDate.getContent();
            String[] tempArray = expireDate.split("至");
            // Example: " 至 2035-03-01" passes the length check, but its first part trims to empty,
            // so it gets the same toast.
            if (tempArray.length >= 2 && !TextUtils.isEmpty(tempArray[0].trim()) && !TextUtils.isEmpty(tempArray[1].trim())) {
                resp.setBeginDateStr(tempArray[0].trim());
                resp.setEndDateStr(tempArray[1].trim());
            } else {
                ToastUtil.show(this, "请选择有效期限");
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("imagePath", imagePath);
        intent.putExtra("recognizeOcrJson", JSON.toJSONString(recognizeResp));
        intent.putExtra("recognizeJson", JSON.toJSONString(resp));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows the loading dialog and posts the image as field image with file name img.png, plus
     * cardSide. Both callbacks hide the dialog. A reply is parsed in two steps: the envelope's
     * success flag chooses between filling the form and the failure layout, and its body string
     * becomes IdentityRecognizeResp. Malformed JSON is only printed, so the form stays as it was.
     */
    private void uploadFile(InputStream inputStream, boolean isFront) {
        try {
            LoadingDialogManager.getInstance().showDialog(this, "证件识别中");
            AjaxParams params = new AjaxParams();
            params.put("image", inputStream, "img.png");
            if (isFront) {
                params.put("cardSide", "front");
            } else {
                params.put("cardSide", "back");
            }
            DidiApp.getHttpManager().sessionPost(RzNewIDCardActivity.this, idCardOcrRecognitionUrl, params, new ChildAfinalHttpCallBack() {
                @Override
                public void data(String data) {
                    LoadingDialogManager.getInstance().hideDialog();
                    try {
                        BaseResponseBean objectBean = JSON.parseObject(data, BaseResponseBean.class);
                        if (objectBean.getSuccess()) {
                            // Stored in the field before display so okClick can return the raw
                            // recognition.
                            recognizeResp = JSON.parseObject(objectBean.getBody(), IdentityRecognizeResp.class);
                            processRecgnizeResp(recognizeResp, isFront);
                        } else {
                            recognizeFail();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String code, String message, Boolean isToast) {
                    LoadingDialogManager.getInstance().hideDialog();
                    recognizeFail();
                }
            });
        } catch (Exception e) {
        }
    }

    /***
     * 识别失败后的界面处理
     */
    public void recognizeFail() {
        // Resets the preview to the placeholder image and swaps the result layout for the failure
        // layout.
        mPageBinding.idcardImage.setImageResource(R.drawable.preview_pic);
        mPageBinding.idcardRightLayout.setVisibility(View.GONE);
        mPageBinding.idcardFailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 识别成功后的界面处理
     */
    public void processRecgnizeResp(IdentityRecognizeResp recognizeResp, boolean isFront) {
        // The result layout is shown even when the body parsed to null; in that case the fields
        // keep their earlier content.
        mPageBinding.idcardRightLayout.setVisibility(View.VISIBLE);
        mPageBinding.idcardFailLayout.setVisibility(View.GONE);
        if (recognizeResp == null) {
            return;
        }
        // The photo reference from the server replaces the local path, so okClick returns it
        // instead.
        imagePath = recognizeResp.getPhoto();
        Glide.with(this).load(imagePath).into(mPageBinding.idcardImage);
        // Only the current side's views stay visible: front shows the six-field layout and hides
        // the validity row, and back does the reverse.
        if (isFront) {
            mPageBinding.idcardFrontLayout.setVisibility(View.VISIBLE);
            mPageBinding.idcardExpireDate.setVisibility(View.GONE);
            mPageBinding.idcardName.setContent(StringUtils.getNotNullStr(recognizeResp.getName()));
            mPageBinding.idcardSex.setContent(StringUtils.getNotNullStr(recognizeResp.getSex()));
            mPageBinding.idcardNation.setContent(StringUtils.getNotNullStr(recognizeResp.getNationality()));
            mPageBinding.idcardBirth.setContent(StringUtils.getNotNullStr(recognizeResp.getBirthDayStr()));
            mPageBinding.idcardAddress.setContent(StringUtils.getNotNullStr(recognizeResp.getAddress()));
            mPageBinding.idcardCode.setContent(StringUtils.getNotNullStr(recognizeResp.getIdentityCode()));
        } else {
            mPageBinding.idcardFrontLayout.setVisibility(View.GONE);
            mPageBinding.idcardExpireDate.setVisibility(View.VISIBLE);
            String beginTime = StringUtils.getNotNullStr(recognizeResp.getBeginDateStr());
            String endTime = StringUtils.getNotNullStr(recognizeResp.getEndDateStr());
            // Joined with spaces around 至 so showTimeDialog and okClick can split and trim it; if
            // both parts come back empty, the text is only the separator, which okClick rejects.
            String expireDate = beginTime + " 至 " + endTime;
            mPageBinding.idcardExpireDate.setContent(expireDate);
        }
    }
}
