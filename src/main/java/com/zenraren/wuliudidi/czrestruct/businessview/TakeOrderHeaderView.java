/*
 * Inflates a header with three status entries, each a LinearLayout paired with a TextView, and
 * attaches it to this LinearLayout at full width. Construction does every lookup once, and callers
 * reach the containers and labels through getters to change their text or visibility.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class TakeOrderHeaderView extends LinearLayout {
    private Context mContext;
    private View mView;

    /**
     * Looked up by id in take_order_head_view; each field is null if the layout lacks that id.
     */
    private LinearLayout lay_status_wait;
    private LinearLayout lay_status_onfinish;
    private LinearLayout lay_status_hasfinish;

    private TextView tv_status_wait;
    private TextView tv_status_onfinish;
    private TextView tv_status_hasfinish;

    public TakeOrderHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init(){
        mView = View.inflate(mContext, R.layout.take_order_head_view, null);
        lay_status_wait = (LinearLayout) mView.findViewById(R.id.lay_status_wait);
        lay_status_onfinish = (LinearLayout) mView.findViewById(R.id.lay_status_onfinish);
        lay_status_hasfinish = (LinearLayout) mView.findViewById(R.id.lay_status_hasfinish);

        tv_status_wait = (TextView) mView.findViewById(R.id.tv_status_wait);
        tv_status_onfinish = (TextView) mView.findViewById(R.id.tv_status_onfinish);
        tv_status_hasfinish = (TextView) mView.findViewById(R.id.tv_status_hasfinish);

        // Explicit MATCH_PARENT width and WRAP_CONTENT height are needed because inflating with a
        // null parent discards the root's XML layout attributes; without them the header would
        // fall back to LinearLayout's defaults, which depend on its orientation.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mView, layoutParams);
    }

    public LinearLayout getLay_status_wait() {
        return lay_status_wait;
    }

    public LinearLayout getLay_status_onfinish() {
        return lay_status_onfinish;
    }

    public LinearLayout getLay_status_hasfinish() {
        return lay_status_hasfinish;
    }

    public TextView getTv_status_wait() {
        return tv_status_wait;
    }

    public TextView getTv_status_onfinish() {
        return tv_status_onfinish;
    }

    public TextView getTv_status_hasfinish() {
        return tv_status_hasfinish;
    }
}
