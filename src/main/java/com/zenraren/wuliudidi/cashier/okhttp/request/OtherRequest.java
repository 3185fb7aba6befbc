/*
 * Turns stored request parts into an OkHttp Request wrapped in a RequestCall. Headers are copied
 * first. POST, PUT and PATCH then get a body from buildBody, while every other method gets its
 * params appended to the URL as query parameters.
 */
package com.zenraren.wuliudidi.cashier.okhttp.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 按method组装请求：GET/HEAD/DELETE的params拼到url上；POST/PUT/PATCH优先用requestBody，
 * 其次把content作为json发送，否则params作为表单发送。
 */
public class OtherRequest
{
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    private final RequestBody requestBody;
    private final String content;
    private final String method;
    private final String url;
    private final Object tag;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public OtherRequest(RequestBody requestBody, String content, String method, String url, Object tag,
                        Map<String, String> params, Map<String, String> headers)
    {
        this.requestBody = requestBody;
        this.content = content;
        this.method = method;
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
    }

    public RequestCall build()
    {
        // The tag lets callers find or cancel this call later through OkHttp.
        Request.Builder builder = new Request.Builder().tag(tag);
        if (headers != null)
        {
            for (Map.Entry<String, String> entry : headers.entrySet())
            {
                // header() replaces any earlier value with the same name.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        // Method names must be upper case; "post" would take the query-string branch.
        boolean hasBody = "POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method);
        if (hasBody)
        {
            builder.url(url).method(method, buildBody());
        } else
        {
            // HttpUrl.get throws IllegalArgumentException for a URL that is not http or https.
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            if (params != null)
            {
                for (Map.Entry<String, String> entry : params.entrySet())
                {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            // GetBuilder passes null here, which OkHttp requires for GET.
            builder.url(urlBuilder.build()).method(method, requestBody);
        }
        return new RequestCall(builder.build());
    }

    private RequestBody buildBody()
    {
        // The body is chosen in this order: an explicit requestBody, then content sent as UTF-8
        // JSON, then params sent as a form.
        if (requestBody != null)
        {
            return requestBody;
        }
        if (content != null)
        {
            return RequestBody.create(MEDIA_TYPE_JSON, content);
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null)
        {
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                // FormBody rejects null values, so a null param is sent empty: {a=1, b=null}
                // becomes a=1&b=.
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return form.build();
    }
}
