/*
 * Shared fluent state for request builders. Chained calls set the url, tag, headers and params,
 * which a subclass's build then reads.
 */
package com.zenraren.wuliudidi.cashier.okhttp.builder;

import com.zenraren.wuliudidi.cashier.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OkHttpRequestBuilder
{
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;

    public OkHttpRequestBuilder url(String url)
    {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder addHeader(String key, String val)
    {
        if (headers == null)
        {
            // Created on the first header. A LinkedHashMap keeps insertion order, and adding the
            // same key again overwrites its value.
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return this;
    }

    public abstract RequestCall build();
}
