/*
 * Holds one goods or waybill card as thirty-two mutable strings and one boolean, each with a
 * getter and setter and no logic. Sender and receiver addresses are each split into city, district
 * and alias. Prices come as a valuation value/unit pair, three share prices, an actual price/unit
 * pair, a total and a sign value/unit pair. Every amount is text, so no total is derived from its
 * parts here, and any arithmetic needs parsing by the caller.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * One goods/waybill card in the goods, home and order lists.
 */
public class GoodsItemBean {

    private String id;
    /**
     * type and status are free strings stored unchanged. statusText is set independently, so
     * nothing keeps it in step with status.
     */
    private String type;
    private String status;
    private String statusText;
    /**
     * The three sender parts are set separately. An alias can be present without a city or
     * district, and joining the parts into one line is left to the caller.
     */
    private String senderAddressCity;
    private String senderAddressDistrict;
    private String senderAddressAlias;
    /**
     * Mirrors the sender triple for the receiving end, and its parts are just as independent of
     * each other.
     */
    private String receiverAddressCity;
    private String receiverAddressDistrict;
    private String receiverAddressAlias;
    private String goodsName;
    /**
     * valuationValue pairs with valuationUnit. Each is set on its own, so code that changes one
     * must also set the other to keep them consistent.
     */
    private String valuationValue;
    private String valuationUnit;
    /**
     * The three share prices are held separately; nothing here sums them or checks them against
     * totalPrice or actualPrice.
     */
    private String shareCashPrice;
    private String shareOilPrice;
    private String shareConsumePrice;
    /**
     * pickTime is text, and no format is imposed here.
     */
    private String pickTime;
    /**
     * The field keeps the spelling truckLenth, and so do its accessors getTruckLenth and
     * setTruckLenth. Renaming the field means renaming the accessors that other code calls.
     */
    private String truckLenth;
    private String truckCarriage;
    private String truckType;
    private String truckNumber;
    /**
     * actualPrice pairs with actualPriceUnit in the same way as the valuation pair, while
     * totalPrice has no unit field of its own.
     */
    private String actualPrice;
    private String actualPriceUnit;
    private String totalPrice;
    /**
     * signValue pairs with signValueUnit; both are strings and are set independently.
     */
    private String signValue;
    private String signValueUnit;
    private String receiptRequire;
    /**
     * expirationDateStr and receiptTime are date or time text with no format checked here, so
     * ordering or comparing them needs parsing first.
     */
    private String expirationDateStr;
    private String receiptTime;
    private String zctType;
    /**
     * outerId is a second identifier kept apart from id, and nothing here links the two.
     */
    private String outerId;
    private String handlingMode;
    /**
     * The only field that is not a string; this boolean stays false until
     * setDisRouteInformation(true) is called.
     */
    private boolean disRouteInformation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getSenderAddressCity() {
        return senderAddressCity;
    }

    public void setSenderAddressCity(String senderAddressCity) {
        this.senderAddressCity = senderAddressCity;
    }

    public String getSenderAddressDistrict() {
        return senderAddressDistrict;
    }

    public void setSenderAddressDistrict(String senderAddressDistrict) {
        this.senderAddressDistrict = senderAddressDistrict;
    }

    public String getSenderAddressAlias() {
        return senderAddressAlias;
    }

    public void setSenderAddressAlias(String senderAddressAlias) {
        this.senderAddressAlias = senderAddressAlias;
    }

    public String getReceiverAddressCity() {
        return receiverAddressCity;
    }

    public void setReceiverAddressCity(String receiverAddressCity) {
        this.receiverAddressCity = receiverAddressCity;
    }

    public String getReceiverAddressDistrict() {
        return receiverAddressDistrict;
    }

    public void setReceiverAddressDistrict(String receiverAddressDistrict) {
        this.receiverAddressDistrict = receiverAddressDistrict;
    }

    public String getReceiverAddressAlias() {
        return receiverAddressAlias;
    }

    public void setReceiverAddressAlias(String receiverAddressAlias) {
        this.receiverAddressAlias = receiverAddressAlias;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getValuationValue() {
        return valuationValue;
    }

    public void setValuationValue(String valuationValue) {
        this.valuationValue = valuationValue;
    }

    public String getValuationUnit() {
        return valuationUnit;
    }

    public void setValuationUnit(String valuationUnit) {
        this.valuationUnit = valuationUnit;
    }

    public String getShareCashPrice() {
        return shareCashPrice;
    }

    public void setShareCashPrice(String shareCashPrice) {
        this.shareCashPrice = shareCashPrice;
    }

    public String getShareOilPrice() {
        return shareOilPrice;
    }

    public void setShareOilPrice(String shareOilPrice) {
        this.shareOilPrice = shareOilPrice;
    }

    public String getShareConsumePrice() {
        return shareConsumePrice;
    }

    public void setShareConsumePrice(String shareConsumePrice) {
        this.shareConsumePrice = shareConsumePrice;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public String getTruckLenth() {
        return truckLenth;
    }

    public void setTruckLenth(String truckLenth) {
        this.truckLenth = truckLenth;
    }

    public String getTruckCarriage() {
        return truckCarriage;
    }

    public void setTruckCarriage(String truckCarriage) {
        this.truckCarriage = truckCarriage;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public String getTruckNumber() {
        return truckNumber;
    }

    public void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getActualPriceUnit() {
        return actualPriceUnit;
    }

    public void setActualPriceUnit(String actualPriceUnit) {
        this.actualPriceUnit = actualPriceUnit;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSignValue() {
        return signValue;
    }

    public void setSignValue(String signValue) {
        this.signValue = signValue;
    }

    public String getSignValueUnit() {
        return signValueUnit;
    }

    public void setSignValueUnit(String signValueUnit) {
        this.signValueUnit = signValueUnit;
    }

    public String getReceiptRequire() {
        return receiptRequire;
    }

    public void setReceiptRequire(String receiptRequire) {
        this.receiptRequire = receiptRequire;
    }

    public String getExpirationDateStr() {
        return expirationDateStr;
    }

    public void setExpirationDateStr(String expirationDateStr) {
        this.expirationDateStr = expirationDateStr;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public String getZctType() {
        return zctType;
    }

    public void setZctType(String zctType) {
        this.zctType = zctType;
    }

    public String getOuterId() {
        return outerId;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }

    public String getHandlingMode() {
        return handlingMode;
    }

    public void setHandlingMode(String handlingMode) {
        this.handlingMode = handlingMode;
    }

    /**
     * Follows the boolean getter form with the is prefix, while the string fields use get.
     */
    public boolean isDisRouteInformation() {
        return disRouteInformation;
    }

    public void setDisRouteInformation(boolean disRouteInformation) {
        this.disRouteInformation = disRouteInformation;
    }
}
