/*
 * Wraps one shared OkHttpClient for two server APIs. The older one takes form or multipart bodies
 * with a JSESSIONID cookie; the newer one takes query strings or JSON with an Authorization
 * header. Each public method only builds a RequestCall and hands it to one of two execute
 * overloads, chosen by the callback type. Those overloads read the response into a String inside
 * the OkHttp callback, then post a Runnable to the main-looper Handler, where the text is parsed
 * and routed to success or error. Both header paths read stored values through SharepreUtil.
 */
package com.zenraren.wuliudidi.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.cashier.okhttp.builder.GetBuilder;
import com.zenraren.wuliudidi.cashier.okhttp.callback.RequestCallback;
import com.zenraren.wuliudidi.cashier.okhttp.request.OtherRequest;
import com.zenraren.wuliudidi.cashier.okhttp.request.RequestCall;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.debug.SharepreUtil;
import com.zenraren.wuliudidi.impl.AfinalHttpCallBack;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;

import net.tsz.afinal.http.AjaxParams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Okio;

/**
 * 网络请求。服务端统一返回 {success, errCode, errMsg, errSerious, body}：
 * RequestCallback 收到解开后的 body；AfinalHttpCallBack 收到整个返回串，失败时交给 onFailure(errCode, errMsg, isNetError)。
 * 回调都在主线程。
 */
public class HttpManager {

    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");
    private static final String NET_ERROR = "网络异常，请检查网络";

