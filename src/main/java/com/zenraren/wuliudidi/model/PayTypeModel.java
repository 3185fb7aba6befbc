/*
 * Carries the fields of one payment request: partner, trade name, outer id, amount, currency code,
 * payee, allowed pay types, consume type and a default pay type. It only stores values; nothing
 * here checks that the default is one of the allowed types.
 */
package com.zenraren.wuliudidi.model;

public class PayTypeModel {

    private String partnerId;
    private String tradeName;
    private String outerId;
    /**
     * A double, so fractional amounts go through binary floating point; the currency unit is
     * carried separately in moneyUnitCode.
     */
    private double amount;
    private String moneyUnitCode;
    private String payeeUid;
    /**
     * All allowed types are held in one string, while the default is a single int.
     */
    private String payTypes;
    private String consumeType;
    /**
     * Zero until set, since int fields default to zero.
     */
    private int defaultPayType;

    public int getDefaultPayType() {
        return defaultPayType;
    }

    public void setDefaultPayType(int defaultPayType) {
        this.defaultPayType = defaultPayType;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getOuterId() {
        return outerId;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getMoneyUnitCode() {
        return moneyUnitCode;
    }

    public void setMoneyUnitCode(String moneyUnitCode) {
        this.moneyUnitCode = moneyUnitCode;
    }

    public String getPayeeUid() {
        return payeeUid;
    }

    public void setPayeeUid(String payeeUid) {
        this.payeeUid = payeeUid;
    }

    public String getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(String payTypes) {
        this.payTypes = payTypes;
    }

    public String getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }


}
