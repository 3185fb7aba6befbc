/*
 * Models a paged bill response as nested beans. The page holds a last-page flag and a list of
 * month groups, each month group holds its totals and its records, and each record holds one
 * trade's fields. Every value, amounts and times included, is a string, so any arithmetic or date
 * handling must parse it first.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

/**
 * One page of the bill list, grouped by month.
 */
public class BillListBean {

    /**
     * The accessors are named isIsLastPage and setIsLastPage because they are built from the field
     * name isLastPage.
     */
    private boolean isLastPage;
    private List<ListBean> list;

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a month group can be created without a BillListBean instance.
     */
    public static class ListBean {
        private String yearMonth;
        /**
         * income and outcome are monthly totals kept as strings, and nothing here checks them
         * against the sum of the record amounts.
         */
        private String income;
        private String outcome;
        private List<RecordListBean> recordList;

        public String getYearMonth() {
            return yearMonth;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getOutcome() {
            return outcome;
        }

        public void setOutcome(String outcome) {
            this.outcome = outcome;
        }

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        /**
         * One trade: typeName (e.g. 运费收入), amount with its sign ("+500.00" / "-120.00"),
         * createTime "yyyy-MM-dd HH:mm".
         */
        public static class RecordListBean {
            private String typeName;
            private String amount;
            private String createTime;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
