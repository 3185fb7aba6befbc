/*
 * Plain bean carrying a bank card's number, owner name and bank name through getters and setters;
 * any field left unset stays null.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class AddBankCardBean {

    private String bankCardNumber;
    private String bankCardOwner;
    private String bankName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankCardOwner() {
        return bankCardOwner;
    }

    public void setBankCardOwner(String bankCardOwner) {
        this.bankCardOwner = bankCardOwner;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
