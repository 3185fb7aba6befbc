/*
 * Implemented by objects that expose the CookieStore holding their cookies.
 */
package com.zenraren.wuliudidi.cashier.okhttp.cookie.store;

public interface HasCookieStore {
    CookieStore getCookieStore();
}
