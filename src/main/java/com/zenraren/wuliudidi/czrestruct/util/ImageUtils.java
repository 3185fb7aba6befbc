/*
 * Decodes image files into bitmaps, and draws a line of text onto a copy of a bitmap while the
 * source stays untouched.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 图片读取和水印
 */
public class ImageUtils {

    public static Bitmap getBitmap(String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * 在图片左上角 (x, y) 处加文字水印，返回新图片；原图为空时返回 null
     */
    public static Bitmap addTextWatermark(Bitmap src, String content, int textSize, int color, float x, float y) {
        if (src == null || content == null)
            return null;
        // Canvas can only draw into a mutable bitmap, hence the mutable ARGB_8888 copy.
        Bitmap ret = src.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(ret);
        paint.setColor(color);
        paint.setTextSize(textSize);
        // drawText takes a baseline, so y + textSize puts the text below y rather than above it.
        // For example, y 20 with size 30 draws on baseline 50.
        canvas.drawText(content, x, y + textSize, paint);
        return ret;
    }
}
