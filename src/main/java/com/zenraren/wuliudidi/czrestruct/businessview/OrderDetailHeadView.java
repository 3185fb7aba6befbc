/*
 * Builds an order-detail header by inflating a fixed layout into this RelativeLayout and caching
 * its text views and row containers in fields. Construction runs init once, so every getter
 * returns a widget from that single inflation, and callers fill in text through those getters.
 * setStatus then picks which rows show for an integer status code. It first resets all the rows it
 * controls to visible, so repeated calls with different codes do not pile up hidden rows.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class OrderDetailHeadView extends RelativeLayout {
    /**
     * Kept from the constructor so init can inflate the layout with it.
     */
    private Context mContext;
    /**
     * Root of the inflated layout; it becomes this view's only child, and every id lookup goes
     * through it.
     */
    private View mView;

    private TextView tv_headview_copy;
    private TextView tv_order_number;
    private TextView tv_headview_toseerouter;
    private TextView tv_place_start;
    private TextView tv_place_end;
    private TextView tv_load_type;
    private TextView tv_transport_fee;
    private TextView tv_load_time;
    private TextView tv_arrive_time;
    private TextView tv_distance;
    private TextView tv_goods_name;
    private TextView tv_fee_detail;

    /**
     * Shown and hidden together with lay_transport_fee2 in every branch of setStatus.
     */
    private LinearLayout lay_transport_fee;

    private LinearLayout lay_transport_fee2;

    private LinearLayout lay_load_time;
    private LinearLayout lay_arrive_time;
    private LinearLayout lay_distance;
    private LinearLayout lay_order_number;
    private LinearLayout lay_goods_name;

    //提货单号
    private TextView tv_thdh_copy;
    private TextView tv_thdh_number;
    /**
     * setStatus never changes this row, so callers control its visibility through
     * getLay_thdh_number.
     */
    private LinearLayout lay_thdh_number;

    /**
     * Two-argument constructor, the one Android calls when the view is declared in layout XML;
     * inflation happens here, so all child widgets exist as soon as construction returns.
     */
    public OrderDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init(){
        // Inflated with a null parent, so the XML root's layout attributes are not applied;
        // addView below attaches it with RelativeLayout's default parameters.
        mView = View.inflate(mContext, R.layout.order_detail_head_view, null);
        // Each lookup assumes the id exists in order_detail_head_view with the cast type: a
        // missing id leaves the field null, and a different widget type throws ClassCastException
        // here.
        tv_headview_copy = (TextView) mView.findViewById(R.id.tv_headview_copy);
        tv_order_number = (TextView) mView.findViewById(R.id.tv_order_number);
        tv_headview_toseerouter = (TextView) mView.findViewById(R.id.tv_headview_toseerouter);
        tv_place_start = (TextView) mView.findViewById(R.id.tv_place_start);
        tv_place_end = (TextView) mView.findViewById(R.id.tv_place_end);
        tv_load_type = (TextView) mView.findViewById(R.id.tv_load_type);
        tv_transport_fee = (TextView) mView.findViewById(R.id.tv_transport_fee);
        tv_load_time = (TextView) mView.findViewById(R.id.tv_load_time);
        tv_arrive_time = (TextView) mView.findViewById(R.id.tv_arrive_time);
        tv_distance = (TextView) mView.findViewById(R.id.tv_distance);
        tv_goods_name = (TextView) mView.findViewById(R.id.tv_goods_name);
        tv_fee_detail = (TextView) mView.findViewById(R.id.tv_fee_detail);
        lay_transport_fee = (LinearLayout) mView.findViewById(R.id.lay_transport_fee);
        lay_transport_fee2 = (LinearLayout) mView.findViewById(R.id.lay_transport_fee2);
        lay_load_time = (LinearLayout) mView.findViewById(R.id.lay_load_time);
        lay_arrive_time = (LinearLayout) mView.findViewById(R.id.lay_arrive_time);
        lay_distance = (LinearLayout) mView.findViewById(R.id.lay_distance);
        lay_order_number = (LinearLayout) mView.findViewById(R.id.lay_order_number);
        lay_goods_name = (LinearLayout) mView.findViewById(R.id.lay_goods_name);

        lay_thdh_number = (LinearLayout) mView.findViewById(R.id.lay_thdh_number);
        tv_thdh_number = (TextView) mView.findViewById(R.id.tv_thdh_number);
        tv_thdh_copy = (TextView) mView.findViewById(R.id.tv_thdh_copy);
        addView(mView);
    }

    /**
     * Resets the seven status-controlled rows to VISIBLE, then hides a subset by code. Example:
     * setStatus(3) hides both fee rows, arrival time and distance, and keeps goods name and load
     * time. Codes 0, 1, 2, 4 and 5 each hide only goods name and distance, and a code outside 0 to
     * 6 leaves all seven rows visible.
     */
    public void setStatus(int orderStatus){
        // Resetting first lets a later call undo rows an earlier one hid; going from 3 to 0 brings
        // the fee and arrival rows back and hides goods name instead.
        lay_goods_name.setVisibility(VISIBLE);
        lay_transport_fee.setVisibility(VISIBLE);
        lay_transport_fee2.setVisibility(VISIBLE);
        lay_load_time.setVisibility(VISIBLE);
        lay_arrive_time.setVisibility(VISIBLE);
        lay_distance.setVisibility(VISIBLE);
        lay_order_number.setVisibility(VISIBLE);
        switch (orderStatus) {
            case 0:
                lay_goods_name.setVisibility(GONE);
                lay_distance.setVisibility(GONE);
                break;
            case 1:
                lay_goods_name.setVisibility(GONE);
                lay_distance.setVisibility(GONE);
                break;
            case 2:
                lay_goods_name.setVisibility(GONE);
                lay_distance.setVisibility(GONE);
                break;
            case 3:
                lay_transport_fee.setVisibility(GONE);
                lay_transport_fee2.setVisibility(GONE);
                lay_arrive_time.setVisibility(GONE);
                lay_distance.setVisibility(GONE);
                break;
            case 4:
                lay_goods_name.setVisibility(GONE);
                lay_distance.setVisibility(GONE);
                break;
            case 5:
                lay_goods_name.setVisibility(GONE);
                lay_distance.setVisibility(GONE);
                break;
            // Among codes 0 to 6, this is the only one that keeps the distance row and the only
            // one that hides the load-time row; no code hides lay_order_number.
            case 6:
                lay_goods_name.setVisibility(GONE);
                lay_transport_fee.setVisibility(GONE);
                lay_transport_fee2.setVisibility(GONE);
                lay_load_time.setVisibility(GONE);
                lay_arrive_time.setVisibility(GONE);
        }
    }

    /**
     * Getters hand out the live widgets from the single inflation, so text set on them shows
     * directly in this header.
     */
    public TextView getTv_headview_copy() {
        return tv_headview_copy;
    }

    public TextView getTv_order_number() {
        return tv_order_number;
    }

    public TextView getTv_headview_toseerouter() {
        return tv_headview_toseerouter;
    }

    public TextView getTv_place_start() {
        return tv_place_start;
    }

    public TextView getTv_place_end() {
        return tv_place_end;
    }

    public TextView getTv_load_type() {
        return tv_load_type;
    }

    public TextView getTv_transport_fee() {
        return tv_transport_fee;
    }

    public TextView getTv_load_time() {
        return tv_load_time;
    }

    public TextView getTv_arrive_time() {
        return tv_arrive_time;
    }

    public TextView getTv_distance() {
        return tv_distance;
    }

    public TextView getTv_goods_name() {
        return tv_goods_name;
    }

    /**
     * The goods-name row is the only status-controlled container with a getter; a visibility set
     * through it lasts only until the next setStatus call, which resets it.
     */
    public LinearLayout getLay_goods_name() {
        return lay_goods_name;
    }

    public TextView getTv_fee_detail() {
        return tv_fee_detail;
    }

    public TextView getTv_thdh_number() {
        return tv_thdh_number;
    }

    public TextView getTv_thdh_copy() {
        return tv_thdh_copy;
    }

    public LinearLayout getLay_thdh_number() {
        return lay_thdh_number;
    }
}
