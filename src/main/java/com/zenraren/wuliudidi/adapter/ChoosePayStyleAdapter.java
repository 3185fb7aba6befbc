/*
 * Adapter for choosing how to pay the deposit. Each row shows the option's description and an icon
 * chosen by its type. The unavailable label appears on the first row only, and only when
 * isMoneyEnough is false. That flag is fixed at construction, so changing it needs a new adapter.
 */
package com.zenraren.wuliudidi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.model.ChoosePayStyle;

import java.util.List;

/**
 * 保证金支付方式列表，余额不足时第一项（现金余额）标出不可用
 */
public class ChoosePayStyleAdapter extends BaseAdapter {

    private Context mContext;
    private List<ChoosePayStyle> mList;
    private boolean isMoneyEnough;

    public ChoosePayStyleAdapter(Context context, List<ChoosePayStyle> list, boolean isMoneyEnough) {
        this.mContext = context;
        this.mList = list;
        this.isMoneyEnough = isMoneyEnough;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated once and then reused through convertView.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.sdk_recharge_item, null);
        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.payType_iamge);
        TextView desc = (TextView) convertView.findViewById(R.id.desc);
        TextView unAvailable = (TextView) convertView.findViewById(R.id.un_available_text);
        ChoosePayStyle item = mList.get(position);
        // Type 4 gets the WeChat icon; every other type gets the balance icon.
        icon.setImageResource(item.getType() == 4 ? R.drawable.sdk_wechat : R.drawable.sdk_balance);
        desc.setText(item.getDesc());
        // The label is set to GONE on every other row, because a recycled row may still show it
        // from an earlier bind.
        unAvailable.setVisibility(position == 0 && !isMoneyEnough ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
