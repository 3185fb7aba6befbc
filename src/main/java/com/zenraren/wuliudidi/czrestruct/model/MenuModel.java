/*
 * Pairs a numeric status with a display string; the two fields are set separately, so nothing
 * keeps them in step.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * State of one side-menu entry.
 */
public class MenuModel {

    private int status;
    private String showStatus;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }
}
