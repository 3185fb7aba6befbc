/*
 * Holds one page of orders as groups, each ListBean carrying a name, a count, money text and its
 * GoodsItemBean orders, plus an isEnd flag for the page. Values are plain fields; totalNum and
 * money are strings and are not derived from orderList.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

/**
 * One page of the order list, grouped by month.
 */
public class OrderStatusListBean {

    /**
     * isEnd starts as false, so a page whose flag was never set reads as not the last one.
     */
    private boolean isEnd;
    private List<ListBean> list;

    /**
     * The accessor name isIsEnd follows from the field being called isEnd.
     */
    public boolean isIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String name;
        private String totalNum;
        private String money;
        private String moneyUnit;
        private List<GoodsItemBean> orderList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoneyUnit() {
            return moneyUnit;
        }

        public void setMoneyUnit(String moneyUnit) {
            this.moneyUnit = moneyUnit;
        }

        public List<GoodsItemBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<GoodsItemBean> orderList) {
            this.orderList = orderList;
        }
    }
}
