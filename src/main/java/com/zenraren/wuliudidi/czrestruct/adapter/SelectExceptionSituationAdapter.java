/*
 * Shows exception types as single-choice rows. The row at currentSelect gets the red bordered
 * background, the theme text color and the selected icon, while the others get the gray variants.
 * Tapping a row stores its index and calls notifyDataSetChanged so every visible row re-evaluates
 * the highlight. getCurrentSelect gives the caller the chosen position to look up in getList.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.ExceptionTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择异常情况
 */

public class SelectExceptionSituationAdapter extends BaseAdapter {

    /**
     * Starts at 0, so the first type counts as chosen before any tap.
     */
    private int currentSelect = 0;

    /**
     * Empty until setList, which swaps in the caller's list by reference; getCount then reads that
     * list directly.
     */
    private List<ExceptionTypeBean> list = new ArrayList<>();

    private Context mContext;

    public SelectExceptionSituationAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    class ViewHolder {
        private TextView tv_select_exception_title;
        private LinearLayout lay_select_exception_item;
        private ImageView iv_select_exception_select;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.select_exception_situation_layout, null);
            holder.tv_select_exception_title = (TextView) convertView.findViewById(R.id.tv_select_exception_title);
            holder.lay_select_exception_item = (LinearLayout) convertView.findViewById(R.id.lay_select_exception_item);
            holder.iv_select_exception_select = (ImageView) convertView.findViewById(R.id.iv_select_exception_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Background, text color and icon are all set from the same currentSelect comparison, so a
        // recycled row always matches the current selection.
        holder.tv_select_exception_title.setText(list.get(i).getValue());
        holder.lay_select_exception_item.setBackgroundResource(currentSelect == i ? R.drawable.rectangle_red_e23f42_white : R.drawable.rectangle_gray_999999);
        holder.tv_select_exception_title.setTextColor(mContext.getResources().getColor(currentSelect == i ? R.color.theme_color : R.color.circle_gray));
        holder.iv_select_exception_select.setImageResource(currentSelect == i ? R.drawable.rz_payways_select : R.drawable.rz_payways_unselect);
        // The listener captures i and is reattached on each bind, so a recycled row always selects
        // the position it currently shows.
        holder.lay_select_exception_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentSelect = i;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public List<ExceptionTypeBean> getList() {
        return list;
    }

    public void setList(List<ExceptionTypeBean> list) {
        this.list = list;
    }

    public int getCurrentSelect() {
        return currentSelect;
    }

}
