/*
 * Phone helpers: open the dialer with a number, check that external storage is mounted, and save
 * an image from a URL into the system gallery. The save downloads and decodes on a new background
 * thread, then posts a toast with the outcome to the main thread.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.zenraren.wuliudidi.DidiApp;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拨号、存储卡与相册
 */
public class PhoneFunctionUtils {

    // 客服电话
    public static final String SERVICE_PHONE = "057900000000";

    /**
     * 打开拨号盘，填入客服电话
     */
    public static void callPhone(Context context) {
        callPhone(context, SERVICE_PHONE);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed and the user still
        // presses call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 下载网络图片并保存到系统相册，结果以提示告知
     */
    public static void saveBitmapGallery(final String url) {
        // The application context is used because the toast is shown after the download, when the
        // caller's screen may already be gone.
        final Context context = DidiApp.getInstance();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                // A blocking OkHttp call, which is fine here because it runs off the main thread;
                // try-with-resources closes the response. Any failure, including a malformed URL,
                // leaves saved false.
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        if (bitmap != null) {
                            // A millisecond timestamp keeps titles distinct across saves made in
                            // different milliseconds.
                            String title = "wuliudidi_" + System.currentTimeMillis();
                            saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title) != null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local so the inner Runnable can read the outcome.
                final boolean ok = saved;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(context, ok ? "图片已保存到相册" : "图片保存失败");
                    }
                });
            }
        }).start();
    }
}
