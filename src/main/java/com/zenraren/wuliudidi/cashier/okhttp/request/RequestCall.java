/*
 * Holds a built OkHttp Request and sends it asynchronously with the client and callback it is
 * given.
 */
package com.zenraren.wuliudidi.cashier.okhttp.request;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RequestCall
{
    private final Request request;

    public RequestCall(Request request)
    {
        this.request = request;
    }

    public Call execute(OkHttpClient client, Callback callback)
    {
        Call call = client.newCall(request);
        // enqueue returns at once, and OkHttp runs the callback on its own worker thread. The
        // returned Call can be used to cancel the request.
        call.enqueue(callback);
        return call;
    }
}
