/*
 * Wraps an OkHttp response body so that reading it can be tracked against a download that resumes
 * part way through a file. Content type and length come straight from the wrapped body. source()
 * puts a counting ForwardingSource over the original source and logs the overall fraction done
 * after each read.
 */
package com.example.appupdate.news;

import android.util.Log;

import com.example.appupdate.news.interf.OnDownLoadStateListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class DownloadResponseBody extends ResponseBody
{
    //实际的待包装响应体
    private  Response originalResponse;
    //进度回调接口
    private OnDownLoadStateListener downloadListener;
    /**
     * Bytes already saved before this response; they are added to both the count and the total so
     * the logged fraction covers the whole file.
     */
    private long oldPoint=0;

    /**
     * 构造函数，赋值
     *
     * @param originalResponse 待包装的响应体
     * @param listener 进度回调接口
     */
    public DownloadResponseBody(Response originalResponse,long oldPoint, OnDownLoadStateListener listener) {
        this.originalResponse = originalResponse;
        this.downloadListener = listener;
        this.oldPoint=oldPoint;
    }

    @Override
    public MediaType contentType() {
        return originalResponse.body().contentType();
    }


    @Override
    public long contentLength() {
        return originalResponse.body().contentLength();
    }

    @Override
    public BufferedSource source() {
        return Okio.buffer(new ForwardingSource(originalResponse.body().source()) {
            // Each source() call builds a new ForwardingSource, so this counter starts at zero for
            // every source handed out.
            private long bytesReaded = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                //增加当前读取的字节数，如果读取完成了bytesRead会返回-1
                bytesReaded += bytesRead == -1 ? 0 : bytesRead;
                // Example: oldPoint 4000 and contentLength 6000, with 1000 bytes read so far, log
                // (1000+4000)/(4000+6000) = 0.5.
                Log.i("xx","bytesReaded:"+(float) (bytesReaded+oldPoint)/(oldPoint+contentLength()));
                return bytesRead;
            }
        });

    }
}
