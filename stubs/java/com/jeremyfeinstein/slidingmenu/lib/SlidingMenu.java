// Stand-in for the app's modified jfeinstein10 SlidingMenu com.jeremyfeinstein.slidingmenu.lib.SlidingMenu
// (not served): a left menu behind the activity's content. The content slides right to show it (drag from
// the left margin, or showMenu); tapping or dragging the visible content closes it. The modified library
// also reports the open fraction to an OnScrollDistanceListener.
package com.jeremyfeinstein.slidingmenu.lib;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0;

    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;

    public static final int SLIDING_WINDOW = 0;
    public static final int SLIDING_CONTENT = 1;

    public interface OnOpenListener {
        void onOpen();
    }

    /** width: how far the menu is open, 0 (closed) to 1 (open); position: 0 open, 1 closed. */
    public interface OnScrollDistanceListener {
        void onPageScrolled(float width, int position);
    }

    private final FrameLayout mBehind;
    private final View mFade;
    private final FrameLayout mAbove;
    private final int mTouchSlop;
    private final int mMarginThreshold;
    private int mTouchModeAbove = TOUCHMODE_MARGIN;
    private int mBehindOffset;
    private int mBehindWidth = -1;
    private boolean mFadeEnabled = true;
    private float mFadeDegree = 0.33f;
    private float mFraction;
    private boolean mOpen;
    private ValueAnimator mAnimator;
    private OnOpenListener mOnOpenListener;
    private OnScrollDistanceListener mOnScrollDistanceListener;

    private float mDownX;
    private float mDownY;
    private float mDownFraction;
    private boolean mCandidate;
    private boolean mDragging;

    public SlidingMenu(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMarginThreshold = (int) (48 * getResources().getDisplayMetrics().density + 0.5f);
        mBehind = new FrameLayout(context);
        mBehind.setVisibility(INVISIBLE);
        // The menu stays fixed behind the sliding content in this stub. SlidingMenu by default
        // also moves the menu by part of the content's distance (behind scroll scale 0.33).
        addView(mBehind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mFade = new View(context);
        mFade.setBackgroundColor(Color.BLACK);
        mFade.setClickable(false);
        mBehind.addView(mFade, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mAbove = new FrameLayout(context);
        addView(mAbove, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMode(int mode) {
        // This stub throws for every mode except LEFT. SlidingMenu also supports RIGHT and
        // LEFT_RIGHT.
        if (mode != LEFT) {
            throw new IllegalStateException("Only SlidingMenu.LEFT is supported");
        }
    }

    public void setTouchModeAbove(int touchMode) {
        mTouchModeAbove = touchMode;
    }

    /** How much of the content stays visible when the menu is open. */
    public void setBehindOffsetRes(int resId) {
        mBehindOffset = getResources().getDimensionPixelSize(resId);
        mBehindWidth = -1;
        requestLayout();
    }

    public void setBehindWidthRes(int resId) {
        mBehindWidth = getResources().getDimensionPixelSize(resId);
        requestLayout();
    }

    public void setFadeEnabled(boolean enabled) {
        mFadeEnabled = enabled;
        updateFade();
    }

    public void setFadeDegree(float degree) {
        mFadeDegree = degree;
        updateFade();
    }

    public void setMenu(int layoutResId) {
        View menu = LayoutInflater.from(getContext()).inflate(layoutResId, mBehind, false);
        mBehind.removeAllViews();
        mBehind.addView(menu);
        mBehind.addView(mFade, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnOpenListener(OnOpenListener listener) {
        mOnOpenListener = listener;
    }

    public void setOnScrollDistanceListener(OnScrollDistanceListener listener) {
        mOnScrollDistanceListener = listener;
    }

    /** SLIDING_CONTENT: the activity's content view moves into this menu's sliding part. */
    public void attachToActivity(Activity activity, int slideStyle, boolean actionbarOverlay) {
        if (getParent() != null) {
            throw new IllegalStateException("This SlidingMenu appears to already be attached");
        }
        ViewGroup parent;
        // Here any slideStyle other than SLIDING_WINDOW is treated as SLIDING_CONTENT, while
        // SlidingMenu throws for an unknown style. actionbarOverlay is ignored here, whereas
        // SlidingMenu, when it is true, does not apply the system window insets as padding.
        if (slideStyle == SLIDING_WINDOW) {
            parent = (ViewGroup) activity.getWindow().getDecorView();
        } else {
            parent = (ViewGroup) activity.findViewById(android.R.id.content);
        }
        View content = parent.getChildAt(0);
        parent.removeView(content);
        parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mAbove.addView(content);
    }

    public void showMenu(boolean animate) {
        open(true, animate);
    }

    private int behindWidth() {
        return mBehindWidth >= 0 ? mBehindWidth : Math.max(0, getWidth() - mBehindOffset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int behind = mBehindWidth >= 0 ? mBehindWidth : Math.max(0, width - mBehindOffset);
        if (mBehind.getLayoutParams().width != behind) {
            mBehind.getLayoutParams().width = behind;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mAbove.setTranslationX(mFraction * behindWidth());
    }

    private void open(boolean open, boolean animate) {
        boolean opening = open && !mOpen;
        mOpen = open;
        float target = open ? 1f : 0f;
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (opening && mOnOpenListener != null) {
            mOnOpenListener.onOpen();
        }
        if (!animate) {
            setFraction(target);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mFraction, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setFraction((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void setFraction(float fraction) {
        mFraction = Math.max(0f, Math.min(1f, fraction));
        mAbove.setTranslationX(mFraction * behindWidth());
        mBehind.setVisibility(mFraction > 0f ? VISIBLE : INVISIBLE);
        updateFade();
        if (mOnScrollDistanceListener != null) {
            mOnScrollDistanceListener.onPageScrolled(mFraction, mFraction >= 1f ? 0 : 1);
        }
    }

    private void updateFade() {
        mFade.setAlpha(mFadeEnabled ? mFadeDegree * (1f - mFraction) : 0f);
        mFade.setVisibility(mFadeEnabled ? VISIBLE : GONE);
    }

    private boolean onContent(float x) {
        return x >= mFraction * behindWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownFraction = mFraction;
                mDragging = false;
                if (mOpen) {
                    mCandidate = onContent(mDownX);
                    return mCandidate;
                }
                mCandidate = mTouchModeAbove == TOUCHMODE_FULLSCREEN
                        || mTouchModeAbove == TOUCHMODE_MARGIN && mDownX <= mMarginThreshold;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mCandidate && startDragIfMoved(ev)) {
                    return true;
                }
                return false;
            default:
                return mDragging;
        }
    }

    private boolean startDragIfMoved(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mDragging = true;
            if (mAnimator != null) {
                mAnimator.cancel();
                mAnimator = null;
            }
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mCandidate) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfMoved(ev)) {
                    int width = Math.max(1, behindWidth());
                    setFraction(mDownFraction + (ev.getX() - mDownX) / width);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    open(mFraction > 0.5f, true);
                } else if (mOpen) {
                    open(false, true);
                }
                mDragging = false;
                mCandidate = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    open(mFraction > 0.5f, true);
                }
                mDragging = false;
                mCandidate = false;
                return true;
            default:
                return true;
        }
    }
}
