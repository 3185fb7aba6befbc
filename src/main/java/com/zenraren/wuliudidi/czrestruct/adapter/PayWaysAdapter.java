/*
 * Lists payment options from three parallel arrays, one row per index, and marks the row whose
 * index equals currentSelect with the selected drawable. The selection is held only as an index.
 * setCurrentSelect changes it without refreshing, so the caller calls notifyDataSetChanged
 * afterwards for the mark to move.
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

/**
 * 支付方式
 */

public class PayWaysAdapter extends BaseAdapter {


    /**
     * Index into the arrays. A value outside 0 to length-1, such as -1, leaves every row showing
     * the unselect icon.
     */
    private int currentSelect;

    /**
     * Its length sets the row count, so payWaysImage and payWaysContent need at least as many
     * entries or getView throws ArrayIndexOutOfBoundsException.
     */
    private String payWaysTitle[];

    private String payWaysContent[];

    private int payWaysImage[];

    private Context mContext;

    public PayWaysAdapter(Context context, int currentSelect, int[] payWaysImage, String[] payWaysTitle, String[] payWaysContent) {
        mContext = context;
        this.currentSelect = currentSelect;
        this.payWaysImage = payWaysImage;
        this.payWaysTitle = payWaysTitle;
        this.payWaysContent = payWaysContent;
    }

    @Override
    public int getCount() {
        return payWaysTitle.length;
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
        ImageView iv_payways_image;

        TextView tv_payways_title;

        TextView tv_payways_content;

        ImageView iv_payways_select;

        LinearLayout lay_payways;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.pay_ways_layout, null);
            holder.iv_payways_image = (ImageView) convertView.findViewById(R.id.iv_payways_image);
            holder.iv_payways_select = (ImageView) convertView.findViewById(R.id.iv_payways_select);
            holder.tv_payways_title = (TextView) convertView.findViewById(R.id.tv_payways_title);
            holder.tv_payways_content = (TextView) convertView.findViewById(R.id.tv_payways_content);
            holder.lay_payways = (LinearLayout) convertView.findViewById(R.id.lay_payways);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.iv_payways_image.setImageResource(payWaysImage[i]);
        holder.tv_payways_title.setText(payWaysTitle[i]);
        holder.tv_payways_content.setText(payWaysContent[i]);
        // With currentSelect 1 and three options, row 1 gets the select icon and rows 0 and 2 get
        // the unselect icon. Each bind sets one of the two, so recycled rows never keep a stale
        // mark.
        holder.iv_payways_select.setImageResource(i==currentSelect ? R.drawable.rz_payways_select : R.drawable.rz_payways_unselect);
        return convertView;
    }

    public int getCurrentSelect() {
        return currentSelect;
    }

    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
    }
}
