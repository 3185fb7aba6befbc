/*
 * Holds a login result: user and token identifiers, profile fields, a system flag and a timestamp
 * string. Fields are plain get and set pairs with no checks, and currentTimeMillis is a String, so
 * it must be converted before any numeric use.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * 新系统登录(wl/user/login/token)返回
 */
public class NewLoginBean {

    /**
     * userId and tokenId are independent strings; nothing in this class links one to the other.
     */
    private String userId;
    private String tokenId;
    // 1：新系统 其他：老系统
    private int newOrOld;
    private String userFace;
    private String cellphone;
    private String realName;
    // 本地保存时写入，用于生成授权串
    private String currentTimeMillis;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public int getNewOrOld() {
        return newOrOld;
    }

    public void setNewOrOld(int newOrOld) {
        this.newOrOld = newOrOld;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(String currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }
}
