/*
 * Holds the cashier base address; URL is simply an alias of BASE_URL.
 */
package com.zenraren.wuliudidi.cashier;

public class GloableParams {
    public static final String BASE_URL = "http://cashier.example";
    public static final String URL = BASE_URL;
}
