/*
 * Reuses the GET builder's url, tag, params and headers, but builds a HEAD request through
 * OtherRequest with no body.
 */
package com.zenraren.wuliudidi.cashier.okhttp.builder;

import com.zenraren.wuliudidi.cashier.okhttp.request.OtherRequest;
import com.zenraren.wuliudidi.cashier.okhttp.request.RequestCall;

public class HeadBuilder extends GetBuilder
{
    @Override
    public RequestCall build()
    {
        return new OtherRequest(null, null, "HEAD", url, tag, params, headers).build();
    }
}
