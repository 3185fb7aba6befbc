/*
 * Shared constants: a picture download path prefix ending in "picUri=", and a page size of 20.
 */
package com.zenraren.wuliudidi.czrestruct;

public class Consts {
    //图片处理
    public static final String pictureStr = "/wl/common-service/pic/picDownload?picUri=";
    public static final int pageSize = 20;
}
