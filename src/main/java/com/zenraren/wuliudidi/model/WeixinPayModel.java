/*
 * Pay parameters inherited from WxPayModel, plus the cashier trade id as a plain string with its
 * accessors.
 */
package com.zenraren.wuliudidi.model;

import com.zenraren.wuliudidi.wxapi.WxPayModel;

/**
 * 微信支付参数，另带收银台的交易号
 */
public class WeixinPayModel extends WxPayModel {

    private String tradeId;

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
