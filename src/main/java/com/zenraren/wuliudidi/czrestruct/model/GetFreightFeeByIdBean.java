/*
 * Holds one freight-fee record: ids for the fee and its template, the fee name, the money as a
 * string, a remark, a status code with its display name, a picture list with a picture count, and
 * a remark switch. It implements Serializable, so Java serialization also needs the list stored in
 * picList to be serializable.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.io.Serializable;
import java.util.List;

public class GetFreightFeeByIdBean implements Serializable {

    private String id;
    private String feeTemplateId;
    private String feeName;
    private String money;
    private String remark;
    /**
     * status and statusName are set separately, so updating one does not change the other.
     */
    private String status;
    private String statusName;
    /**
     * picNumber is set apart from picList and can differ from picList.size(); read the list when
     * the real count matters.
     */
    private List<String> picList;
    private int picNumber;
    private String remarkSwitch;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFeeTemplateId() {
        return feeTemplateId;
    }

    public void setFeeTemplateId(String feeTemplateId) {
        this.feeTemplateId = feeTemplateId;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public int getPicNumber() {
        return picNumber;
    }

    public void setPicNumber(int picNumber) {
        this.picNumber = picNumber;
    }

    public String getRemarkSwitch() {
        return remarkSwitch;
    }

    public void setRemarkSwitch(String remarkSwitch) {
        this.remarkSwitch = remarkSwitch;
    }
}
