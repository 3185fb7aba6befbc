/*
 * A bottom sheet offering camera, album, preview and cancel items. A show method stores the tag,
 * camera mode and preview path, sets which items are visible and then shows the sheet; a click
 * dismisses it and routes the action. Camera with border starts CardIOActivity for a result with a
 * front or back request code, which the calling Activity handles in onActivityResult. Plain camera
 * and album go through PictureUtils with a callback that reports the path together with the tag
 * that was current when the action started. Preview opens ImageDetailsActivity with the path as a
 * local file or as a URL.
 */
package com.zenraren.wuliudidi.czrestruct.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.hs.getpicture.impl.IGetPictureCallBack;
import com.hs.getpicture.page.ImageDetailsActivity;
import com.hs.getpicture.utils.AndroidPermission;
import com.hs.getpicture.utils.PictureUtils;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessmanager.PictureBusiness;

import java.util.ArrayList;

import io.card.payment.CardIOActivity;

/**
 * 证件拍照弹框：拍照（带扫描框或普通相机）、相册选取、查看当前图片。
 * 扫描框拍照的结果回到 Activity 的 onActivityResult（REQUEST_SCAN_FOCUS_FRONT / BACK），
 * 普通拍照和相册的结果通过 PictureCallBack 带着 tag 返回
 */
public class TakePictureDialog extends Dialog implements View.OnClickListener {
    /**
     * These codes reach the Activity's onActivityResult and tell front from back, so they have to
     * differ from the Activity's other request codes.
     */
    public static final int REQUEST_SCAN_FOCUS_FRONT = 10001;
    public static final int REQUEST_SCAN_FOCUS_BACK = 10002;

    public interface PictureCallBack {
        void displayImage(String imagePath, String tag);
    }

    private Activity mActivity;
    private boolean canPreview;
    private boolean canSelectPicture;
    private PictureCallBack pictureCallBack;
    private String tag;
    private boolean withBorder;
    private boolean isFront;
    private String previewPath;
    private TextView tvPreview, tvAlbum;

    /**
     * @param canPreview       是否有“查看”项（有图片时显示）
     * @param canSelectPicture 是否有“从相册选择”项
     */
    public TakePictureDialog(Activity activity, boolean canPreview, boolean canSelectPicture) {
        // The views are looked up once here; canPreview and canSelectPicture stay fixed for the
        // life of the dialog.
        super(activity, R.style.BottomAnimation);
        this.mActivity = activity;
        this.canPreview = canPreview;
        this.canSelectPicture = canSelectPicture;
        setContentView(R.layout.take_picture_dialog_layout);
        findViewById(R.id.take_picture_camera).setOnClickListener(this);
        findViewById(R.id.take_picture_cancel).setOnClickListener(this);
        tvAlbum = (TextView) findViewById(R.id.take_picture_album);
        tvPreview = (TextView) findViewById(R.id.take_picture_preview);
        tvAlbum.setOnClickListener(this);
        tvPreview.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        // Full width and bottom gravity make the dialog sit as a sheet along the bottom edge.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    public void setPictureCallBack(PictureCallBack pictureCallBack) {
        this.pictureCallBack = pictureCallBack;
    }

    /**
     * Read by showWithBorder(boolean), which passes this field on instead of taking a tag.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void showWithBorder(boolean isFront) {
        showDialog(tag, true, isFront, null);
    }

    public void showWithBorder(String tag, boolean isFront) {
        showDialog(tag, true, isFront, null);
    }

    public void showWithNoBorder(String tag) {
        showDialog(tag, false, false, null);
    }

    public void showWithBorderAndPreview(String tag, boolean isFront, String previewPath) {
        showDialog(tag, true, isFront, previewPath);
    }

    /**
     * All state is stored before show() so that onClick, which runs later, acts on this call's
     * values.
     */
    private void showDialog(String tag, boolean withBorder, boolean isFront, String previewPath) {
        this.tag = tag;
        this.withBorder = withBorder;
        this.isFront = isFront;
        this.previewPath = previewPath;
        tvAlbum.setVisibility(canSelectPicture ? View.VISIBLE : View.GONE);
        // The preview item appears only when it was enabled at construction and a path is given.
        tvPreview.setVisibility(canPreview && !TextUtils.isEmpty(previewPath) ? View.VISIBLE : View.GONE);
        show();
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the sheet even when the action stops for missing permission;
        // cancel does only this.
        dismiss();
        int id = v.getId();
        if (id == R.id.take_picture_camera) {
            if (withBorder) {
                autoFocusCamera(isFront ? REQUEST_SCAN_FOCUS_FRONT : REQUEST_SCAN_FOCUS_BACK);
            } else {
                takePhoto();
            }
        } else if (id == R.id.take_picture_album) {
            selectPicture();
        } else if (id == R.id.take_picture_preview) {
            preview();
        }
    }

    /**
     * 从相册选择
     */
    public void selectPicture() {
        PictureUtils.toAlbum(mActivity, getPictureCallBack());
    }

    /**
     * 带扫描框拍照，结果在 Activity 的 onActivityResult 中以 requestCode 返回
     */
    public void autoFocusCamera(int requestCode) {
        // Without camera permission the user only gets a toast, and no activity is started.
        if (!AndroidPermission.accessCameraPermission(mActivity)) {
            Toast.makeText(mActivity, "请先允许相机权限", Toast.LENGTH_SHORT).show();
            return;
        }
        mActivity.startActivityForResult(new Intent(mActivity, CardIOActivity.class), requestCode);
    }

    /**
     * 普通拍照
     */
    public void takePhoto() {
        if (!AndroidPermission.accessCameraPermission(mActivity)) {
            Toast.makeText(mActivity, "请先允许相机权限", Toast.LENGTH_SHORT).show();
            return;
        }
        PictureUtils.toCamera(mActivity, getPictureCallBack());
    }

    private IGetPictureCallBack getPictureCallBack() {
        // The tag is captured now, so showing the dialog again with another tag does not change
        // the tag this result reports; the listener itself is read when the result arrives.
        final String currentTag = tag;
        return new IGetPictureCallBack() {
            @Override
            public void displayImage(String imagePath) {
                if (pictureCallBack != null) {
                    pictureCallBack.displayImage(imagePath, currentTag);
                }
            }
        };
    }

    private void preview() {
        ArrayList<String> list = new ArrayList<String>();
        // A local path is passed as it is and anything else goes through getSafeUrlPicture; the
        // "type" extra tells the viewer which kind it received.
        boolean local = PictureBusiness.isLocalPic(previewPath);
        list.add(local ? previewPath : PictureBusiness.getSafeUrlPicture(previewPath));
        Intent intent = new Intent(mActivity, ImageDetailsActivity.class);
        intent.putStringArrayListExtra("listString", list);
        intent.putExtra("type", local ? ImageDetailsActivity.LOCALPATH : ImageDetailsActivity.URL);
        mActivity.startActivity(intent);
    }
}
