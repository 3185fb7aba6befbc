/*
 * Collects what an exception report sends: the type, the reason, the waybill id and a list of
 * picture URLs, each set through its setter. setPicUrl stores the list reference it receives, so
 * later changes to that list also show up in this bean.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

/**
 * Request body of an exception report.
 */
public class ExceptionReportInputBean {

    private String exceptionType;
    private String exceptionReason;
    private String waybillId;
    private List<String> picUrl;

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getExceptionReason() {
        return exceptionReason;
    }

    public void setExceptionReason(String exceptionReason) {
        this.exceptionReason = exceptionReason;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public List<String> getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(List<String> picUrl) {
        this.picUrl = picUrl;
    }
}
