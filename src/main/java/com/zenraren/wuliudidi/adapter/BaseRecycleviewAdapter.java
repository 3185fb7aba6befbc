/*
 * Generic RecyclerView adapter over a List<T>. Subclasses supply the row layout and fill each row.
 * This class inflates rows into BaseViewHolder and passes bindData the item and its position.
 */
package com.zenraren.wuliudidi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 适配器基类：子类给出行布局 getLayoutId，在 bindData 里填一行
 */
public abstract class BaseRecycleviewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected List<T> mData;

    public BaseRecycleviewAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    public abstract int getLayoutId();

    public abstract void bindData(BaseViewHolder holder, T item, int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }
}
