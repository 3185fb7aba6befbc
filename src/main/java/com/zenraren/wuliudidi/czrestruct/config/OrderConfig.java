/*
 * String keys for order-tracking lists and features; each value equals its constant's name, so the
 * keys stay unique as long as the names do.
 */
package com.zenraren.wuliudidi.czrestruct.config;

/**
 * 订单跟踪
 */
public class OrderConfig {
    public static final String ZCT_WAYBILL = "ZCT_WAYBILL";//子承托运单列表Key
    public static final String GONGYING_WAYBILL = "GONGYING_WAYBILL";   //供应
    public static final String PAPER_RECEIPT = "PAPER_RECEIPT"; //纸质单据
    public static final String AUTO_WEIGH = "AUTO_WEIGH"; //自动过磅
    public static final String GONGYING_WORKORDER = "GONGYING_WORKORDER"; //工单列表供应
}
