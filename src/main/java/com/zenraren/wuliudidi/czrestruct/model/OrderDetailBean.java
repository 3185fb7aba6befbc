/*
 * Models one shipping order detail as nested plain beans: the top level holds route, goods, truck,
 * time and fee fields, a PoundBillVO, a FeeDetailMapBean with three FeeBean lists, and a list of
 * GoodsDatailListBean entries that each carry HandlingMsgVOListBean stops. Nearly every value is
 * kept as a String, amounts, times and some flags included, so callers convert before doing
 * arithmetic or comparisons; FeeBean.amount is a double and HandlingMsgVOListBean.type an int.
 * Getters return the stored references, so nested objects and lists are shared with whoever reads
 * them.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

/**
 * 运单详情，由 wl/bill/carrier/order/detail 返回
 */
public class OrderDetailBean {

    private String id; //托运单号
    /**
     * status is a String here, so checks must use equals rather than ==, and an unset status is
     * null rather than 0.
     */
    private String status;
    /**
     * Sender and receiver each use the same three-part layout of city, district and alias; the two
     * sets are independent and never copied from one another.
     */
    private String senderAddressCity;
    private String senderAddressDistrict;
    private String senderAddressAlias;
    private String receiverAddressCity;
    private String receiverAddressDistrict;
    private String receiverAddressAlias;
    /**
     * These top-level goods fields sit alongside per-item values in goodsDatailList; nothing in
     * this class keeps the two in agreement.
     */
    private String goodsName;
    /**
     * goodsAmount is text, so a value such as 12.5 is stored as the string and must be parsed
     * before any sum; its unit lives in goodsAmountUnit.
     */
    private String goodsAmount;
    private String goodsAmountUnit;
    /**
     * truckType, truckLength and transTruckType are three separate strings; none is derived from
     * another here.
     */
    private String truckType;
    private String truckLength;
    private String transTruckType;
    /**
     * isOverLimit is a String, not a boolean, so its getter is getIsOverLimit and tests on it
     * compare text.
     */
    private String isOverLimit;
    private String handlingMode; //装卸方式
    private String pickTime; //装车时间
    private String arrivalTime; //送达时间
    /**
     * distance is kept as text with no unit field of its own.
     */
    private String distance;
    private String totalFee; //运费
    /**
     * The three share fields are separate strings; this class does not check that they add up to
     * totalFee.
     */
    private String shareCashPrice; //现金
    private String shareOilPrice; //油卡
    private String shareConsumePrice; //消费卡
    private String waybillReceiptId; //回单id
    private String zctType;
    private String outerId; //提货单号
    /**
     * cancelTime and the two period fields are text; no ordering between gmtStartPeriod and
     * gmtEndPeriod is enforced here.
     */
    private String cancelTime;
    /**
     * billTemplate is text, so a ratio held in it must be parsed before it can be applied to
     * totalFee.
     */
    private String billTemplate; //预付比例
    private String gmtStartPeriod;
    private String gmtEndPeriod;
    /**
     * Fields named with an is prefix produce accessors such as isIsUrged and setIsUrged; JavaBeans
     * introspection on these reads the property as isUrged.
     */
    private boolean isUrged; //已催款
    private boolean isPossibleToCreate; //已上报异常
    /**
     * isFeeRecord starts as false, like the other two booleans, until its setter runs.
     */
    private boolean isFeeRecord;
    /**
     * poundBillVO and feeDetailMap stay null when never set, so readers must check them before
     * reaching into their fields.
     */
    private PoundBillVO poundBillVO; //磅单
    private FeeDetailMapBean feeDetailMap; //费用明细
    /**
     * Each entry carries its own goods values and its own stop list in handlingMsgVOList.
     */
    private List<GoodsDatailListBean> goodsDatailList;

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

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getGoodsAmountUnit() {
        return goodsAmountUnit;
    }

