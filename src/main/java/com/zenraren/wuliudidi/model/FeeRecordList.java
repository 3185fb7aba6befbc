/*
 * Serializable record of one entered fee: a name, a money amount kept as text, and photos held in
 * one string.
 */
package com.zenraren.wuliudidi.model;

import java.io.Serializable;

//录单录入费用
public class FeeRecordList implements Serializable {
    private String feeName;
    /**
     * Text rather than a number, so no amount format is checked here.
     */
    private String money;
    private String photos;

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }
}
