/*
 * Describes a fee template by id, name, picture count and a remark switch, all plain fields
 * without checks.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class QueryFeeTemplateBean {

    private String id;
    private String templateName;
    /**
     * picNumber is an int starting at 0; no bound on it is enforced here.
     */
    private int picNumber;
    /**
     * remarkSwitch is text, not a boolean, so tests on it compare strings.
     */
    private String remarkSwitch;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getPicNumber() {
        return picNumber;
    }

    public void setPicNumber(int picNumber) {
        this.picNumber = picNumber;
    }

    public String getRemarkSwitch() {
        return remarkSwitch;
    }

    public void setRemarkSwitch(String remarkSwitch) {
        this.remarkSwitch = remarkSwitch;
    }
}
