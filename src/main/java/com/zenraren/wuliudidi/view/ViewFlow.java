/*
 * A FrameLayout that holds one child at a time: the adapter's view for mCurrentPosition. The
 * selection changes through setSelection, either from callers or from a horizontal fling caught by
 * the GestureDetector. The detector is fed from both the intercept and the touch paths. Every
 * selection is reported to the optional FlowIndicator.
 */
package com.zenraren.wuliudidi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * 横向翻页的视图，每次显示适配器中的一项，左右滑动切换
 */
public class ViewFlow extends FrameLayout {

    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    private Adapter mAdapter;
    private int mCurrentPosition;
    private FlowIndicator mIndicator;
    private final GestureDetector mGestureDetector;

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming DOWN makes onTouchEvent return true, so this view keeps getting the
                // rest of the gesture and a fling can be seen.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only fling along the horizontal axis counts. With velocityX -1200 and velocityY
                // 300, the negative X (finger moving left) gives position + 1.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    setSelection(mCurrentPosition + (velocityX < 0 ? 1 : -1));
                    return true;
                }
                return false;
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        // With a null or empty adapter, setSelection returns early, so the old child and the old
        // position stay as they were.
        setSelection(0);
    }

    public void setFlowIndicator(FlowIndicator indicator) {
        mIndicator = indicator;
        // The indicator must not be null. It is handed this view at once, before any switch is
        // reported.
        mIndicator.setViewFlow(this);
    }

    public int getSelectedItemPosition() {
        return mCurrentPosition;
    }

    public void setSelection(int position) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        // Clamps into range. With 5 items, 7 becomes 4 and -1 becomes 0. So stepping past either
        // end leaves the position at that end.
        mCurrentPosition = Math.max(0, Math.min(position, mAdapter.getCount() - 1));
        View old = getChildCount() > 0 ? getChildAt(0) : null;
        // The current child is passed as convertView, and it is only replaced when the adapter
        // returns a different view.
        View view = mAdapter.getView(mCurrentPosition, old, this);
        if (view != old) {
            removeAllViews();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mIndicator != null) {
            // Called on every setSelection, even when the position did not change.
            mIndicator.onSwitched(view, mCurrentPosition);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        // The detector watches the events, but returning false lets them still reach the children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
