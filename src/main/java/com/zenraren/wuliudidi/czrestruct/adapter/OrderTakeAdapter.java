/*
 * Keeps an adapter-owned list of grab-order beans and renders each through
 * OrderBusiness.setOrderItemView with the flag true. Every user action is left to the
 * SingleSelectCallback: the commit icon reports its row index, and the route-information strip
 * reports -1. Callers fill the data with addlist and clearList and then refresh the list view
 * themselves, since neither method notifies it.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessmanager.OrderBusiness;
import com.zenraren.wuliudidi.czrestruct.businessview.TakeOrderView;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.model.GoodsItemBean;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢单适配器
 */
public class OrderTakeAdapter extends BaseAdapter {
    /**
     * Created here and never reassigned, so the reference returned by getList stays the live
     * backing list across clearList and addlist.
     */
    private List<GoodsItemBean> list = new ArrayList<>();
    private SingleSelectCallback singleSelectCallback;

    public OrderTakeAdapter(SingleSelectCallback singleSelectCallback) {
        this.singleSelectCallback = singleSelectCallback;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.order_take_item_layout, null);
            holder.take_order_view = (TakeOrderView) convertView.findViewById(R.id.take_order_view);
            holder.lay_complete_route_information = (LinearLayout) convertView.findViewById(R.id.lay_complete_route_information);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set on every bind so a recycled row does not keep the strip from an
        // earlier item.
        holder.lay_complete_route_information.setVisibility(list.get(i).isDisRouteInformation() ? View.VISIBLE : View.GONE);
        holder.lay_complete_route_information.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Reports -1 rather than a row index, so the callback can tell this tap apart from
                // a commit on any row, whose index is 0 or more.
                singleSelectCallback.select(-1);
            }
        });
        holder.take_order_view.getIv_take_order_commit().setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                singleSelectCallback.select(i);
            }
        });
        OrderBusiness.setOrderItemView(holder.take_order_view, list, i, true);
        return convertView;
    }

    class ViewHolder {
        TakeOrderView take_order_view;
        private LinearLayout lay_complete_route_information;
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate rows; a null argument is ignored.
     */
    public void addlist(List<GoodsItemBean> dataList) {
        if(dataList!=null) {
            list.addAll(dataList);
        }
    }

    public void clearList() {
        list.clear();
    }

    public List<GoodsItemBean> getList() {
        return list;
    }
}
