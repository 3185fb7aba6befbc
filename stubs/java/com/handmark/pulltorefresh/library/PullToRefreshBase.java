// Stand-in for handmark Android-PullToRefresh com.handmark.pulltorefresh.library.PullToRefreshBase (not
// served): wraps a scrolling view; pulling it down from its top past the header height (in mode
// PULL_DOWN_TO_REFRESH) shows the refreshing header and calls the OnRefreshListener, and
// onRefreshComplete slides it back.
package com.handmark.pulltorefresh.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends FrameLayout {

    public enum Mode {
        DISABLED,
        PULL_DOWN_TO_REFRESH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;

    private final T mRefreshableView;
    private final LoadingLayout mHeaderLayout;
    private final LoadingLayout mFooterLayout;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private Mode mMode = Mode.PULL_DOWN_TO_REFRESH;
    private OnRefreshListener<T> mOnRefreshListener;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    private int mOffset;
    private ValueAnimator mAnimator;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density + 0.5f);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The header here is only a text label. The library's loading layout also shows an
        // indicator image that turns while pulling and refreshing.
        mHeaderLayout = new LoadingLayout(context, "下拉刷新", "正在刷新...", "松开刷新");
        addView(mHeaderLayout, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        mHeaderLayout.setTranslationY(-mHeaderHeight);
        // Kept for its labels; no mode here pulls from the end.
        mFooterLayout = new LoadingLayout(context, "上拉加载", "正在加载...", "松开加载");
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    /** The header (includeStart) and/or footer (includeEnd) texts. */
    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                if (includeStart) mHeaderLayout.pullLabel = label;
                if (includeEnd) mFooterLayout.pullLabel = label;
                refreshLabels();
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) mHeaderLayout.refreshingLabel = label;
                if (includeEnd) mFooterLayout.refreshingLabel = label;
                refreshLabels();
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (includeStart) mHeaderLayout.releaseLabel = label;
                if (includeEnd) mFooterLayout.releaseLabel = label;
                refreshLabels();
            }
        };
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /** True while the refresh started from the header (the only way a refresh starts here). */
    public boolean isHeaderShown() {
        return mRefreshing || mOffset > 0;
    }

    public final void onRefreshComplete() {
        if (mRefreshing) {
            mRefreshing = false;
            refreshLabels();
            animateOffset(0);
        }
    }

    private void refreshLabels() {
        if (mRefreshing) {
            mHeaderLayout.setText(mHeaderLayout.refreshingLabel);
        } else if (mOffset >= mHeaderHeight) {
            mHeaderLayout.setText(mHeaderLayout.releaseLabel);
        } else {
            mHeaderLayout.setText(mHeaderLayout.pullLabel);
        }
    }

    private void setOffset(int offset) {
        mOffset = offset;
        mRefreshableView.setTranslationY(offset);
        mHeaderLayout.setTranslationY(offset - mHeaderHeight);
    }

    private void animateOffset(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                mDragging = false;
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    // While refreshing, this stub passes moves on to the list, so it scrolls. The
                    // library by default consumes touches during a refresh, because scrolling
                    // while refreshing is off.
                    if (mMode == Mode.PULL_DOWN_TO_REFRESH && !mRefreshing && y - mDownY > mTouchSlop
                            && !mRefreshableView.canScrollVertically(-1)) {
                        mDragging = true;
                        mDownY = y;
                        if (mAnimator != null) {
                            mAnimator.cancel();
                        }
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    } else {
                        return super.dispatchTouchEvent(ev);
                    }
                }
                setOffset(Math.max(0, Math.min((int) ((y - mDownY) / FRICTION), mHeaderHeight * 3)));
                refreshLabels();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return super.dispatchTouchEvent(ev);
                }
                mDragging = false;
                if (mOffset >= mHeaderHeight) {
                    mRefreshing = true;
                    refreshLabels();
                    animateOffset(mHeaderHeight);
                    // This stub calls the listener as soon as the finger lifts, while the header
                    // is still sliding to its height. The library calls it only once that scroll
                    // has finished.
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onRefresh(this);
                    }
                } else {
                    animateOffset(0);
                }
                return true;
            default:
                return mDragging || super.dispatchTouchEvent(ev);
        }
    }

    private static class LoadingLayout extends TextView {
        CharSequence pullLabel;
        CharSequence refreshingLabel;
        CharSequence releaseLabel;

        LoadingLayout(Context context, CharSequence pull, CharSequence refreshing, CharSequence release) {
            super(context);
            pullLabel = pull;
            refreshingLabel = refreshing;
            releaseLabel = release;
            setGravity(Gravity.CENTER);
            setTextColor(Color.parseColor("#666666"));
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            setText(pull);
        }
    }
}
