/*
 * Holds paging state: currentPage starts at 1 and can be changed, while pageSize is fixed at
 * Consts.pageSize.
 */
package com.zenraren.wuliudidi.czrestruct.config;

import com.zenraren.wuliudidi.czrestruct.Consts;

/**
 * 分页参数：页码从1开始
 */
public class PagerConfig {

    private int currentPage = 1;
    private int pageSize = Consts.pageSize;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }
}
