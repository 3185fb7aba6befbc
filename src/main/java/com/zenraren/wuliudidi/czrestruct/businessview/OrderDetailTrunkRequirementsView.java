/*
 * Inflates the order_detail_trunk_requirements_view layout into this RelativeLayout once at
 * construction and exposes its three text views through getters, so callers write the truck
 * length, truck type and over-limit text straight into the live widgets.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class OrderDetailTrunkRequirementsView extends RelativeLayout {
    private Context mContext;
    private View mView;

    private TextView tv_truckLength;
    private TextView tv_transTruckType;
    private TextView tv_isOverLimit;

    public OrderDetailTrunkRequirementsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init(){
        // A null parent means the XML root's layout attributes are dropped, and addView attaches
        // the result with RelativeLayout defaults.
        mView = View.inflate(mContext, R.layout.order_detail_trunk_requirements_view, null);
        tv_truckLength = (TextView) mView.findViewById(R.id.tv_truckLength);
        tv_transTruckType = (TextView) mView.findViewById(R.id.tv_transTruckType);
        tv_isOverLimit = (TextView) mView.findViewById(R.id.tv_isOverLimit);
        addView(mView);
    }

    public TextView getTv_truckLength() {
        return tv_truckLength;
    }

    public TextView getTv_transTruckType() {
        return tv_transTruckType;
    }

    public TextView getTv_isOverLimit() {
        return tv_isOverLimit;
    }
}
