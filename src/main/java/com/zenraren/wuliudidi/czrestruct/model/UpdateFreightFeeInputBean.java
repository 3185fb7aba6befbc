/*
 * Data holder for a transport fee upload or change. It carries a record id, the fee template and
 * name, the waybill it belongs to, the amount, a picture reference and a remark, all as strings
 * with plain accessors.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * Request body of a transport fee upload or change.
 */
public class UpdateFreightFeeInputBean {

    private String id;
    private String feeTemplateId;
    private String feeName;
    private String waybillId;
    /**
     * The amount stays a string, so any number formatting or parsing happens outside this class.
     */
    private String money;
    /**
     * Picture reference kept as text; this class neither loads nor checks it.
     */
    private String pic;
    private String remark;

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

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
