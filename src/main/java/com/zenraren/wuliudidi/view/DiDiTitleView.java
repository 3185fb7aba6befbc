/*
 * Inflates view_didi_title into itself and keeps its back, title and right text views. Callers set
 * the title, wire the back view to finish an Activity, and take the right view to set its text and
 * handlers.
 */
package com.zenraren.wuliudidi.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

/**
 * 标题栏：左边返回，中间标题，右边文字按钮
 */
public class DiDiTitleView extends RelativeLayout {
    private TextView mTvBack;
    private TextView mTvTitle;
    private TextView mTvRight;

    public DiDiTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot set to true the returned view is this layout, so the lookups below
        // search the inflated children. Because this runs in the constructor, the setters work
        // right after construction.
        View view = LayoutInflater.from(context).inflate(R.layout.view_didi_title, this, true);
        mTvBack = (TextView) view.findViewById(R.id.didi_title_back);
        mTvTitle = (TextView) view.findViewById(R.id.didi_title_text);
        mTvRight = (TextView) view.findViewById(R.id.didi_title_right);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 点击返回关闭页面
     */
    public void setBack(final Activity activity) {
        mTvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * Handed out directly, so callers set its text, visibility and click listener themselves.
     */
    public TextView getRightTextView() {
        return mTvRight;
    }
}
