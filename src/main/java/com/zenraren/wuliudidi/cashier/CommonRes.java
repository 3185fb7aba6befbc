/*
 * Shared constants: one error code string and two integer type values.
 */
package com.zenraren.wuliudidi.cashier;

public class CommonRes {
    public static final String Y_ERRORCODE = "140003";
    public static final int TYPE_BOTTOM = 0;
    public static final int TYPE_CENTER = 1;
}
