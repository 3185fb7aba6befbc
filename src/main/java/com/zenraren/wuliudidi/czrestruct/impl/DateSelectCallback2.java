package com.zenraren.wuliudidi.czrestruct.impl;

/**
 * <p>日期选择<p>
 **/
public interface DateSelectCallback2 {

    /**
     * 日期选择回调
     * @param year
     * @param month
     * @param day
     */
    void select(int year, int month, int day,int h1,int h2,int h3);

}
