/*
 * Writes a bitmap to a named file, making the folder first if needed.
 */
package com.zenraren.wuliudidi.debug;

import android.content.Context;
import android.graphics.Bitmap;

import com.hs.getpicture.utils.PictureUtils;

import java.io.File;

/**
 * 文件保存
 */
public class FileUtil {

    /**
     * 把图片以 JPEG 存到 dir/name，返回该文件（保存失败时文件可能不存在）
     */
    public static File saveImageToSDCard(Context context, String dir, String name, Bitmap bitmap) {
        File folder = new File(dir == null ? context.getCacheDir().getPath() : dir);
        if (!folder.exists())
            folder.mkdirs();
        File file = new File(folder, name);
        // A null bitmap still returns the File, so the return value alone does not show whether
        // anything was written.
        if (bitmap == null)
            return file;
        PictureUtils.saveBitmap(bitmap, file.getPath());
        return file;
    }
}
