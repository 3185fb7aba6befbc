package com.zenraren.wuliudidi.debug;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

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
        if (bitmap == null)
            return file;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null)
                    out.close();
            } catch (Exception e) {
            }
        }
        return file;
    }
}
