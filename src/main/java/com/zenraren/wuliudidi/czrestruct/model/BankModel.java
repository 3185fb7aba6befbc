/*
 * Holds a bank card number and a bank name as two mutable strings with getters and setters and no
 * other logic.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class BankModel {

    private String bankCardNumber;
    private String bankName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
