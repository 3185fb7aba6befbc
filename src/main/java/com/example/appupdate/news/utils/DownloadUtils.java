/*
 * Downloads a URL to a file with OkHttp, resuming from a byte offset through a Range header, and
 * posts listener callbacks through a main-looper Handler. A single shared instance is created
 * lazily and keeps the first context, a client builder with 10-second timeouts and that Handler.
 * download queues the request, and the callback thread picks the file name and directory, writes
 * the body at the offset with RandomAccessFile, and posts progress, success or failure. cancel()
 * stops the call started by the most recent download.
 */
package com.example.appupdate.news.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.example.appupdate.news.interf.OnDownLoadStateListener;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtils {

    /**
     * Created by the first getInstance call; contexts passed later are ignored.
     */
    private static DownloadUtils instance;
    private Handler mHandler;
    private String TAG = DownloadUtils.class.getSimpleName();
    private final Context context;
    private final OkHttpClient.Builder clientBuilder;
    private Call newCall;
    private Request request;
    private static String APK_CONTENTTYPE = "application/vnd.android.package-archive";
    private static String PNG_CONTENTTYPE = "image/png";
    private static String JPG_CONTENTTYPE = "image/jpg";

    private DownloadUtils(Context context) {
        this.context = context;
        // Bound to the main looper, so every posted listener callback runs on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        // The builder is kept rather than a client, and a new client with these timeouts is built
        // for every download.
        clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(10, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(10, TimeUnit.SECONDS);
    }

    public static DownloadUtils getInstance(Context context) {
        // The whole check runs under the class lock, so concurrent first calls create one
        // instance, keeping the context from whichever call gets the lock first.
        synchronized (DownloadUtils.class) {
            if (instance == null) {
                synchronized (DownloadUtils.class) {
                    if (instance == null) {
                        instance = new DownloadUtils(context);
                    }
                }
            }
        }
        return instance;
    }

    public void download(final String url, final String saveDir, final String saveName,
                         final OnDownLoadStateListener listener) {
        // An offset of zero requests and writes the file from its start.
        download(url, saveDir, saveName, 0, listener);
    }

    /**
     * alreadyDownLength is both the Range start and the file offset where writing begins. newCall
     * and request are shared fields, so a second call replaces what cancel() targets; each call
     * keeps its own offset and total.
     */
    public void download(final String url, final String saveDir, final String saveName, final long alreadyDownLength,
                         final OnDownLoadStateListener listener) {
        if (listener != null) {
            // onStart is called directly on the caller's thread before the request is queued.
            listener.onStart();
        }
        // The header asks for everything from the offset on, e.g. offset 1048576 sends
        // "bytes=1048576-"; offset 0 asks for the whole file.
        request = new Request.Builder()
                .url(url)
                .header("RANGE", "bytes=" + alreadyDownLength + "-")
                .build();
        newCall = clientBuilder.build().newCall(request);
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A connection-level failure reports onFailed, while errors after a response
                // arrives report onLoadFailed instead.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                BufferedInputStream bis = null;
                RandomAccessFile accessFile = null;
                long downLength = alreadyDownLength;
                long totalLength;

                try {
                    // A non-2xx status becomes an exception so the catch below reports it as
                    // onLoadFailed.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // When resuming, any status other than 206 means the server sent the whole
                    // file, so writing restarts at offset zero.
                    if (downLength != 0 && response.code() != HttpURLConnection.HTTP_PARTIAL) {
                        downLength = 0;
                    }

                    String fileName = saveName;
                    // Name priority is the given saveName, then the Content-Disposition name, then
                    // a timestamp with an extension chosen from the content type.
                    if (TextUtils.isEmpty(fileName)) {
                        fileName = getHeaderFileName(response);
                    }
                    if (TextUtils.isEmpty(fileName)) {
                        String string = response.body().contentType().toString();
                        if (string.equals(APK_CONTENTTYPE)) {
                            fileName = System.currentTimeMillis() + "..apk";
                        } else if (string.equals(PNG_CONTENTTYPE)) {
                            fileName = System.currentTimeMillis() + "..png";
                        } else if (string.equals(JPG_CONTENTTYPE)) {
                            fileName = System.currentTimeMillis() + "..jpg";
                        } else {
                            // Other types use the media subtype as extension, e.g. application/zip
                            // gives "<millis>.zip"; a body with no content type throws here and
                            // ends in onLoadFailed.
                            fileName = System.currentTimeMillis() + "." + response.body().contentType().subtype();
                        }
                    }
                    String saveDirTemp = saveDir;
                    if (TextUtils.isEmpty(saveDirTemp)) {
                        // Without a directory, the app-specific external files directory is used.
                        saveDirTemp = context.getExternalFilesDir(null).getPath();
                    }
                    //保存的文件
                    final File file = new File(saveDirTemp, fileName);
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    long contentLength = response.body().contentLength();
                    // An unknown length of -1 stays -1 and posts no progress; otherwise the total
                    // is offset plus remaining, e.g. 1000 already held plus 9000 sent gives 10000.
                    totalLength = contentLength < 0 ? -1 : downLength + contentLength;
                    // With nothing to write, success is reported only if the file already exists,
                    // otherwise no callback is made; the finally block still closes the body.
                    if (totalLength == 0) {
                        if (file.exists() && listener != null) {
                            listener.onLoadSuccess(file.getPath());
                        }
                        return;
                    } else {
                        byte[] buffer = new byte[2048];
                        int len;
                        is = response.body().byteStream();

                        bis = new BufferedInputStream(is);
                        // Mode "rwd" makes each write to the file's content reach storage
                        // synchronously.
                        accessFile = new RandomAccessFile(file, "rwd");
                        // Whatever an earlier, longer download left after the offset is cut off.
                        accessFile.setLength(downLength);
                        if (downLength != 0) {
                            // Positions writing right after the bytes kept from the earlier
                            // download.
                            accessFile.seek(downLength);
                        }
                        while ((len = bis.read(buffer)) != -1) {
                            downLength += len;
                            accessFile.write(buffer, 0, len);
                            // Percent of the total, e.g. 512000 of 2048000 bytes gives 25. One
                            // message is posted per 2048-byte chunk read when the total is known.
                            if (totalLength > 0) {
                                publishProgress(listener, downLength * 100 / totalLength, downLength, totalLength);
                            }
                        }
                    }
                    // Posted only after the stream reports its end, so every chunk has been
                    // written first.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onLoadSuccess(file.getPath());
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception during naming, reading or writing ends in onLoadFailed.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onLoadFailed("下载异常");
                            }
                        }
                    });
                } finally {
                    // Runs on every path, including the early return; null resources are skipped
                    // by closeIO.
                    closeIO(is, bis, accessFile, response.body());
                }
            }
        });
    }

    /**
     * 获取文件名称
     */
    private String getHeaderFileName(Response response) {
        // The header is URL-decoded and stripped of the prefixes; when "; " splits it, the second
        // part loses "filename=" and quotes, e.g. attachment; filename="app.apk" gives app.apk.
        // Any failure returns "" so the caller falls back to the content type.
        try {
            String dispositionHeader = response.header("Content-Disposition");
            if (!TextUtils.isEmpty(dispositionHeader)) {
                dispositionHeader = URLDecoder.decode(dispositionHeader, "UTF-8").replace("attachment;filename=", "")
                        .replace("filename*=utf-8", "");
                String[] split = dispositionHeader.split("; ");
                if (split.length > 1) {
                    dispositionHeader = split[1]
                            .replace("filename=", "")
                            .replace("\"", "");
                }
                // Keeps only the part after the last separator, e.g. "dir/app.apk" gives
                // "app.apk", and names of "." or ".." are rejected.
                String name = new File(dispositionHeader).getName();
                if (".".equals(name) || "..".equals(name)) {
                    return "";
                }
                return name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void closeIO(Closeable... closeables) {
        // A failing close is printed and the loop moves on, so the remaining resources still get
        // closed.
        for (Closeable cb : closeables) {
            try {
                if (null == cb) {
                    continue;
                }
                cb.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void publishProgress(final OnDownLoadStateListener listener, final long progress, final long currentBytes, final long contentLength) {
        // Each update is posted to the main thread with its values fixed at the moment the chunk
        // was written.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProgress(progress, currentBytes, contentLength);
                }
            }
        });
    }

    public void cancel() {
        // Only the call stored by the latest download is cancelled; a request not yet started
        // leaves newCall null and nothing happens.
        if (newCall != null) {
            newCall.cancel();
        }
    }


}
