/*
 * Holds a row of order tools whose visibility setStaus derives from a status string and a boolean
 * flag. Only the transport-agreement entry gets a handler here. It opens a dialog over the
 * activity that ActivityManager reports as current, not over this view's context. The other
 * entries are exposed through getters for the caller to wire.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.util.DialogUtils;
import com.zenraren.wuliudidi.utils.ActivityManager;

public class OrderDetailConvenientToolView extends RelativeLayout {

    private Context mContext;

    private View mView;

    private TextView tv_see_tran_route;
    private TextView tv_exception;
    private TextView tv_contact_us;
    private TextView tv_danju;
    private TextView tv_receipt;
    private TextView tv_transport_agreement;

    public OrderDetailConvenientToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        mView = View.inflate(mContext, R.layout.order_detail_convenient_tool_view, null);
        tv_see_tran_route = (TextView) mView.findViewById(R.id.tv_see_tran_route);
        tv_exception = (TextView) mView.findViewById(R.id.tv_exception);
        tv_contact_us = (TextView) mView.findViewById(R.id.tv_contact_us);
        tv_receipt = (TextView) mView.findViewById(R.id.tv_receipt);
        tv_danju = (TextView) mView.findViewById(R.id.tv_danju);

        tv_transport_agreement = (TextView) mView.findViewById(R.id.tv_transport_agreement);
        // tv_transport_agreement has no getter and setStaus never hides it, so it stays visible
        // and bound to this handler.
        tv_transport_agreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showTransportAgreementDialog(ActivityManager.getInstance().getCurrentActivity());
            }
        });

        addView(mView);
    }

    public TextView getTv_see_tran_route() {
        return tv_see_tran_route;
    }

    public TextView getTv_exception() {
        return tv_exception;
    }

    public TextView getTv_contact_us() {
        return tv_contact_us;
    }

    public TextView getTv_receipt() {
        return tv_receipt;
    }

    public TextView getTv_danju() {
        return tv_danju;
    }

    public void setStaus(String status, boolean isMustTransHistory) {
        // Every entry is first reset to visible so a call does not inherit views hidden by an
        // earlier one. Route and contact stay visible in every outcome.
        tv_see_tran_route.setVisibility(View.VISIBLE);
        tv_exception.setVisibility(View.VISIBLE);
        tv_contact_us.setVisibility(View.VISIBLE);
        tv_danju.setVisibility(View.VISIBLE);
        tv_receipt.setVisibility(View.VISIBLE);
        // For "WAIT_SIGN" with the flag false, receipt shows and danju and exception are hidden.
        // For "TRANSPORT", danju and receipt are hidden and exception shows. Any other combination
        // shows danju and hides receipt and exception. A null status throws NullPointerException.
        boolean isWaitSignAndNotDone = status.equals("WAIT_SIGN") && !isMustTransHistory;
        tv_receipt.setVisibility(isWaitSignAndNotDone ? View.VISIBLE : View.GONE);
        tv_danju.setVisibility(isWaitSignAndNotDone ? View.GONE : View.VISIBLE);
        if (status.equals("TRANSPORT")) {//在途
            tv_danju.setVisibility(View.GONE);
            tv_receipt.setVisibility(View.GONE);
        } else {
            tv_exception.setVisibility(View.GONE);
        }
    }
}
