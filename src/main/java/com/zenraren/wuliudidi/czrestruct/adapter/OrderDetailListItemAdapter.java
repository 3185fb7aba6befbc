/*
 * Lists the handling stops of one goods entry inside a row of OrderDetailListAdapter, showing a
 * load or unload icon, the amount and the address for each stop. Type 0 is treated as loading for
 * both the icon and the contact label, and any other type as unloading. Each stop row has a
 * contact action through PhoneFunctionUtils and a navigation action that calls MapUtils.goToNavi
 * with the stop's address and coordinates.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.model.OrderDetailBean;
import com.zenraren.wuliudidi.czrestruct.util.PhoneFunctionUtils;
import com.zenraren.wuliudidi.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailListItemAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Overwritten on every getView call, so it only refers to the holder of the last bound row.
     */
    private ViewHolder viewHolder;
    private List<OrderDetailBean.GoodsDatailListBean.HandlingMsgVOListBean> list = new ArrayList<>();
    private int parentPosition;

    public OrderDetailListItemAdapter(Context mContext, int parentPosition, List<OrderDetailBean.GoodsDatailListBean.HandlingMsgVOListBean> list) {
        this.mContext = mContext;
        this.parentPosition = parentPosition;
        // Null and empty input both become a fresh empty list, so getCount returns 0 instead of
        // failing on null.
        if (list == null || list.size() == 0) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        viewHolder = new ViewHolder();
        if (view == null) {
            view = View.inflate(mContext, R.layout.order_detail_list_item_layout, null);
            findviews(viewHolder, view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.lay_order_detail_contact_receiver.setTag(i);
        viewHolder.lay_order_detail_navigation.setTag(i);

        viewHolder.tv_contact.setText(list.get(i).getType() == 0 ? "联系发货人" : "联系收货人");

        // Listeners are re-created on every bind, so the navigation handler reads the stop at the
        // position a recycled view now shows.
        viewHolder.lay_order_detail_contact_receiver.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Only the context is passed; no number taken from the stop is handed over here.
                PhoneFunctionUtils.callPhone(mContext);
            }
        });

        viewHolder.lay_order_detail_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Requires mContext to be an Activity, because the cast fails with
                // ClassCastException otherwise. The address and coordinates are read when the user
                // clicks, so the stop's current values are used.
                MapUtils.goToNavi((Activity) mContext, list.get(i).getDetailAddress(), Double.valueOf(list.get(i).getLat()), Double.valueOf(list.get(i).getLng()));
            }
        });

        initUI(viewHolder, i);
        return view;
    }

    private void initUI(ViewHolder holder, int i) {

        // The type is compared as text, so only a type whose string form is "0" gets the load
        // icon, and every other value gets the unload icon.
        holder.iv_order_detail_image.setImageResource(("" + list.get(i).getType()).equals("0") ? R.drawable.rz_load : R.drawable.rz_unload);
        holder.tv_order_detail_weight.setText("(" + list.get(i).getGoodsAmount() + list.get(i).getGoodsAmountUnit() + ")");
        holder.tv_oreder_detail_title.setText(list.get(i).getDetailAddress() + "");
    }

    private void findviews(ViewHolder holder, View view) {
        holder.tv_order_detail_weight = (TextView) view.findViewById(R.id.tv_order_detail_weight);
        holder.tv_oreder_detail_title = (TextView) view.findViewById(R.id.tv_oreder_detail_title);
        holder.tv_contact = (TextView) view.findViewById(R.id.tv_contact);

        holder.iv_order_detail_image = (ImageView) view.findViewById(R.id.iv_order_detail_image);

        holder.lay_order_detail_contact_receiver = (LinearLayout) view.findViewById(R.id.lay_order_detail_contact_receiver);
        holder.lay_order_detail_navigation = (LinearLayout) view.findViewById(R.id.lay_order_detail_navigation);
    }

    class ViewHolder {
        private TextView tv_order_detail_weight, tv_oreder_detail_title, tv_contact;

        private ImageView iv_order_detail_image;

        private LinearLayout lay_order_detail_contact_receiver, lay_order_detail_navigation;

    }

}
