/*
 * Reports a clicked position to the implementer as a single int index.
 */
package com.zenraren.wuliudidi.impl;

public interface OnClickUploadCallBack {
    void onClickPosition(int position);
}
