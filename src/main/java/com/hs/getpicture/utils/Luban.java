/*
 * Compresses one image file on a background thread and reports the result on the main thread. The
 * builder calls with, load, ignoreBy and setCompressListener fill in the fields that launch then
 * reads. compress keeps any file at or below the size threshold as it is. Larger files are decoded
 * with a power-of-two sample size, scaled so the long side is at most 1280, and written as JPEG at
 * quality 60 into a "luban" cache folder. Any exception in compress is delivered to onError.
 */
package com.hs.getpicture.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.hs.getpicture.impl.OnCompressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：长边缩到 1280 以内，以 JPEG 重新编码。
 * 小于 ignoreBy(KB) 的图片不压缩，直接返回原文件。压缩在后台线程，回调在主线程
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Context context;
    private String path;
    /**
     * The threshold is in KB. The default of 100 means any file up to 102400 bytes is returned
     * uncompressed.
     */
    private int ignoreSize = 100;
    private OnCompressListener listener;
    /**
     * The handler is bound to the main looper, so success and error callbacks run on the main
     * thread whichever thread called launch.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Luban(Context context) {
        // Keeps the application context when there is one, so the worker thread holds no reference
        // to the caller's activity context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    public Luban ignoreBy(int size) {
        this.ignoreSize = size;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        // onStart runs synchronously on the calling thread, before the worker thread starts.
        if (listener != null)
            listener.onStart();
        // Each launch call starts its own thread. If load was never called, path is null, new
        // File(null) throws NullPointerException, and that exception reaches onError.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = compress();
                    // The listener is read when the posted runnable runs, so the listener set at
                    // that moment receives the result.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null)
                                listener.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null)
                                listener.onError(e);
                        }
                    });
                }
            }
        }).start();
    }

    private File compress() throws IOException {
        File src = new File(path);
        if (!src.exists())
            throw new IOException("file not found: " + path);
        // Multiplying by 1024L keeps the product in long arithmetic, so a large ignoreBy value
        // cannot overflow int.
        if (src.length() <= ignoreSize * 1024L)
            return src;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        // The bounds-only decode fills in only outWidth and outHeight. A non-image leaves them at
        // -1 or 0, which the next check rejects.
        int longSide = Math.max(opts.outWidth, opts.outHeight);
        if (longSide <= 0)
            throw new IOException("not an image: " + path);
        int sample = 1;
        // Doubles the sample size while halving once more still leaves at least 1280. For a 4000px
        // long side: 4000/2 = 2000 gives sample 2, then 4000/4 = 1000 stops, so the image decodes
        // at about 2000. For 2560 the image decodes at 1280 and needs no scaling.
        while (longSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null)
            throw new IOException("decode failed: " + path);
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Exact scaling finishes the job. A 2000px long side gets scale 0.64, so a 2000x1500 image
        // becomes 1280x960.
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap can return the same bitmap when the size is unchanged, so the
            // source is recycled only when a new one was made.
            if (scaled != bitmap)
                bitmap.recycle();
            bitmap = scaled;
        }
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "luban");
        if (!dir.exists())
            dir.mkdirs();
        // The output name comes from the current time, so each compression writes a new file.
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            fos.flush();
        } finally {
            // The finally block closes the stream and frees the bitmap's pixels even when encoding
            // throws.
            fos.close();
            bitmap.recycle();
        }
        return out;
    }
}
