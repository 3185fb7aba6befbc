/*
 * Carries one flag that tells subscribers whether the transport-fee main page switched to its
 * detail fragment; the field defaults to false, but the only constructor sets it.
 */
package com.zenraren.wuliudidi.czrestruct.ui.event;

/**
 * 运费大管家首页  切换Fragment事件
 */
public class TransportfeeMainEvent {
    /**
     * 是否切换到了明细界面
     */
    private boolean selectDetailPage =false;

    public TransportfeeMainEvent(boolean selectDetailPage) {
        this.selectDetailPage = selectDetailPage;
    }

    public boolean isSelectDetailPage() {
        return selectDetailPage;
    }

    public void setSelectDetailPage(boolean selectDetailPage) {
        this.selectDetailPage = selectDetailPage;
    }
}
