/*
 * Id and display name of one fee type, both strings stored as given, with plain getters and
 * setters and no validation.
 */
package com.zenraren.wuliudidi.model;

public class AddCostCredictsFeeListModel {

    private String feeId;
    private String feeName;

    public String getFeeId() {
        return feeId;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }
}
