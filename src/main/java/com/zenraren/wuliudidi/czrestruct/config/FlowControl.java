/*
 * Integer codes name the kinds of proof upload (0 to 2), and string codes name upload status
 * values. The status strings hold numbers that are neither contiguous nor ordered, so compare them
 * with equals rather than by range.
 */
package com.zenraren.wuliudidi.czrestruct.config;

/**
 * 运单状态
 */
public class FlowControl {
    //------------------------凭证上传类型------------------------
    public static final int CARGO_TYPE = 0;    //回执待上传
    public static final int RECEIPT_TYPE = 1;   //单据待上传
    public static final int EVALUATION_TYPE = 2;   //绩效评分

    public static final String CARGO_WAITING = "0";   //待申请
    public static final String CARGO_SUCCESS = "1";   //申请成功
    public static final String CARGO_FAILED = "2";   //申请失败

    public static final String RECEIPT_SHIPPED = "7";   //已发货
    public static final String SYSTEM_AUDIT_RESULT = "3";   //系统审核中
    public static final String RECEIPT_WAITING = "18";    //无单据
    public static final String RECEIPT_SUCCESS = "20";   //待上传 待审核
    public static final String RECEIPT_FAILED = "19";    //打回重传
    public static final String RECEIPT_NO_UPLOAD = "21"; //上游支持补传，没有补传

}
