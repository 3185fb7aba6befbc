/*
 * Holds the data for an order home screen: two lists of GoodsItemBean inside a DataMapBean, a
 * route-complete flag and three count values. Accessors only store and return fields.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

public class OrderhomeBean {

    /**
     * dataMap : {"first":[{"endLatitude":"27.86668723","modifyTime":"3分钟前","laneTypeName":"出省回空","estPayfee":"35","changeBefore":false,"orderId":3847,"carrierId":527,"estDistance":1701,"endDistrictName":"永州市","estTimeBegin":"2017-04-23 02:53","endRegionName":"祁阳县","startDistrictName":"周公岭","status":"2","tradeId":3791,"estArrival":"2017-04-25 10:03","endLongitude":"111.86896212","startRegionName":"周公岭","truckSizeName":"6L"}],"last":[]}
     * isRouteComplete : true
     * payNum : 0
     * unPayNum : 0
     * unCheckNum : 1
     */

    private DataMapBean dataMap;
    /**
     * The field keeps the is prefix, so its accessors are named isIsRouteComplete and
     * setIsRouteComplete. Renaming the field changes those method names too.
     */
    private boolean isRouteComplete;
    /**
     * The counts are strings, such as "0" and "1" in the sample. Callers must parse them before
     * doing arithmetic, and they may also be null.
     */
    private String payNum;
    private String unPayNum;
    private String unCheckNum;

    public String getUnCheckNum() {
        return unCheckNum;
    }

    public void setUnCheckNum(String unCheckNum) {
        this.unCheckNum = unCheckNum;
    }

    public String getUnPayNum() {
        return unPayNum;
    }

    public void setUnPayNum(String unPayNum) {
        this.unPayNum = unPayNum;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public boolean isIsRouteComplete() {
        return isRouteComplete;
    }

    public void setIsRouteComplete(boolean isRouteComplete) {
        this.isRouteComplete = isRouteComplete;
    }

    public DataMapBean getDataMap() {
        return dataMap;
    }

    public void setDataMap(DataMapBean dataMap) {
        this.dataMap = dataMap;
    }

    /**
     * Splits goods items into two lists, first and last. In the sample, last is an empty list, and
     * a list the source omits stays null.
     */
    public static class DataMapBean {
        private List<GoodsItemBean> first;
        private List<GoodsItemBean> last;

        public List<GoodsItemBean> getFirst() {
            return first;
        }

        public void setFirst(List<GoodsItemBean> first) {
            this.first = first;
        }

        public List<GoodsItemBean> getLast() {
            return last;
        }

        public void setLast(List<GoodsItemBean> last) {
            this.last = last;
        }

    }
}
