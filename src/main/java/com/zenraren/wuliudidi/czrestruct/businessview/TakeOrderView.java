/*
 * Shows one order entry in one of three display modes, chosen by the orderStyle string. init
 * inflates take_order_view once and caches its widgets. reflushUI then switches between a full
 * item and a simple item, and inside the full item between the ll_tyd and ll_ct blocks.
 * Construction applies the default mode, and setOrderStyle stores a new mode and reapplies
 * visibility at once. The getters hand callers the live widgets to fill in.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class TakeOrderView extends RelativeLayout {
    /**
     * Mode keys matched by reflushUI's string switch; they must stay compile-time constants for
     * the case labels to compile.
     */
    public static final String ORDER_WAIT_SETTLEMENT = "order_wait_settlement";
    public static final String ORDER_WAIT_CONFIRM = "order_wait_confirm";
    public static final String ORDER_TAKE_ORDER = "order_take_order";
    /**
     * Starts as ORDER_WAIT_CONFIRM, so a view built from XML shows the full item with ll_tyd
     * before any setter runs.
     */
    private String orderStyle = ORDER_WAIT_CONFIRM;
    private Context mContext;
    private View mView;

    private RelativeLayout rlv_item;
    private RelativeLayout rlv_item_simple;
    private LinearLayout ll_tyd;//托运单
    private LinearLayout ll_ct;//车头

    private ImageView iv_take_order_commit;
    private TextView tv_place_start;//始发地
    private TextView tv_place_start2;
    private TextView tv_place_end;//目的地
    private TextView tv_place_end2;
    private TextView tv_fee;//运费
    private TextView tv_fee2;
    private TextView tv_load_time;//装货时间
    private TextView tv_menu_one;
    private TextView tv_menu_two;
    private TextView tv_menu_two2;
    private TextView tv_fee_detail;//运费明细
    private TextView tv_yxq;//有效期
    private TextView tv_jg;//价格

    //提货单号
    private LinearLayout layout_thdh;
    private TextView tv_thdh;

    public TakeOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        // Must follow init, because reflushUI dereferences the fields that init assigns.
        reflushUI();
    }

    private void init(){
        // Null parent drops the XML root's layout attributes; addView then uses RelativeLayout
        // defaults.
        mView = View.inflate(mContext, R.layout.take_order_view, null);
        rlv_item = (RelativeLayout) mView.findViewById(R.id.rlv_item);
        rlv_item_simple = (RelativeLayout) mView.findViewById(R.id.rlv_item_simple);
        iv_take_order_commit = (ImageView) mView.findViewById(R.id.iv_take_order_commit);
        tv_place_start = (TextView) mView.findViewById(R.id.tv_place_start);
        tv_place_start2 = (TextView) mView.findViewById(R.id.tv_place_start2);
        tv_place_end = (TextView) mView.findViewById(R.id.tv_place_end);
        tv_place_end2 = (TextView) mView.findViewById(R.id.tv_place_end2);
        tv_fee = (TextView) mView.findViewById(R.id.tv_fee);
        tv_fee2 = (TextView) mView.findViewById(R.id.tv_fee2);
        tv_load_time = (TextView) mView.findViewById(R.id.tv_load_time);
        tv_menu_one = (TextView) mView.findViewById(R.id.tv_menu_one);
        tv_menu_two = (TextView) mView.findViewById(R.id.tv_menu_two);
        tv_menu_two2 = (TextView) mView.findViewById(R.id.tv_menu_two2);
        tv_fee_detail = (TextView) mView.findViewById(R.id.tv_fee_detail);
        ll_tyd = (LinearLayout) mView.findViewById(R.id.ll_tyd);
        ll_ct = (LinearLayout) mView.findViewById(R.id.ll_ct);
        tv_yxq = (TextView) mView.findViewById(R.id.tv_yxq);
        tv_jg = (TextView) mView.findViewById(R.id.tv_jg);

        // reflushUI never touches layout_thdh, so callers control its visibility through
        // getLayout_thdh.
        layout_thdh = (LinearLayout) mView.findViewById(R.id.layout_thdh);
        tv_thdh = (TextView) mView.findViewById(R.id.tv_thdh);

        addView(mView);
    }

    /**
     * Applies visibility for the current orderStyle. A string matching no constant hits no case
     * and changes nothing, and a null orderStyle makes the switch throw NullPointerException.
     * Example: going from ORDER_TAKE_ORDER to ORDER_WAIT_SETTLEMENT hides rlv_item but leaves
     * ll_tyd gone and ll_ct visible, because that case does not set them.
     */
    private void reflushUI(){
        switch (orderStyle) {
            case ORDER_WAIT_CONFIRM:
                rlv_item.setVisibility(VISIBLE);
                rlv_item_simple.setVisibility(GONE);
                ll_tyd.setVisibility(VISIBLE);
                ll_ct.setVisibility(GONE);
                break;
            case ORDER_WAIT_SETTLEMENT:
                rlv_item.setVisibility(GONE);
                rlv_item_simple.setVisibility(VISIBLE);
                break;
            case ORDER_TAKE_ORDER:
                rlv_item.setVisibility(VISIBLE);
                rlv_item_simple.setVisibility(GONE);
                ll_tyd.setVisibility(GONE);
                ll_ct.setVisibility(VISIBLE);
                break;
        }
    }

    public String getOrderStyle() {
        return orderStyle;
    }

    /**
     * Setting the same value again only reapplies identical visibility; the new value takes effect
     * immediately rather than on the next layout pass.
     */
    public void setOrderStyle(String orderStyle) {
        this.orderStyle = orderStyle;
        reflushUI();
    }

    /**
     * Each getter returns the widget found in init, so changes made through it appear in this view
     * directly.
     */
    public ImageView getIv_take_order_commit() {
        return iv_take_order_commit;
    }

    public TextView getTv_place_start() {
        return tv_place_start;
    }

    public TextView getTv_place_start2() {
        return tv_place_start2;
    }

    public TextView getTv_place_end() {
        return tv_place_end;
    }

    public TextView getTv_place_end2() {
        return tv_place_end2;
    }

    public TextView getTv_fee() {
        return tv_fee;
    }

    public TextView getTv_fee2() {
        return tv_fee2;
    }

    public TextView getTv_load_time() {
        return tv_load_time;
    }

    public TextView getTv_menu_one() {
        return tv_menu_one;
    }

    public TextView getTv_menu_two() {
        return tv_menu_two;
    }

    public TextView getTv_menu_two2() {
        return tv_menu_two2;
    }

    public TextView getTv_fee_detail() {
        return tv_fee_detail;
    }

    public TextView getTv_jg() {
        return tv_jg;
    }

    public TextView getTv_yxq() {
        return tv_yxq;
    }

    public TextView getTv_thdh() {
        return tv_thdh;
    }

    public LinearLayout getLayout_thdh() {
        return layout_thdh;
    }
}