    /**
     * A single client serves every request from this instance, so its connection pool is reused. A
     * call that exceeds these timeouts ends in the onFailure branch of execute.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ---------------- 老系统：表单 + session ----------------

    public void sessionPost(Context context, String url, AjaxParams params, final AfinalHttpCallBack callBack) {
        RequestBody body;
        // Sends an url-encoded form when no files are attached and multipart otherwise. In the
        // multipart case the text fields go first, then one part per file under its key.
        if (params.getFileParams().isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, AjaxParams.FileWrapper> entry : params.getFileParams().entrySet()) {
                AjaxParams.FileWrapper part = entry.getValue();
                // streamBody reads each stream fully and closes it, so a FileWrapper's stream can
                // be sent only once.
                multipart.addFormDataPart(entry.getKey(), part.fileName, streamBody(part.inputStream));
            }
            body = multipart.build();
        }
        Map<String, String> headers = new LinkedHashMap<>();
        String sessionId = SharepreUtil.getSessionId(appContext(context));
        // The cookie is added only for a non-empty stored session id. getSessionId must return a
        // string, never null, since length() is called on it.
        if (sessionId.length() > 0) {
            headers.put("Cookie", "JSESSIONID=" + sessionId);
        }
        execute(new OtherRequest(body, null, "POST", url, null, null, headers).build(), callBack);
    }

    public void postJsonWithHeader(Context context, String url, String json, ChildAfinalHttpCallBack callBack) {
        // Sends JSON with the Authorization header, not the session cookie used by sessionPost.
        execute(new OtherRequest(null, json, "POST", url, null, null, authHeaders(context)).build(), callBack);
    }

    // ---------------- 新系统：json + Authorization ----------------

    public void doGet(Context context, String url, RequestCallback callback) {
        doGet(context, url, null, callback);
    }

    public void doGet(Context context, String url, Map<String, Object> params, RequestCallback callback) {
        GetBuilder builder = new GetBuilder();
        builder.url(url);
        // Null params and null values are skipped. Other values go through String.valueOf, so 3
        // becomes "3" and Boolean.TRUE becomes "true".
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addParams(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        // No Authorization header is added when no token is stored, so the request goes out
        // without one.
        for (Map.Entry<String, String> header : authHeaders(context).entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        execute(builder.build(), callback);
    }

    public void postString(Context context, String url, Map<String, String> params, RequestCallback callback) {
        // A null map is sent as the empty JSON object {}.
        String json = JSON.toJSONString(params == null ? new LinkedHashMap<String, String>() : params);
        execute(new OtherRequest(null, json, "POST", url, null, null, authHeaders(context)).build(), callback);
    }

    public void postFormBody(Context context, String url, String json, RequestCallback callback) {
        execute(new OtherRequest(null, json, "POST", url, null, null, authHeaders(context)).build(), callback);
    }

    public void putFormBody(Context context, String url, String json, RequestCallback callback) {
        execute(new OtherRequest(null, json, "PUT", url, null, null, authHeaders(context)).build(), callback);
    }

    public void doPut(Context context, String url, Map<String, String> params, RequestCallback callback) {
        execute(new OtherRequest(null, null, "PUT", url, null, params, authHeaders(context)).build(), callback);
    }

    public void doDelete(Context context, String url, Map<String, String> params, RequestCallback callback) {
        execute(new OtherRequest(null, null, "DELETE", url, null, params, authHeaders(context)).build(), callback);
    }

    public void uploadImg(Context context, String path, String url, RequestCallback callback) {
        uploadImg(context, "file", path, url, callback);
    }

    public void uploadImg(Context context, String fieldName, String path, String url, RequestCallback callback) {
        // OkHttp reads the file only when it writes the body, not here. A missing path therefore
        // surfaces later through onError rather than as an exception from this method.
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(fieldName, file.getName(), RequestBody.create(MEDIA_TYPE_STREAM, file))
                .build();
        execute(new OtherRequest(body, null, "POST", url, null, null, authHeaders(context)).build(), callback);
    }

    // ---------------- 回调分发 ----------------

    private void execute(RequestCall requestCall, final RequestCallback callback) {
        // Network failures, non-200 statuses and unparseable replies all reach
        // callback.onError(call, e). A reply with success false instead runs ExceptionHandler
        // first and then onError(errMsg).
        requestCall.execute(client, new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                final int code = response.code();
                // The body is read here, before posting, so the main thread only parses a String
                // and does no network I/O.
                final String result = response.body().string();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject json = parse(result);
                        // Example: a 500 response with an HTML page fails both tests and becomes
                        // an IOException naming the code and URL. A 200 response carrying
                        // {"success":false} falls through to the errMsg branch.
                        if (code != 200 || json == null) {
                            callback.onError(call, new IOException("HTTP " + code + " " + call.request().url()));
                        } else if (json.getBooleanValue("success")) {
                            // Only the body field is passed on, as a string; a body that is a JSON
                            // object arrives as its JSON text.
                            callback.Success(json.getString("body"));
                        } else {
                            String errMsg = json.getString("errMsg");
                            ExceptionHandler.exceptionHandler(errorCode(json), errMsg);
                            callback.onError(errMsg);
                        }
                    }
                });
            }
        });
    }

    private void execute(RequestCall requestCall, final AfinalHttpCallBack callBack) {
        requestCall.execute(client, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A transport failure reports errorNo "-1" with the network message and
                        // isNetError true.
                        failure(callBack, "-1", NET_ERROR, true);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String result = response.body().string();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject json = parse(result);
                        if (code != 200 || json == null) {
                            // Here the HTTP status doubles as the error number, for example "500",
                            // and the failure is still marked as a network error.
                            failure(callBack, String.valueOf(code), NET_ERROR, true);
                        } else if (json.getBooleanValue("success")) {
                            callBack.data(result);
                        } else {
                            String errMsg = json.getString("errMsg");
                            // The server message is toasted on the application context before the
                            // callback runs, so the user sees it even if the callback ignores the
                            // failure.
                            if (errMsg != null && errMsg.length() > 0) {
                                ToastUtil.show(DidiApp.getInstance(), errMsg);
                            }
                            // errorCode yields 0 when errCode is missing or not numeric, so that
                            // case reports "0" with isNetError false.
                            failure(callBack, String.valueOf(errorCode(json)), errMsg, false);
                        }
                    }
                });
            }
        });
    }

    private static void failure(AfinalHttpCallBack callBack, String errorNo, String msg, boolean netError) {
        // Only ChildAfinalHttpCallBack instances are told of a failure; any other
        // AfinalHttpCallBack receives nothing.
        if (callBack instanceof ChildAfinalHttpCallBack) {
            ((ChildAfinalHttpCallBack) callBack).onFailure(errorNo, msg, netError);
        }
    }

    private static JSONObject parse(String result) {
        try {
            // Any parse failure, such as malformed text or a top-level JSON array, becomes null,
            // which the execute methods treat like a bad HTTP status.
            return JSON.parseObject(result);
        } catch (Exception e) {
            return null;
        }
    }

    private static int errorCode(JSONObject json) {
        try {
            return json.getIntValue("errCode");
        } catch (Exception e) {
            return 0;
        }
    }

    private Map<String, String> authHeaders(Context context) {
        Map<String, String> headers = new LinkedHashMap<>();
        String authorization = SharepreUtil.getAuthorization(appContext(context));
        if (authorization.length() > 0) {
            headers.put("Authorization", authorization);
        }
        return headers;
    }

    private static Context appContext(Context context) {
        // A null Context falls back to the application instance, so stored tokens can be read even
        // where no Context is at hand.
        return context != null ? context : DidiApp.getInstance();
    }

    private static RequestBody streamBody(InputStream inputStream) {
        try {
            // Reads the whole stream into a byte array, so the part length is known but a large
            // file is held in memory.
            return RequestBody.create(MEDIA_TYPE_STREAM, Okio.buffer(Okio.source(inputStream)).readByteArray());
        } catch (IOException e) {
            // An unreadable stream is sent as an empty part instead of failing the request, so the
            // server receives the file name with zero bytes.
            return RequestBody.create(MEDIA_TYPE_STREAM, new byte[0]);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
