/*
 * Reports a click on a child view inside a BaseRecycleviewAdapter item, passing adapter, view and
 * position.
 */
package com.zenraren.wuliudidi.impl;

import android.view.View;

import com.zenraren.wuliudidi.adapter.BaseRecycleviewAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseRecycleviewAdapter baseRecycleviewAdapter, View view, int position);
}
