/*
 * Screen for adding a receipt photo: initView sets the title, finds the views and routes taps on
 * the camera image and the submit button to onClick. A tap on the camera image opens
 * TakePicDialog, whose cancel and submit callbacks do nothing. Submit checks receiptPhotoPath and
 * shows only a toast either way.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.ToolBarActivity;
import com.zenraren.wuliudidi.czrestruct.dialog.TakePicDialog;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;

/**
 * 上传回单页面
 */
public class UploadReceiptPhotoActivity extends ToolBarActivity implements View.OnClickListener {
    private ImageView ivTakePhoto;
    private TextView tvSubmit;
    private ImageView ivFeature;
    private LinearLayout llFeature;
    /**
     * No shown code assigns this, so submit finds it empty.
     */
    private String receiptPhotoPath;//回单图片路径
    private ImageView ivStatus;


    @Override
    public void initEvent() {

    }

    @Override
    public int initLayout() {
        return R.layout.act_upload_receipt_photo;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTile(R.string.receipt_photo_text);
        ivTakePhoto = $(R.id.iv_take_photo);
        ivFeature = $(R.id.iv_feature);
        llFeature = $(R.id.ll_feature);
        tvSubmit = $(R.id.tv_submit);
        ivTakePhoto.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_take_photo:
                showTakePicDialog();
                break;
            case R.id.tv_submit:
                // An empty path gives the prompt to add a receipt photo; otherwise only an
                // uploading toast appears, and nothing is sent.
                if (StringUtils.isEmptyString(receiptPhotoPath)) {
                    ToastUtil.show(mContext, "请上传回单照片");
                } else {
                    ToastUtil.show(mContext, "正在上传");
                }
                break;
        }
    }

    //显示拍照弹窗
    private void showTakePicDialog() {
        TakePicDialog dialog = new TakePicDialog(mContext);
        dialog.show();
        // The listener is set after show(), so the dialog is already on screen when it is
        // attached.
        dialog.setOnCompleteListener(new TakePicDialog.OnCompleteListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSubmit() {

            }
        });
    }
}
