/*
 * Wallet totals: a user id, oil and gift amounts as strings, per-type balances in a map, and a
 * list of bank cards.
 */
package com.zenraren.wuliudidi.model;

import java.util.List;
import java.util.Map;

/**
 * Totals of the carrier's accounts. sum maps an account type to its balance: "1" cash,
 * "2" discount, "11" consume.
 */
public class WalletModel {

    private String cifUserId;
    private String oilAmount;
    private String forgiftAmount;
    /**
     * There is no plain getter for this map; reads go through getSum(String), which turns a
     * missing map or key into 0.
     */
    private Map<String, Double> sum;
    private List<BankcardModel> bankCardVOList;

    public String getCifUserId() {
        return cifUserId;
    }

    public void setCifUserId(String cifUserId) {
        this.cifUserId = cifUserId;
    }

    public String getOilAmount() {
        return oilAmount;
    }

    public void setOilAmount(String oilAmount) {
        this.oilAmount = oilAmount;
    }

    public String getForgiftAmount() {
        return forgiftAmount;
    }

    public void setForgiftAmount(String forgiftAmount) {
        this.forgiftAmount = forgiftAmount;
    }

    public void setSum(Map<String, Double> sum) {
        this.sum = sum;
    }

    public List<BankcardModel> getBankCardVOList() {
        return bankCardVOList;
    }

    public void setBankCardVOList(List<BankcardModel> bankCardVOList) {
        this.bankCardVOList = bankCardVOList;
    }

    /**
     * Balance of one account type, 0 when the reply has none.
     */
    public double getSum(String acctType) {
        // Both null cases return 0, so getSum("2") on a reply without that key gives 0.0 instead
        // of failing when the null Double is unboxed.
        if (sum == null || sum.get(acctType) == null) {
            return 0;
        }
        // Looks the key up a second time and unboxes the Double to a double.
        return sum.get(acctType);
    }
}
