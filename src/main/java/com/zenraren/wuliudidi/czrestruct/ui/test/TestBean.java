/*
 * Single-string data holder with one getter and one setter.
 */
package com.zenraren.wuliudidi.czrestruct.ui.test;

public class TestBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
