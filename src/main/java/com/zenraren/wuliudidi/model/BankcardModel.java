/*
 * Bank name and card number of one card, both plain strings; WalletModel carries a list of these
 * in bankCardVOList.
 */
package com.zenraren.wuliudidi.model;

public class BankcardModel {

    private String bankName;
    private String bankNumber;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }
}
