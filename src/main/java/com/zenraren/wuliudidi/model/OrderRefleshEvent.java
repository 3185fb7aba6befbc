/*
 * Empty marker type; posting an instance is the whole signal and carries no data.
 */
package com.zenraren.wuliudidi.model;

public class OrderRefleshEvent {
    //用于刷新订单
}
