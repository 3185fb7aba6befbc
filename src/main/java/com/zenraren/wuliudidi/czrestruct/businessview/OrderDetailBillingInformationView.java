/*
 * Shows an order's fee breakdown as a list plus a total-fee label. One FeeDetailAdapter is created
 * and attached in init and then reused, so setList only swaps its data. The total is not computed
 * from the list; the caller must set it through getTv_totalFee.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.adapter.FeeDetailAdapter;
import com.zenraren.wuliudidi.czrestruct.model.CommonBean;
import com.zenraren.wuliudidi.czrestruct.view.MyListView;

import java.util.List;

public class OrderDetailBillingInformationView extends RelativeLayout {

    private Context mContext;
    private View mView;

    private TextView tv_totalFee;

    private MyListView lv_fee_detail;

    private FeeDetailAdapter adapter;

    public OrderDetailBillingInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        mView = View.inflate(mContext, R.layout.order_detail_billing_information_view, null);
        tv_totalFee = (TextView) mView.findViewById(R.id.tv_totalFee);
        lv_fee_detail = (MyListView) mView.findViewById(R.id.lv_fee_detail);
        addView(mView);
        adapter = new FeeDetailAdapter(mContext);
        lv_fee_detail.setAdapter(adapter);
    }

    /**
     * notifyDataSetChanged has to follow setList so the attached list view rebuilds its rows from
     * the new data.
     */
    public void setList(List<CommonBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    public TextView getTv_totalFee() {
        return tv_totalFee;
    }
}
