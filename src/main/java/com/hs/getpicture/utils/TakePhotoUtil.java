/*
 * Shrinks a local picture for thumbnails and returns the result as an in-memory JPEG stream. First
 * it samples the decode to fit about 480x800. Then it re-encodes at falling JPEG quality until the
 * data fits a KB limit, and getBitmap can decode the stream back.
 */
package com.hs.getpicture.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 本地图片缩小压缩（用于缩略图）
 */
public class TakePhotoUtil {
    private static final float MAX_WIDTH = 480f;
    private static final float MAX_HEIGHT = 800f;
    private static final int MAX_KB = 100;

    /**
     * 按 480x800 采样后压缩到 100KB 以内，返回 JPEG 数据；读不出图片时返回 null
     */
    public static InputStream getimage(String srcPath) {
        // Uses the default limit of 100 KB.
        return getimage(srcPath, MAX_KB);
    }

    /**
     * 按 480x800 采样后压缩到 maxKb 以内，返回 JPEG 数据；读不出图片时返回 null
     */
    public static InputStream getimage(String srcPath, int maxKb) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, opts);
        // A failed bounds decode leaves the sizes at 0 or below, which signals a missing or
        // non-image file.
        if (opts.outWidth <= 0 || opts.outHeight <= 0)
            return null;
        // The sample factor comes from the longer side. For example, portrait 3000x4000 gives
        // 4000/800 = 5. BitmapFactory rounds sample sizes down to a power of two, so this decodes
        // at 1/4.
        int be = 1;
        if (opts.outWidth > opts.outHeight && opts.outWidth > MAX_WIDTH) {
            be = (int) (opts.outWidth / MAX_WIDTH);
        } else if (opts.outWidth <= opts.outHeight && opts.outHeight > MAX_HEIGHT) {
            be = (int) (opts.outHeight / MAX_HEIGHT);
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = be <= 0 ? 1 : be;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);
        if (bitmap == null)
            return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Lowers quality by 10 from 100 until size/1024 is within maxKb. Integer division lets up
        // to maxKb*1024+1023 bytes pass. The loop stops at quality 10 even if the data is still
        // larger.
        while (baos.toByteArray().length / 1024 > maxKb && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * Decodes a stream such as the one returned by getimage. A null stream returns null.
     */
    public static Bitmap getBitmap(InputStream in) {
        if (in == null)
            return null;
        return BitmapFactory.decodeStream(in);
    }
}
