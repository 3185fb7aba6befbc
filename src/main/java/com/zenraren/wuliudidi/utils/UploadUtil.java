/*
 * Starts picture-taking activities and positions dialog windows. camera, photo and autoFocusCamera
 * each start an activity for result with their own request code (1 camera, 2 gallery, 3 scan),
 * which the calling Activity must match in onActivityResult. After a camera result the photo is
 * read from the static tempFile. previewPhoto opens the picture library's viewer for one image,
 * and setAnimation sets a dialog window's gravity, animation and size.
 */
package com.zenraren.wuliudidi.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.hs.getpicture.page.ImageDetailsActivity;

import java.io.File;
import java.util.ArrayList;

import io.card.payment.CardIOActivity;

/**
 * 拍照、图库选取、扫描拍照及弹框位置
 * 请求码：1 拍照，2 图库，3 扫描拍照
 */
public class UploadUtil {
    private static final int PHOTO_REQUEST_CAMERA = 1;
    private static final int PHOTO_REQUEST_GALLERY = 2;
    private static final int PHOTO_REQUEST_SCAN = 3;
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";

    // 拍照保存的文件
    public static File tempFile;

    /**
     * 设置弹框位置和动画
     *
     * @param type   0 底部弹出，1 居中
     * @param isFull 是否铺满整个屏幕
     */
    public static void setAnimation(Dialog dialog, int type, boolean isFull) {
        Window window = dialog.getWindow();
        if (window == null)
            return;
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom mode stretches the width to match the parent and uses the input-method slide
        // animation. Centre mode keeps the dialog's own size unless isFull is set.
        if (type == 0) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            window.setGravity(Gravity.CENTER);
        }
        // isFull overrides both dimensions for either type.
        if (isFull) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        // Changes made to lp take effect only when they are written back to the window here.
        window.setAttributes(lp);
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 拍照，照片存到 tempFile
     */
    public static void camera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The path is set even when storage is not mounted. In that case no EXTRA_OUTPUT is added,
        // the camera app does not write to tempFile, and the result intent carries its own data
        // instead.
        tempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
        if (hasSdcard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        activity.startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }

    public static void camera(Activity activity, Handler handler) {
        camera(activity);
    }

    /**
     * 扫描框拍照，结果在 onActivityResult 中用 CardIOActivity.getCapturedCardImage 取
     */
    public static void autoFocusCamera(Activity activity, Handler handler) {
        Intent intent = new Intent(activity, CardIOActivity.class);
        activity.startActivityForResult(intent, PHOTO_REQUEST_SCAN);
    }

    /**
     * 从图库选取
     */
    public static void photo(Activity activity, Handler handler) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    /**
     * 查看大图
     */
    public static void previewPhoto(Activity activity, String url) {
        ArrayList<String> list = new ArrayList<String>();
        list.add(url);
        Intent intent = new Intent(activity, ImageDetailsActivity.class);
        // The viewer is given a list holding just this one path or URL.
        intent.putStringArrayListExtra("listString", list);
        // The type is chosen by prefix: "http…" (which includes "https…") is treated as a URL, and
        // anything else, such as "/sdcard/a.jpg", as a local path.
        intent.putExtra("type", url.startsWith("http") ? ImageDetailsActivity.URL : ImageDetailsActivity.LOCALPATH);
        intent.putExtra("onTouchFinish", true);
        activity.startActivity(intent);
    }
}
