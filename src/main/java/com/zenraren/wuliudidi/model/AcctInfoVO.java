/*
 * Account summary holding an oil-card flag, a balance and a usable amount, all kept as strings
 * exactly as received, with plain getters and setters.
 */
package com.zenraren.wuliudidi.model;

/**
 * hasOilCard is "true" or "false".
 */
public class AcctInfoVO {

    /**
     * This is a text flag, not a boolean, so compare it as a string; it is null until set.
     */
    private String hasOilCard;
    private String balance;
    private String usableAmount;

    public String getHasOilCard() {
        return hasOilCard;
    }

    public void setHasOilCard(String hasOilCard) {
        this.hasOilCard = hasOilCard;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUsableAmount() {
        return usableAmount;
    }

    public void setUsableAmount(String usableAmount) {
        this.usableAmount = usableAmount;
    }
}
