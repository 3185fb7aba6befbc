/*
 * Carries a response outcome: a success flag, an error code and message, a seriousness flag and a
 * body kept as an unparsed string.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class BaseResponseBean {
    private String errCode;
    private boolean success;
    private String errMsg;
    private boolean errSerious;
    private String body;


    public boolean getErrSerious() {
        return this.errSerious;
    }

    public void setErrSerious(boolean errSerious) {
        this.errSerious = errSerious;
    }

    public String getErrCode() {
        return this.errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public boolean getSuccess() {
        return this.success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Returns the same field as getErrSerious, and isSuccess likewise mirrors getSuccess, so
     * either accessor style reads identical values.
     */
    public boolean isErrSerious() {
        return errSerious;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The body is held as raw text; nothing here decodes it.
     */
    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
