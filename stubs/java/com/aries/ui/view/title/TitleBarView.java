// Stand-in for AriesHoo UIWidget com.aries.ui.view.title.TitleBarView (not served): a title bar with a
// left action (back by default), a centred title or custom centre views, a right text action and a
// divider below.
package com.aries.ui.view.title;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aries.ui.util.StatusBarUtil;

public class TitleBarView extends LinearLayout {

    private final TextView mLeftTv;
    private final LinearLayout mCenterLayout;
    private final TextView mTitleMainTv;
    private final TextView mRightTv;
    private final View mDivider;

    /**
     * Only this constructor exists here, and attrs are handed to the superclass without reading
     * any title-bar attributes; the library reads its own styleable attributes from the XML.
     */
    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(12);

        FrameLayout bar = new FrameLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));

        mLeftTv = new TextView(context);
        mLeftTv.setGravity(Gravity.CENTER_VERTICAL);
        mLeftTv.setPadding(pad, 0, pad, 0);
        mLeftTv.setTextColor(Color.parseColor("#333333"));
        mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftTv.setText("返回");
        bar.addView(mLeftTv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mCenterLayout = new LinearLayout(context);
        mCenterLayout.setGravity(Gravity.CENTER);
        bar.addView(mCenterLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTitleMainTv = new TextView(context);
        mTitleMainTv.setTextColor(Color.parseColor("#333333"));
        mTitleMainTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleMainTv.setSingleLine(true);
        mCenterLayout.addView(mTitleMainTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mRightTv = new TextView(context);
        mRightTv.setGravity(Gravity.CENTER_VERTICAL);
        mRightTv.setPadding(pad, 0, pad, 0);
        mRightTv.setTextColor(Color.parseColor("#333333"));
        mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        bar.addView(mRightTv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mDivider = new View(context);
        mDivider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(mDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public TitleBarView setLeftVisible(boolean visible) {
        mLeftTv.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** Shows the drawable instead of the default "返回" text. */
    public TitleBarView setLeftTextDrawable(int resId) {
        mLeftTv.setText("");
        mLeftTv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    public TitleBarView setOnLeftTextClickListener(View.OnClickListener listener) {
        mLeftTv.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setTitleMainText(int resId) {
        return setTitleMainText(getContext().getText(resId));
    }

    public TitleBarView setTitleMainText(CharSequence title) {
        mTitleMainTv.setText(title);
        return this;
    }

    public TitleBarView setTitleMainTextColor(int color) {
        mTitleMainTv.setTextColor(color);
        return this;
    }

    public TitleBarView setRightVisible(boolean visible) {
        mRightTv.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TitleBarView setRightText(int resId) {
        return setRightText(getContext().getText(resId));
    }

    public TitleBarView setRightText(CharSequence text) {
        mRightTv.setText(text);
        return this;
    }

    public TitleBarView setOnRightTextClickListener(View.OnClickListener listener) {
        mRightTv.setOnClickListener(listener);
        return this;
    }

    /** Puts the action's view in the centre, in place of the title text. */
    public TitleBarView addCenterAction(ViewAction action) {
        mTitleMainTv.setVisibility(GONE);
        View view = action.getView();
        if (view.getParent() != null) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        mCenterLayout.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Divider height in px. */
    public TitleBarView setDividerHeight(int height) {
        mDivider.getLayoutParams().height = height;
        mDivider.requestLayout();
        return this;
    }

    public TitleBarView setDividerBackgroundColor(int color) {
        mDivider.setBackgroundColor(color);
        return this;
    }

    /** true: dark status-bar icons (for a light bar); false: light icons. */
    public TitleBarView setStatusBarLightMode(boolean lightMode) {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            StatusBarUtil.setLightMode((Activity) context, lightMode);
        }
        return this;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public class ViewAction {
        private final View mView;

        public ViewAction(View view) {
            mView = view;
        }

        public View getView() {
            return mView;
        }
    }
}
