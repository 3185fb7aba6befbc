/*
 * Holds only an empty nested bean class; neither class has any members.
 */
package com.zenraren.wuliudidi.model;

public class ChooseOilModel {

    public static class OilCardItemVOListBean {
    }
}
