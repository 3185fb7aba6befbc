/*
 * Starts the card scanning screen for a result, and writes a scanned bitmap to a timestamped JPEG
 * in external storage.
 */
package com.zenraren.wuliudidi.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.hs.getpicture.utils.PictureUtils;

import java.io.File;

import io.card.payment.CardIOActivity;

/**
 * 扫描框拍照（请求码 10005）和保存扫描得到的图片
 */
public class GetPhotoUtil {
    private static final int REQUEST_CAMERA_SCAN = 10005;

    public static void camera(Activity activity) {
        Intent intent = new Intent(activity, CardIOActivity.class);
        // The result comes back to the calling activity's onActivityResult with request code
        // 10005, which the caller has to match.
        activity.startActivityForResult(intent, REQUEST_CAMERA_SCAN);
    }

    /**
     * 存到外部存储，返回路径；失败返回 ""
     */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null)
            return "";
        // The timestamp in the name keeps successive saves from overwriting each other, unless two
        // land in the same millisecond.
        File file = new File(Environment.getExternalStorageDirectory(), "scan_" + System.currentTimeMillis() + ".jpg");
        String path = PictureUtils.saveBitmap(bitmap, file.getPath());
        return path == null ? "" : path;
    }
}
