/*
 * Binds goods and order items into take-order rows, leaving most of each row to
 * OrderBusiness.setOrderItemView and then adjusting the parts that depend on type. The isFromHome
 * flag, set only by the two-argument constructor, swaps the first menu text for the truck number.
 */
package com.zenraren.wuliudidi.czrestruct.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessmanager.OrderBusiness;
import com.zenraren.wuliudidi.czrestruct.businessview.TakeOrderView;
import com.zenraren.wuliudidi.czrestruct.model.GoodsItemBean;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;

import java.util.List;

public  class NewOrderTakeAdapter extends BaseQuickAdapter<GoodsItemBean, BaseViewHolder> {

    private boolean isFromHome = false;

    public NewOrderTakeAdapter(List<GoodsItemBean> data) {
        super(R.layout.order_take_item_layout, data);
    }

    public NewOrderTakeAdapter(List<GoodsItemBean> data, boolean isFromHome) {
        super(R.layout.order_take_item_layout, data);
        this.isFromHome = isFromHome;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItemBean item) {

        // Registers these ids as child click targets, so taps on them reach the adapter's
        // item-child click listener rather than the row click.
        helper.addOnClickListener(R.id.lay_complete_route_information);
        helper.addOnClickListener(R.id.iv_take_order_commit);
        helper.setGone(R.id.lay_complete_route_information, item.isDisRouteInformation());
        TakeOrderView take_order_view = helper.getView(R.id.take_order_view);
        OrderBusiness.setOrderItemView(take_order_view, item, true);
        // Runs after setOrderItemView so the truck number replaces the text set there; it applies
        // only to home items that are not GONGYING_WORKORDER and have a truck number.
        if(isFromHome && TextUtils.equals("GONGYING_WORKORDER", item.getType()) == false && StringUtils.isNotEmptyString(item.getTruckNumber())){
            take_order_view.getTv_menu_one().setText(item.getTruckNumber());
        }
        // The tyd block shows only for ZCT_WAYBILL, and the ct block only for the two GONGYING
        // types.
        helper.setGone(R.id.ll_tyd,TextUtils.equals("ZCT_WAYBILL", item.getType()));
        helper.setGone(R.id.ll_ct,TextUtils.equals("GONGYING_WORKORDER", item.getType()) || TextUtils.equals("GONGYING_WAYBILL", item.getType()) );
        helper.setText(R.id.tv_yxq, StringUtils.getNotNullStr(item.getExpirationDateStr()));
        // Price and unit are joined with nothing between them, so 120 with the unit /t gives
        // ￥120/t.
        helper.setText(R.id.tv_jg,  "￥" + item.getActualPrice() + item.getActualPriceUnit());
    }
}
