/*
 * Data for one payment option in the cashier: its type, description, availability, amount and
 * money text, plus a selected flag. unAvailableDesc and logo can be set, but this class has no
 * getters for them.
 */
package com.zenraren.wuliudidi.cashier;

/**
 * One pay type of the cashier.
 */
public class SdkRechargeModel {

    private int type;
    private String desc;
    private boolean available;
    private String unAvailableDesc;
    private String logo;
    private double amount;
    private String moneyTxt;
    /**
     * Defaults to false, as does available, so a new option starts unselected and unavailable.
     */
    private boolean select;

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

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setUnAvailableDesc(String unAvailableDesc) {
        this.unAvailableDesc = unAvailableDesc;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getMoneyTxt() {
        return moneyTxt;
    }

    public void setMoneyTxt(String moneyTxt) {
        this.moneyTxt = moneyTxt;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
