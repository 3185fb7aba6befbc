package com.zenraren.wuliudidi.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 上传用的图片处理
 */
public class ImageUtil {
    // 压缩后的最大边长和大小
    private static final float MAX_HEIGHT = 800f;
    private static final float MAX_WIDTH = 480f;
    private static final int MAX_KB = 200;

    /**
     * 按比例缩小并压缩到 200KB 以内，返回 JPEG 数据；读不出图片时返回 null
     */
    public static InputStream getimage(String srcPath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, opts);
        int w = opts.outWidth;
        int h = opts.outHeight;
        if (w <= 0 || h <= 0)
            return null;
        int be = 1;
        if (w > h && w > MAX_WIDTH) {
            be = (int) (w / MAX_WIDTH);
        } else if (w <= h && h > MAX_HEIGHT) {
            be = (int) (h / MAX_HEIGHT);
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = be <= 0 ? 1 : be;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);
        if (bitmap == null)
            return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length / 1024 > MAX_KB && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * 原图，不压缩
     */
    public static InputStream getImageNoCompress(String srcPath) {
        try {
            return new FileInputStream(srcPath);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 由 Uri 得到文件路径；content 中没有路径时把内容复制到缓存文件
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null)
            return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme))
            return uri.getPath();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.getString(index) != null)
                    return cursor.getString(index);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null)
                return null;
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File file = new File(dir, "pick_" + System.currentTimeMillis() + ".jpg");
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 保存图片，返回保存的路径；失败返回 ""
     */
    public static String getFileNameWhenStore(Context context, String name, Bitmap bitmap) {
        if (bitmap == null)
            return "";
        File dir = context.getExternalFilesDir(null);
        if (dir == null)
            dir = context.getFilesDir();
        File file = new File(dir, name);
        return saveBitmap(file, bitmap) ? file.getPath() : "";
    }

    /**
     * 保存到 Environment.getExternalStorageDirectory() + name，识别失败页按这个路径显示
     */
    public static void SavePicInLocal(String name, Bitmap bitmap) {
        if (bitmap == null)
            return;
        saveBitmap(new File(Environment.getExternalStorageDirectory() + name), bitmap);
    }

    private static boolean saveBitmap(File file, Bitmap bitmap) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (out != null)
                    out.close();
            } catch (Exception e) {
            }
        }
    }
}
