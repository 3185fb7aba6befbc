/*
 * Per-record summary of a driver's planned and completed tasks and online time, with a status and
 * its display text. Counts and durations are strings, while start and end times are ints. No
 * method computes or checks anything; values are stored exactly as set.
 */
package com.zenraren.wuliudidi.model;

public class LeagueDriverDetailModel {
    /**
     * Identifies the record; stored as given, null until set.
     */
    private String recordId;
    //计划出车数量
    private String planTaskCount;
    //未完成任务数量
    private String unCompTaskCount;
    /**
     * Planned and completed online time, both kept as strings with no unit fixed here.
     */
    private String planOnlineTime;
    private String compOnlineTime;
    //完成任务数量
    private String compTaskCount;
    //今日出车时长
    private String compTodayOnlineTime;
    /**
     * Stored alongside the int times; nothing here applies it to them.
     */
    private String dateFormat;
    /**
     * Plain ints with zero as default; nothing enforces that startTime is not after endTime.
     */
    private int endTime;
    private int startTime;
    /**
     * Status and statusText are set separately, so nothing here keeps them in step.
     */
    private String status;
    private String statusText;

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getPlanTaskCount() {
        return planTaskCount;
    }

    public void setPlanTaskCount(String planTaskCount) {
        this.planTaskCount = planTaskCount;
    }

    public String getUnCompTaskCount() {
        return unCompTaskCount;
    }

    public void setUnCompTaskCount(String unCompTaskCount) {
        this.unCompTaskCount = unCompTaskCount;
    }

    public String getPlanOnlineTime() {
        return planOnlineTime;
    }

    public void setPlanOnlineTime(String planOnlineTime) {
        this.planOnlineTime = planOnlineTime;
    }

    public String getCompOnlineTime() {
        return compOnlineTime;
    }

    public void setCompOnlineTime(String compOnlineTime) {
        this.compOnlineTime = compOnlineTime;
    }

    public String getCompTaskCount() {
        return compTaskCount;
    }

    public void setCompTaskCount(String compTaskCount) {
        this.compTaskCount = compTaskCount;
    }

    public String getCompTodayOnlineTime() {
        return compTodayOnlineTime;
    }

    public void setCompTodayOnlineTime(String compTodayOnlineTime) {
        this.compTodayOnlineTime = compTodayOnlineTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
