/*
 * Inflates a small month heading into this RelativeLayout and exposes its month and content
 * TextViews so the caller can set their text. The class fills in nothing itself.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public class MonthTitleView extends RelativeLayout {

    private Context mContext;

    private View mView;

    private TextView tv_month;

    private TextView tv_content;

    public MonthTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * These lookups run once, from the constructor, so both getters return the same views for the
     * life of the instance.
     */
    private void init() {
        mView = View.inflate(mContext, R.layout.month_title_view, null);
        tv_month = (TextView) mView.findViewById(R.id.tv_month);
        tv_content = (TextView) mView.findViewById(R.id.tv_content);
        addView(mView);
    }

    public TextView getTv_month() {
        return tv_month;
    }

    public TextView getTv_content() {
        return tv_content;
    }
}
