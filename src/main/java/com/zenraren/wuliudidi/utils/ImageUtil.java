/*
 * Prepares images for upload and for local storage. getimage and getImageAbsolutePath hand
 * straight to the picture library, and getImageNoCompress opens the file as it is. The two save
 * methods return early on a null bitmap and otherwise write through PictureUtils.saveBitmap, each
 * to a different base directory.
 */
package com.zenraren.wuliudidi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.hs.getpicture.utils.PictureUtils;
import com.hs.getpicture.utils.TakePhotoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 上传用的图片处理
 */
public class ImageUtil {
    // 压缩后的最大大小
    private static final int MAX_KB = 200;

    /**
     * 按比例缩小并压缩到 200KB 以内，返回 JPEG 数据；读不出图片时返回 null
     */
    public static InputStream getimage(String srcPath) {
        return TakePhotoUtil.getimage(srcPath, MAX_KB);
    }

    /**
     * 原图，不压缩
     */
    public static InputStream getImageNoCompress(String srcPath) {
        try {
            // Any failure to open is caught and turned into null, including a missing file or a
            // null path. Callers must check for null and close the stream they get back.
            return new FileInputStream(srcPath);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 由 Uri 得到文件路径；content 中没有路径时把内容复制到本地文件
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        return PictureUtils.getPath(context, uri);
    }

    /**
     * 保存图片，返回保存的路径；失败返回 ""
     */
    public static String getFileNameWhenStore(Context context, String name, Bitmap bitmap) {
        if (bitmap == null)
            return "";
        // getExternalFilesDir returns null when external storage is unavailable, which is why the
        // internal files directory is the fallback.
        File dir = context.getExternalFilesDir(null);
        if (dir == null)
            dir = context.getFilesDir();
        // name is resolved as a child of dir, e.g. dir plus "a.jpg" gives "<dir>/a.jpg", and that
        // full path is what saveBitmap receives.
        String path = PictureUtils.saveBitmap(bitmap, new File(dir, name).getPath());
        return path == null ? "" : path;
    }

    /**
     * 保存到 Environment.getExternalStorageDirectory() + name，识别失败页按这个路径显示
     */
    public static void SavePicInLocal(String name, Bitmap bitmap) {
        if (bitmap == null)
            return;
        // name is appended with no separator added, so it must begin with "/": "/a.jpg" gives
        // "<storage>/a.jpg".
        PictureUtils.saveBitmap(bitmap, Environment.getExternalStorageDirectory() + name);
    }
}