    public void setGoodsAmountUnit(String goodsAmountUnit) {
        this.goodsAmountUnit = goodsAmountUnit;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public String getTruckLength() {
        return truckLength;
    }

    public void setTruckLength(String truckLength) {
        this.truckLength = truckLength;
    }

    public String getTransTruckType() {
        return transTruckType;
    }

    public void setTransTruckType(String transTruckType) {
        this.transTruckType = transTruckType;
    }

    public String getIsOverLimit() {
        return isOverLimit;
    }

    public void setIsOverLimit(String isOverLimit) {
        this.isOverLimit = isOverLimit;
    }

    public String getHandlingMode() {
        return handlingMode;
    }

    public void setHandlingMode(String handlingMode) {
        this.handlingMode = handlingMode;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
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

    public String getWaybillReceiptId() {
        return waybillReceiptId;
    }

    public void setWaybillReceiptId(String waybillReceiptId) {
        this.waybillReceiptId = waybillReceiptId;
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

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getBillTemplate() {
        return billTemplate;
    }

    public void setBillTemplate(String billTemplate) {
        this.billTemplate = billTemplate;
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

    /**
     * Returns the raw field; false means either not urged or never set, which this class cannot
     * tell apart.
     */
    public boolean isIsUrged() {
        return isUrged;
    }

    public void setIsUrged(boolean isUrged) {
        this.isUrged = isUrged;
    }

    public boolean isIsPossibleToCreate() {
        return isPossibleToCreate;
    }

    public void setIsPossibleToCreate(boolean isPossibleToCreate) {
        this.isPossibleToCreate = isPossibleToCreate;
    }

    public boolean isIsFeeRecord() {
        return isFeeRecord;
    }

    public void setIsFeeRecord(boolean isFeeRecord) {
        this.isFeeRecord = isFeeRecord;
    }

    /**
     * Returns the same PoundBillVO instance that was stored, so edits through it change this
     * order's pound bill.
     */
    public PoundBillVO getPoundBillVO() {
        return poundBillVO;
    }

    public void setPoundBillVO(PoundBillVO poundBillVO) {
        this.poundBillVO = poundBillVO;
    }

    public FeeDetailMapBean getFeeDetailMap() {
        return feeDetailMap;
    }

    public void setFeeDetailMap(FeeDetailMapBean feeDetailMap) {
        this.feeDetailMap = feeDetailMap;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this order.
     */
    public List<GoodsDatailListBean> getGoodsDatailList() {
        return goodsDatailList;
    }

    public void setGoodsDatailList(List<GoodsDatailListBean> goodsDatailList) {
        this.goodsDatailList = goodsDatailList;
    }

    /**
     * 磅单
     */
    public static class PoundBillVO {
        /**
         * All pound bill values, weight included, are strings; weightUnitText holds the unit text
         * that goes with weight.
         */
        private String poundBillId;
        private String weight;
        private String weightUnitText;
        private String weightTime;

        public String getPoundBillId() {
            return poundBillId;
        }

        public void setPoundBillId(String poundBillId) {
            this.poundBillId = poundBillId;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeightUnitText() {
            return weightUnitText;
        }

        public void setWeightUnitText(String weightUnitText) {
            this.weightUnitText = weightUnitText;
        }

        public String getWeightTime() {
            return weightTime;
        }

        public void setWeightTime(String weightTime) {
            this.weightTime = weightTime;
        }
    }

    /**
     * 费用明细，按类型分组
     */
    public static class FeeDetailMapBean {
        /**
         * The three groups are separate lists that may each be null; summing one group means
         * adding FeeBean.amount over its entries, for example 100.0 and 20.5 give 120.5.
         */
        private List<FeeBean> type_1; //运输费用
        private List<FeeBean> type_2; //非运输费用
        private List<FeeBean> type_3; //损耗

        public List<FeeBean> getType_1() {
            return type_1;
        }

        public void setType_1(List<FeeBean> type_1) {
            this.type_1 = type_1;
        }

        public List<FeeBean> getType_2() {
            return type_2;
        }

        public void setType_2(List<FeeBean> type_2) {
            this.type_2 = type_2;
        }

        public List<FeeBean> getType_3() {
            return type_3;
        }

        public void setType_3(List<FeeBean> type_3) {
            this.type_3 = type_3;
        }
    }

    /**
     * FeeBean is shared by all three groups in FeeDetailMapBean; the group an entry belongs to
     * comes only from which list holds it.
     */
    public static class FeeBean {
        private String name;
        /**
         * amount is the only numeric money field in this file and is a double, so adding amounts
         * can show binary rounding, for example 0.1 plus 0.2 yields 0.30000000000000004.
         */
        private double amount;
        /**
         * amountUnit is text kept next to amount and takes no part in any calculation here.
         */
        private String amountUnit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the primitive value, which reads 0.0 when never set.
         */
        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getAmountUnit() {
            return amountUnit;
        }

        public void setAmountUnit(String amountUnit) {
            this.amountUnit = amountUnit;
        }
    }

    /**
     * 一种货物
     */
    public static class GoodsDatailListBean {
        private String goodsName;
        private String goodsAmount;
        private String goodsAmountUnit;
        /**
         * Each goods entry carries its own pick and arrival times, separate from the order-level
         * pickTime and arrivalTime.
         */
        private String pickTime;
        private String arrivalTime;
        /**
         * receipt and receiptCode are two separate strings; setting one does not update the other.
         */
        private String receipt;
        private String receiptCode; //PAPER_RECEIPT / AUTO_WEIGH
        private String service; //额外服务
        private String remark;
        private List<HandlingMsgVOListBean> handlingMsgVOList; //装卸点

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(String goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public String getGoodsAmountUnit() {
            return goodsAmountUnit;
        }

        public void setGoodsAmountUnit(String goodsAmountUnit) {
            this.goodsAmountUnit = goodsAmountUnit;
        }

        public String getPickTime() {
            return pickTime;
        }

        public void setPickTime(String pickTime) {
            this.pickTime = pickTime;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public String getReceipt() {
            return receipt;
        }

        public void setReceipt(String receipt) {
            this.receipt = receipt;
        }

        public String getReceiptCode() {
            return receiptCode;
        }

        public void setReceiptCode(String receiptCode) {
            this.receiptCode = receiptCode;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the stored stop list, which can hold both kinds of point; readers tell them
         * apart by HandlingMsgVOListBean.type.
         */
        public List<HandlingMsgVOListBean> getHandlingMsgVOList() {
            return handlingMsgVOList;
        }

        public void setHandlingMsgVOList(List<HandlingMsgVOListBean> handlingMsgVOList) {
            this.handlingMsgVOList = handlingMsgVOList;
        }

        /**
         * 一个装货点或卸货点
         */
        public static class HandlingMsgVOListBean {
            private int type; //0 装货点，1 卸货点
            /**
             * Each stop carries its own goodsAmount and goodsAmountUnit, independent of the amount
             * on the enclosing goods entry.
             */
            private String goodsAmount;
            private String goodsAmountUnit;
            private String detailAddress;
            /**
             * lat and lng are strings, so map or distance code must parse them, and a missing
             * coordinate reads as null rather than 0.
             */
            private String lat;
            private String lng;
            private String senderPhone;

            /**
             * type is an int, so an unset stop reads as 0, the loading-point value in the rule on
             * the field.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getGoodsAmount() {
                return goodsAmount;
            }

            public void setGoodsAmount(String goodsAmount) {
                this.goodsAmount = goodsAmount;
            }

            public String getGoodsAmountUnit() {
                return goodsAmountUnit;
            }

            public void setGoodsAmountUnit(String goodsAmountUnit) {
                this.goodsAmountUnit = goodsAmountUnit;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getSenderPhone() {
                return senderPhone;
            }

            public void setSenderPhone(String senderPhone) {
                this.senderPhone = senderPhone;
            }
        }
    }
}
