/*
 * Mutable key/value pair that can be filled through setters or built in one step with the
 * two-argument constructor. It defines no equality or ordering, so duplicates in a list stay
 * separate objects.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * A key/value pair for the select lists (months, statuses, truck types).
 */
public class DateListBean {

    private String key;
    private String value;

    public DateListBean() {
    }

    public DateListBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
