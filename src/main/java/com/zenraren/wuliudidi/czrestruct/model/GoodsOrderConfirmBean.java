/*
 * Holds order confirmation data: price and settlement strings with their display texts, a
 * remaining amount, a maximum quantity and a list of trucks. Each truck derives whether it can be
 * chosen from its two flags, and getRemaining replaces an empty value with "0".
 */
package com.zenraren.wuliudidi.czrestruct.model;

import android.text.TextUtils;

import java.util.List;

public class GoodsOrderConfirmBean {

    private String settleUnit;
    private String price;
    private String settleUnitText;
    private String remaining;
    private String billTemplate;
    private String priceUnitText;
    /**
     * Kept as a string; nothing here parses it or compares it with remaining.
     */
    private String maxQuantity;
    /**
     * truckList 数据展示
     */
    private List<OrderConfirmTruck> truckList;

    /**
     * 价格单位描述
     */
    public String getPriceUnitText() {
        return priceUnitText;
    }

    public void setPriceUnitText(String priceUnitText) {
        this.priceUnitText = priceUnitText;
    }

    public List<OrderConfirmTruck> getTruckList() {
        return truckList;
    }

    public void setTruckList(List<OrderConfirmTruck> truckList) {
        this.truckList = truckList;
    }

    /**
     * 结算单位
     */
    public String getSettleUnit() {
        return settleUnit;
    }

    public void setSettleUnit(String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 结算单位描述
     */
    public String getSettleUnitText() {
        return settleUnitText;
    }

    public void setSettleUnitText(String settleUnitText) {
        this.settleUnitText = settleUnitText;
    }

    /**
     * Writes "0" into the field when it is null or empty, so the getter never returns either and
     * the change persists: after setRemaining(""), the first call stores and returns "0". A blank
     * such as " " is not empty and is returned as is.
     */
    public String getRemaining() {
        if (TextUtils.isEmpty(remaining)) {
            remaining = "0";
        }
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public String getBillTemplate() {
        return billTemplate;
    }

    public void setBillTemplate(String billTemplate) {
        this.billTemplate = billTemplate;
    }

    public String getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(String maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing GoodsOrderConfirmBean to be
     * created.
     */
    public class OrderConfirmTruck {

        private String truckId;
        private String truckNumber;
        private boolean orderLimitFlag;
        private boolean allowedOrderFlag;

        // 上一次的是否可以被选的状态
        private boolean isCanChoose = true;

        public String getTruckId() {
            return truckId;
        }

        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }


        public String getTruckNumber() {
            return truckNumber;
        }

        public void setTruckNumber(String truckNumber) {
            this.truckNumber = truckNumber;
        }


        public boolean getOrderLimitFlag() {
            return orderLimitFlag;
        }

        public void setOrderLimitFlag(boolean orderLimitFlag) {
            this.orderLimitFlag = orderLimitFlag;
        }

        public boolean getAllowedOrderFlag() {
            return allowedOrderFlag;
        }

        public void setAllowedOrderFlag(boolean allowedOrderFlag) {
            this.allowedOrderFlag = allowedOrderFlag;
        }

        /**
         * Recomputes the field on every call and overwrites it, so its initial true only matters
         * before the first call. If allowed is false, the result is false whatever the limit flag;
         * allowed true with limit true gives false; allowed true with limit false gives true.
         */
        public boolean getIsCanChoose() {
            // 不允许下单或已达下单限制时不可选
            if (!getAllowedOrderFlag()) {
                isCanChoose = false;
            } else if (getOrderLimitFlag()) {
                isCanChoose = false;
            } else {
                isCanChoose = true;
            }

            return isCanChoose;
        }

    }
}
