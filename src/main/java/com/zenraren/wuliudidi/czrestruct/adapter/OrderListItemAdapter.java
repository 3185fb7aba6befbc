/*
 * Binds order rows for a list whose mode is fixed by the constructor's type code. Each row shows
 * receipt time, vehicle and status text, then hands its embedded TakeOrderView to
 * OrderBusiness.setOrderItemView and restyles it by order type and mode. The style key chosen in
 * getView is passed to setOrderStyle. Tapping the row body opens a detail activity picked by the
 * order's type string, started from the current activity held by ActivityManager. Tapping the
 * commit icon passes the row's bean to OrderBusiness.takeOrder.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessmanager.OrderBusiness;
import com.zenraren.wuliudidi.czrestruct.businessview.TakeOrderView;
import com.zenraren.wuliudidi.czrestruct.model.GoodsItemBean;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.NewRzOrderDetailActivity;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.NewRzOrderGdDetailActivity;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.RzOrderDetailActivity;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.view.OnClickEvent;
import com.zenraren.wuliudidi.utils.ActivityManager;

import java.util.List;

/**
 * 代办列表适配器
 */
public class OrderListItemAdapter extends BaseAdapter {

    /**
     * Holds the caller's list by reference, as the constructor assigns it directly; getCount and
     * getView read it live, so changes made by the caller appear once the list view is refreshed.
     */
    private List<GoodsItemBean> list;
    private Context mContext;
    /**
     * Mode code. 0 selects the per-order-type layout below, any other value uses the settlement
     * style, and 3 also adds msgSign CANCEL to the detail intent.
     */
    private int type;

    public OrderListItemAdapter(Context context, List<GoodsItemBean> dataList, int type) {
        mContext = context;
        list = dataList;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    class ViewHolder {
        TakeOrderView take_order_view;

        TextView tv_time;

        TextView tv_car;

        TextView tv_status;

        LinearLayout lay_goods_item;

        View view_wideline;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When convertView is recycled, the holder stored in its tag replaces this one, so the
        // findViewById lookups run only once per inflated row.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.order_list_item_layout, null);
            holder.take_order_view = (TakeOrderView) convertView.findViewById(R.id.take_order_view);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_car = (TextView) convertView.findViewById(R.id.tv_car);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.lay_goods_item = (LinearLayout) convertView.findViewById(R.id.lay_goods_item);
            holder.view_wideline = convertView.findViewById(R.id.view_wideline);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listeners below capture this position's bean. Both listeners are
        // reassigned on every bind, so a recycled row never keeps a previous item's handlers.
        final GoodsItemBean model = list.get(position);
        holder.tv_time.setText("接单时间:"+StringUtils.getNotNullStr(model.getReceiptTime()));
        holder.tv_car.setText("车辆："+StringUtils.getNotNullStr(model.getTruckNumber()));
        holder.tv_status.setText(StringUtils.getNotNullStr(model.getStatusText()));
        // Hides the divider under the last row only. With three items, position 2 gives 2+1 == 3
        // and the line becomes GONE, while positions 0 and 1 keep it visible.
        holder.view_wideline.setVisibility(position+1 == list.size() ? View.GONE : View.VISIBLE);
        // Default style key; it is kept only for mode 0 rows whose type is neither GONGYING value.
        String key = "order_wait_confirm";
        if(type == 0) {
            if (TextUtils.equals("GONGYING_WAYBILL", model.getType())
                    || TextUtils.equals("GONGYING_WORKORDER", model.getType())) {
                // Both GONGYING types pass true to setOrderItemView and then fill the expiry and
                // price fields. The price text is a currency sign followed by the actual price and
                // its unit, so a price of 120 shows as ￥120 followed directly by the unit string.
                OrderBusiness.setOrderItemView(holder.take_order_view, list, position, true);
                holder.take_order_view.getLayout_thdh().setVisibility(View.GONE);
                holder.take_order_view.getTv_yxq().setText(StringUtils.getNotNullStr(model.getExpirationDateStr()));
                holder.take_order_view.getTv_jg().setText("￥"+model.getActualPrice()+model.getActualPriceUnit());
                key = "order_take_order";
            } else if (TextUtils.equals("ZCT_WAYBILL", model.getType())) {
                OrderBusiness.setOrderItemView(holder.take_order_view, list, position, false);
                // The thdh row is shown, filled with the outer id, only when zctType equals SNDS.
                // An empty or different zctType hides it, which also resets a recycled row that
                // had shown it.
                if(StringUtils.isNotEmptyString(model.getZctType()) &&TextUtils.equals(model.getZctType(), "SNDS")) {
                    holder.take_order_view.getLayout_thdh().setVisibility(View.VISIBLE);
                    holder.take_order_view.getTv_thdh().setText(StringUtils.getNotNullStr(model.getOuterId()));
                } else {
                    holder.take_order_view.getLayout_thdh().setVisibility(View.GONE);
                }
            } else {
                OrderBusiness.setOrderItemView(holder.take_order_view, list, position, false);
                holder.take_order_view.getLayout_thdh().setVisibility(View.GONE);
            }
        } else {
            // Every non-zero mode shares the settlement style whatever the order's type.
            OrderBusiness.setOrderItemView(holder.take_order_view, list, position, false);
            key = "order_wait_settlement";
        }
        // Applies the key chosen above, so each row's look depends on both the adapter's mode and
        // the order's type.
        holder.take_order_view.setOrderStyle(key);

        holder.lay_goods_item.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The intent is started from the activity currently tracked by ActivityManager
                // rather than mContext, so the result for request code 1 returns to that
                // activity's onActivityResult.
                Activity activity = ActivityManager.getInstance().getCurrentActivity();
                Intent intent = null;
                if (TextUtils.equals("GONGYING_WORKORDER", model.getType())) {
                    intent = new Intent(activity, NewRzOrderGdDetailActivity.class);
                } else if (TextUtils.equals("ZCT_WAYBILL", model.getType())) {
                    intent = new Intent(activity, RzOrderDetailActivity.class);
                } else if (TextUtils.equals("GONGYING_WAYBILL", model.getType())) {
                    intent = new Intent(activity, NewRzOrderDetailActivity.class);
                }
                // Unknown order types have no detail page
                if (intent == null) {
                    return;
                }
                intent.putExtra("waybillId", model.getId());
                // Only mode 3 adds the CANCEL sign; every other mode opens the same detail page
                // without it.
                if (type == 3) {
                    intent.putExtra("msgSign", "CANCEL");
                }
                activity.startActivityForResult(intent, 1);
            }
        });
        holder.take_order_view.getIv_take_order_commit().setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                OrderBusiness.takeOrder(model);
            }
        });
        return convertView;
    }
}
