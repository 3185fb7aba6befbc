/*
 * Supplies BaseRecycleviewAdapter with a row layout, and with a binding step that copies each
 * PermissionBean's title and description into that row's two text views.
 */
package com.zenraren.wuliudidi.adapter;

import android.content.Context;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.rationale.PermissionBean;

import java.util.List;

public class PermissionAdapter extends BaseRecycleviewAdapter<PermissionBean> {

    public PermissionAdapter(Context mContext, List<PermissionBean> data) {
        super(mContext, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_permission_layout;
    }

    @Override
    public void bindData(BaseViewHolder holder, PermissionBean item, int position) {
        // The title and the description each go to their own text view, by id, within the same
        // row.
        holder.setText(R.id.tv_permission_title, item.getTitle());
        holder.setText(R.id.tv_permission_content, item.getDesc());
    }


}
