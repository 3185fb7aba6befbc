/*
 * Holds a title, a list of choices and the current selection index for a single-choice pick.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

public class SingleSelectBean {

    private String title;
    private List<String> dataList;
    /**
     * currentSelect starts at 0 and is not checked against the size of dataList.
     */
    private int currentSelect;

    public String getTitle() {
        return title;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    public int getCurrentSelect() {
        return currentSelect;
    }

    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
    }
}
