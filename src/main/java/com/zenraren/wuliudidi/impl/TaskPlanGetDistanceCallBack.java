/*
 * Delivers a distance and a duration together, both as plain strings.
 */
package com.zenraren.wuliudidi.impl;

public interface TaskPlanGetDistanceCallBack {
    void getDistance(String distance, String duration);
}
