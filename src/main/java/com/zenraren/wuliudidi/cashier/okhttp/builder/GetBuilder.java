/*
 * Builder for GET requests. Query params collect in a map, and build hands them to OtherRequest
 * along with the url, tag and headers, and OtherRequest appends them to the URL.
 */
package com.zenraren.wuliudidi.cashier.okhttp.builder;

import com.zenraren.wuliudidi.cashier.okhttp.request.OtherRequest;
import com.zenraren.wuliudidi.cashier.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetBuilder extends OkHttpRequestBuilder implements HasParamsable
{
    @Override
    public RequestCall build()
    {
        // No body and no JSON content are passed for GET.
        return new OtherRequest(null, null, "GET", url, tag, params, headers).build();
    }

    @Override
    public OkHttpRequestBuilder params(Map<String, String> params)
    {
        // Replaces any params added earlier, using the given map as it is.
        this.params = params;
        return this;
    }

    @Override
    public OkHttpRequestBuilder addParams(String key, String val)
    {
        if (this.params == null)
        {
            // A LinkedHashMap keeps insertion order, so query parameters appear in the order they
            // were added; a repeated key keeps only its last value.
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
