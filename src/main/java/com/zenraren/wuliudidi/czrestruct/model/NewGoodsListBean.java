/*
 * Holds one page of a goods list: the page number, a list of GoodsItemBean entries, an end flag
 * and a MarkBean of position values. Accessors only store and return fields.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

public class NewGoodsListBean {

    private int currentPage;
    /**
     * mark holds the position data that sits alongside this page. It is null if the source had
     * none.
     */
    private MarkBean mark;
    /**
     * end is a primitive boolean, so it reads false when the source omits it.
     */
    private boolean end;
    private List<GoodsItemBean> items;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public MarkBean getMark() {
        return mark;
    }

    public void setMark(MarkBean mark) {
        this.mark = mark;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<GoodsItemBean> getItems() {
        return items;
    }

    public void setItems(List<GoodsItemBean> items) {
        this.items = items;
    }

    /**
     * Uses boxed Long for the two timestamps so a missing or null value, like gyTimestamp in the
     * sample, stays null instead of becoming 0. index is a primitive int and falls back to 0.
     */
    public static class MarkBean {
        /**
         * timestamp : 1492759830000
         * gyTimestamp : null
         * index : 56
         */

        private Long timestamp;
        private Long gyTimestamp;
        private int index;

        public Long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public Long getGyTimestamp() {
            return gyTimestamp;
        }

        public void setGyTimestamp(Long gyTimestamp) {
            this.gyTimestamp = gyTimestamp;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

}
