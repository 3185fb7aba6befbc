/*
 * No-argument listener the implementer receives when a confirm action is clicked.
 */
package com.zenraren.wuliudidi.impl;

public interface OnClickConfirmListener {
    void onClickConfirm();
}
