/*
 * Shows a bottom dialog offering camera or gallery, and remembers a tag given for that opening.
 * The dialog reports the choice to mHandler, which opens the camera after a permission check, or
 * the album, through the picture library. The chosen image path comes back through an
 * IGetPictureCallBack that forwards it, with the tag, to PictureCallBack. UploadCallBack is only
 * stored and returned here.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.hs.getpicture.impl.IGetPictureCallBack;
import com.hs.getpicture.utils.AndroidPermission;
import com.hs.getpicture.utils.PictureUtils;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.dialog.DataFillingDialog;
import com.zenraren.wuliudidi.utils.UploadUtil;

/**
 * 拍照 / 图库选取弹框，选中的图片连同 tag 交给 PictureCallBack；提交由 UploadCallBack 处理
 */
public class TakePhotoDialogUtil {

    public interface PictureCallBack {
        void displayImage(String imagePath, String tag);
    }

    public interface UploadCallBack {
        void upload(String frontPic, String backPic, String id);
    }

    private Activity mActivity;
    private PictureCallBack pictureCallBack;
    private UploadCallBack uploadCallBack;
    /**
     * Tag of the latest showDialogWithTag call, read when a picture request starts.
     */
    private String mTag;

    public TakePhotoDialogUtil(Activity activity) {
        this.mActivity = activity;
    }

    public void setPictureCallBack(PictureCallBack pictureCallBack) {
        this.pictureCallBack = pictureCallBack;
    }

    public void setUploadCallBack(UploadCallBack uploadCallBack) {
        this.uploadCallBack = uploadCallBack;
    }

    public UploadCallBack getUploadCallBack() {
        return uploadCallBack;
    }

    public void showDialogWithTag(String tag) {
        this.mTag = tag;
        // The dialog gets mHandler and reports the user's choice to it as a message.
        DataFillingDialog dialog = new DataFillingDialog(mActivity, R.style.BottomAnimation, mHandler);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setText("拍照", "图库选取");
        dialog.hidePhotoExample();
        UploadUtil.setAnimation(dialog, 0, false);
        dialog.show();
    }

    private IGetPictureCallBack getPictureCallBack() {
        // The tag is captured when the request starts, so reopening the dialog with another tag
        // does not redirect this picture's result.
        final String tag = mTag;
        return new IGetPictureCallBack() {
            @Override
            public void displayImage(String imagePath) {
                // With no PictureCallBack set, the image path is dropped.
                if (pictureCallBack != null) {
                    pictureCallBack.displayImage(imagePath, tag);
                }
            }
        };
    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs this object.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5011:
                    // Without camera permission a toast is shown and the camera is not opened.
                    if (!AndroidPermission.accessCameraPermission(mActivity)) {
                        Toast.makeText(mActivity, "请先允许相机权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    PictureUtils.toCamera(mActivity, getPictureCallBack());
                    break;
                // The album path is opened without a permission check here; other message codes
                // are ignored.
                case 5002:
                    PictureUtils.toAlbum(mActivity, getPictureCallBack());
                    break;
            }
        }
    };
}
