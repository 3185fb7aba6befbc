/*
 * Holds a work-order detail as eighteen mutable strings, each with a getter and setter and no
 * logic. Every value is text, including distance, price, load limit and the period bounds, so any
 * arithmetic or comparison must parse it first. Price and valuation each come as a pair of
 * separate fields: a value and its unit text.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * 工单详情，由 /wl/bill/bid/goods/workOrderDetail 返回
 */
public class GdModel {

    private String id; //工单号
    /**
     * Because status is a plain string, it can store any value, including values other than the
     * one noted here.
     */
    private String status; //IN_BID 可接单
    private String senderAddress;
    private String receiverAddress;
    private String goodsName;
    /**
     * Stored as text; this class does not fix its unit or number format.
     */
    private String distance; //预估里程
    /**
     * The period is held as two separate strings; nothing here checks their format or that the
     * start precedes the end.
     */
    private String gmtStartPeriod;
    private String gmtEndPeriod;
    private String billTemplate; //支付方式
    private String customCapacityStr;
    private String loadLimit; //限载
    /**
     * price pairs with priceUnitText, and valuationValue with valuationUnitText. Each field is set
     * on its own, so changing one field of a pair leaves the other unchanged.
     */
    private String price;
    private String priceUnitText;
    private String receipt; //回单
    private String remark;
    private String transSettlementName; //结算单位
    private String valuationUnitText;
    private String valuationValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getGmtStartPeriod() {
        return gmtStartPeriod;
    }

    public void setGmtStartPeriod(String gmtStartPeriod) {
        this.gmtStartPeriod = gmtStartPeriod;
    }

    public String getGmtEndPeriod() {
        return gmtEndPeriod;
    }

    public void setGmtEndPeriod(String gmtEndPeriod) {
        this.gmtEndPeriod = gmtEndPeriod;
    }

    public String getBillTemplate() {
        return billTemplate;
    }

    public void setBillTemplate(String billTemplate) {
        this.billTemplate = billTemplate;
    }

    public String getCustomCapacityStr() {
        return customCapacityStr;
    }

    public void setCustomCapacityStr(String customCapacityStr) {
        this.customCapacityStr = customCapacityStr;
    }

    public String getLoadLimit() {
        return loadLimit;
    }

    public void setLoadLimit(String loadLimit) {
        this.loadLimit = loadLimit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceUnitText() {
        return priceUnitText;
    }

    public void setPriceUnitText(String priceUnitText) {
        this.priceUnitText = priceUnitText;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTransSettlementName() {
        return transSettlementName;
    }

    public void setTransSettlementName(String transSettlementName) {
        this.transSettlementName = transSettlementName;
    }

    public String getValuationUnitText() {
        return valuationUnitText;
    }

    public void setValuationUnitText(String valuationUnitText) {
        this.valuationUnitText = valuationUnitText;
    }

    public String getValuationValue() {
        return valuationValue;
    }

    public void setValuationValue(String valuationValue) {
        this.valuationValue = valuationValue;
    }
}
