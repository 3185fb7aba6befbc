/*
 * Inflates the stick_view layout once in its constructor and adds it as this RelativeLayout's only
 * child, then looks up a month and a content text view into private fields that have no accessors.
 */
package com.zenraren.wuliudidi.czrestruct.businessview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

/**
 * 粘性头部
 */
public class StickView extends RelativeLayout {
    private Context mContext;
    private View mView;

    private TextView tv_month;
    private TextView tv_content;

    public StickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init(){
        mView = View.inflate(mContext, R.layout.stick_view, null);
        tv_month = (TextView) mView.findViewById(R.id.tv_month);
        tv_content = (TextView) mView.findViewById(R.id.tv_content);
        addView(mView);
    }
}
