/*
 * ViewHolder for BaseRecycleviewAdapter. Its setText finds a TextView by id, sets the text and
 * returns this, so calls can be chained.
 */
package com.zenraren.wuliudidi.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
