/*
 * Single-choice list of fee names. Each row is a text_layout TextView, and the row whose index
 * equals select turns red while the rest stay dark.
 */
package com.zenraren.wuliudidi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

/**
 * 费用名称单选列表，选中项标红
 */
public class CostCertificatesAdapter extends BaseAdapter {
    private Context context;
    private String[] arr;
    private int select;

    public CostCertificatesAdapter(Context context, String[] arr, int select) {
        this.context = context;
        this.arr = arr;
        this.select = select;
    }

    /**
     * Only stores the new index; rows repaint with the new highlight after notifyDataSetChanged,
     * or when they are next redrawn.
     */
    public void uploadSelect(int select) {
        this.select = select;
    }

    @Override
    public int getCount() {
        return arr == null ? 0 : arr.length;
    }

    @Override
    public Object getItem(int position) {
        return arr[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.text_layout, null);
        }
        TextView tv_item = (TextView) convertView.findViewById(R.id.tv_item);
        tv_item.setText(arr[position]);
        // The colour is set on every bind so that reused rows lose an old highlight. A select of
        // -1, or one past the end, highlights nothing.
        tv_item.setTextColor(context.getResources().getColor(position == select ? R.color.red_e23 : R.color.black_333));
        return convertView;
    }
}
