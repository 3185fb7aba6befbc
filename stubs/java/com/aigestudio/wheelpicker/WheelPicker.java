// Stand-in for AigeStudio WheelPicker com.aigestudio.wheelpicker.WheelPicker (not served): a vertical
// wheel of text items; the centred one is selected. Dragging scrolls it, releasing snaps to the
// nearest item and reports it to the OnItemSelectedListener.
package com.aigestudio.wheelpicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * Always five rows here, while the library's WheelPicker lets the visible item count be set.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mItemHeight;
    private final int mTextColor = Color.parseColor("#999999");
    private final int mSelectedTextColor = Color.parseColor("#333333");
    private List<?> mData = new ArrayList<>();
    private int mSelectedItemPosition;
    /** Scroll distance in px from item 0 at the centre. */
    private float mScrollY;
    private float mLastY;
    private ValueAnimator mAnimator;
    private OnItemSelectedListener mOnItemSelectedListener;

    /**
     * Text size and colours are fixed, and attrs only reach View; the library's WheelPicker also
     * reads its own XML attributes for these.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = (int) (mPaint.getFontSpacing() * 2);
    }

    public void setData(List data) {
        mData = data == null ? new ArrayList<>() : data;
        if (mSelectedItemPosition > mData.size() - 1) {
            mSelectedItemPosition = Math.max(0, mData.size() - 1);
        }
        mScrollY = mSelectedItemPosition * mItemHeight;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, false);
    }

    /** Moves the wheel to position; animated, the listener hears of it when the wheel stops. */
    public void setSelectedItemPosition(int position, boolean animated) {
        if (mData.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(position, mData.size() - 1));
        if (animated) {
            scrollToItem(position);
        } else {
            cancelAnimation();
            mSelectedItemPosition = position;
            mScrollY = position * mItemHeight;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        for (Object item : mData) {
            maxText = Math.max(maxText, mPaint.measureText(String.valueOf(item)));
        }
        int width = (int) maxText + getPaddingLeft() + getPaddingRight();
        int height = mItemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData.isEmpty()) {
            return;
        }
        float centreX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centreY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float textOffset = -(mPaint.descent() + mPaint.ascent()) / 2f;
        int nearest = Math.round(mScrollY / mItemHeight);
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        for (int i = nearest - half; i <= nearest + half; i++) {
            if (i < 0 || i >= mData.size()) {
                continue;
            }
            float y = centreY + i * mItemHeight - mScrollY;
            mPaint.setColor(i == nearest ? mSelectedTextColor : mTextColor);
            canvas.drawText(String.valueOf(mData.get(i)), centreX, y + textOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollY += mLastY - event.getY();
                mScrollY = Math.max(0, Math.min(mScrollY, (mData.size() - 1) * mItemHeight));
                mLastY = event.getY();
                invalidate();
                return true;
            // Release only snaps to the nearest item with no fling, while the library's
            // WheelPicker keeps scrolling with the release velocity before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollToItem(Math.round(mScrollY / mItemHeight));
                return true;
            default:
                return true;
        }
    }

    private void scrollToItem(final int position) {
        cancelAnimation();
        mAnimator = ValueAnimator.ofFloat(mScrollY, position * mItemHeight);
        mAnimator.setDuration(150);
        final ValueAnimator animator = mAnimator;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScrollY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled scroll has already been replaced (mAnimator changed or cleared).
                if (mAnimator == animator) {
                    mAnimator = null;
                    onSettled(position);
                }
            }
        });
        animator.start();
    }

    private void onSettled(int position) {
        mSelectedItemPosition = position;
        mScrollY = position * mItemHeight;
        invalidate();
        if (mOnItemSelectedListener != null && position < mData.size()) {
            mOnItemSelectedListener.onItemSelected(this, mData.get(position), position);
        }
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.cancel();
        }
    }
}
