/*
 * Wraps one list of GoodsItemBean entries; the list is stored and returned as given, without
 * copying.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

public class GoodsListBean {

    private List<GoodsItemBean> list;

    public List<GoodsItemBean> getList() {
        return list;
    }

    public void setList(List<GoodsItemBean> list) {
        this.list = list;
    }
}
