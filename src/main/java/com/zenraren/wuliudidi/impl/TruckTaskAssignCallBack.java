/*
 * Hands back one truck's id, carry volume, number and capacity in one call.
 */
package com.zenraren.wuliudidi.impl;

public interface TruckTaskAssignCallBack {
    void getData(String id, double carryVolume, String number, int capacity);
}
