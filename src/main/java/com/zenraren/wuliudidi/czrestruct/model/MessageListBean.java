/*
 * Holds one message page: an unread total plus a list of ListBean items. Each item mixes server
 * fields with two client-side display flags, and the outer list is returned by reference, so
 * changing the returned list changes this object's list.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

public class MessageListBean {

    /** 未读条数（该类全部消息） */
    private int unReadCount;
    /**
     * Reading the list before setList is called returns null, not an empty list.
     */
    private List<ListBean> list;

    public int getUnReadCount() {
        return unReadCount;
    }

    /**
     * unReadCount is set on its own and is never recomputed from the perused flags of the list
     * items.
     */
    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * displayAll and canDisplayAllWithTwoLines are kept on the client: the latter is
     * -1 until the text is measured, then 0 when it needs more than two lines and 1 when it fits.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String content;
        private String gmtCreateFormat;
        /**
         * perused is a plain flag; marking an item read here does not change unReadCount on the
         * enclosing page object.
         */
        private boolean perused;
        private boolean displayAll;
        /**
         * Starts at -1 on every new instance, while the other item fields start at null or false.
         */
        private int canDisplayAllWithTwoLines = -1;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getGmtCreateFormat() {
            return gmtCreateFormat;
        }

        public void setGmtCreateFormat(String gmtCreateFormat) {
            this.gmtCreateFormat = gmtCreateFormat;
        }

        public boolean isPerused() {
            return perused;
        }

        public void setPerused(boolean perused) {
            this.perused = perused;
        }

        public boolean isDisplayAll() {
            return displayAll;
        }

        public void setDisplayAll(boolean displayAll) {
            this.displayAll = displayAll;
        }

        public int getCanDisplayAllWithTwoLines() {
            return canDisplayAllWithTwoLines;
        }

        public void setCanDisplayAllWithTwoLines(int canDisplayAllWithTwoLines) {
            this.canDisplayAllWithTwoLines = canDisplayAllWithTwoLines;
        }
    }
}
