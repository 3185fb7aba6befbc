/*
 * Pair of strings, dictName and dictValue, held as given with one getter and setter each and no
 * validation or conversion between them.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class TrunkTypeBean {

    private String dictName;
    private String dictValue;

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
