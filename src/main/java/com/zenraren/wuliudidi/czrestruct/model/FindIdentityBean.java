/*
 * Carries a single name string through a getter and a setter.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class FindIdentityBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
