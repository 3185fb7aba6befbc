/*
 * One payment option, a numeric type code with its display text; the setter accepts any int, not
 * only the listed codes.
 */
package com.zenraren.wuliudidi.model;

/**
 * 收银台返回的一种支付方式：type 1 现金余额，4 微信
 */
public class ChoosePayStyle {

    private int type;
    private String desc;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
