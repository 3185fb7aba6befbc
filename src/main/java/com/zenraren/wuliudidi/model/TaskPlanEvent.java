/*
 * Event carrying a list position and a flag for a pending receipt review, both set by its
 * constructor.
 */
package com.zenraren.wuliudidi.model;

public class TaskPlanEvent {
    private int position;
    //是否有回单待审核
    private boolean hasUploadVoucherReview;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isHasUploadVoucherReview() {
        return hasUploadVoucherReview;
    }

    public void setHasUploadVoucherReview(boolean hasUploadVoucherReview) {
        this.hasUploadVoucherReview = hasUploadVoucherReview;
    }

    /**
     * The only constructor, so every event states both values; the setters may still change them
     * later.
     */
    public TaskPlanEvent(int position, boolean hasUploadVoucherReview) {
        this.position = position;
        this.hasUploadVoucherReview = hasUploadVoucherReview;
    }
}
