/*
 * Holds a key, a value and an optional hint with no setters. The two-argument constructor leaves
 * hintInformation null, so callers of getHintInformation must handle null.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class CommonBean {

    private String key;
    private String value;
    private String hintInformation;

    public CommonBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public CommonBean(String key, String value, String hintInformation) {
        this.key = key;
        this.value = value;
        this.hintInformation = hintInformation;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getHintInformation() {
        return hintInformation;
    }
}
