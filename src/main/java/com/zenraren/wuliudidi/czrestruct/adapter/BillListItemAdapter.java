/*
 * Adapter for one month's transactions in a bill. Each row shows the record's type name, creation
 * time and amount string, coloured by the sign of the amount. Rows are inflated once from
 * bill_list_item_layout and then reused.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.BillListBean;

import java.util.List;

/**
 * 账单里一个月的各条交易：类型、时间、金额（收入红色，支出黑色）
 */
public class BillListItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<BillListBean.ListBean.RecordListBean> list;

    public BillListItemAdapter(Context context, List<BillListBean.ListBean.RecordListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.bill_list_item_layout, null);
        }
        BillListBean.ListBean.RecordListBean bean = list.get(i);
        ((TextView) convertView.findViewById(R.id.tv_bill_type)).setText(bean.getTypeName());
        ((TextView) convertView.findViewById(R.id.tv_bill_time)).setText(bean.getCreateTime());
        TextView amount = (TextView) convertView.findViewById(R.id.tv_bill_amount);
        amount.setText(bean.getAmount());
        // Amounts starting with "+", such as "+200.00", are red (#E23F42). Anything else,
        // including "-50.00" or a null amount, is dark grey (#333333). The colour is set on every
        // bind because reused rows keep their last colour.
        amount.setTextColor(bean.getAmount() != null && bean.getAmount().startsWith("+") ? Color.parseColor("#E23F42") : Color.parseColor("#333333"));
        return convertView;
    }
}
