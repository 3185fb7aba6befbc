/*
 * Starts a WeChat payment from parameters the caller already has, including the sign. The builder
 * gathers the seven strings, build wraps them, and toWXPayNotSign copies them field for field into
 * a PayReq and sends it through the WeChat open SDK. Nothing here computes or checks the sign.
 */
package com.zenraren.wuliudidi.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 用服务端已签名的参数调起微信支付，结果由 WXPayEntryActivity 广播 action_wx_pay
 */
public class WXPayUtils {

    /**
     * Read only when toWXPayNotSign runs, so the builder's values at that moment are what get
     * sent.
     */
    private WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    public void toWXPayNotSign(Context context) {
        // Created with a null app id; registerApp on the next line supplies the one from the
        // builder.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(builder.appId);
        PayReq req = new PayReq();
        req.appId = builder.appId;
        req.partnerId = builder.partnerId;
        req.prepayId = builder.prepayId;
        // The builder's packageValue maps to the request field of the same name.
        req.packageValue = builder.packageValue;
        req.nonceStr = builder.nonceStr;
        req.timeStamp = builder.timeStamp;
        req.sign = builder.sign;
        // The boolean that sendReq returns is not looked at. The payment result comes back later,
        // outside this method.
        api.sendReq(req);
    }

    public static class WXPayBuilder {
        /**
         * Each field stays null until its setter runs, and a null is copied into the request
         * unchanged.
         */
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        /**
         * Passes the builder itself, not a copy, so a setter called after build still changes what
         * is sent.
         */
        public WXPayUtils build() {
            return new WXPayUtils(this);
        }

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }
    }
}
