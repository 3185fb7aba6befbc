package com.zenraren.wuliudidi.cashier.okhttp.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * cookie存储器
 */
public interface CookieStore {
    //添加Cookie
    void add(HttpUrl uri, List<Cookie> cookies);

    //取得对象Uri对应的Cookie
    List<Cookie> get(HttpUrl uri);

    //取得CookieStore中的所有Cookie
    List<Cookie> getCookies();

    //移除特定的Cookie
    boolean remove(HttpUrl uri, Cookie cookie);

    //移除所有Cookie
    boolean removeAll();
}
