/*
 * Draws a vertical wheel of text rows with the selection at the centre between two lines, and
 * scrolls it by drag, fling or tap. The scroll state is curIndex plus offsetY. applyScroll adds
 * distance, steps curIndex whenever offsetY passes half a row, and reports onScrollChanged for
 * each step. Drags call applyScroll directly. Flings and taps drive a Scroller through
 * scrollRunnable, which feeds frame deltas to applyScroll. When the Scroller ends, the runnable
 * runs settle to ease offsetY to 0, or, once settled, reports onScrollFinished. moveTo and
 * setDataList jump without animation.
 */
package com.zenraren.wuliudidi.czrestruct.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列一列文字，中间一行为当前选中项；上下拖动或快速滑动后自动停在某一行
 */
public class EasyPickerView extends View {

    // Rows shown when the height is wrap_content; the middle one is the selection.
    private static final int VISIBLE_ROWS = 5;
    /**
     * Colour of the row at the centre; rows blend toward SIDE_COLOR as they move one row away.
     */
    private static final int CENTER_COLOR = Color.parseColor("#333333");
    private static final int SIDE_COLOR = Color.parseColor("#999999");
    private static final int LINE_COLOR = Color.parseColor("#E5E5E5");

    private final List<String> dataList = new ArrayList<>();
    /**
     * Row shown in the middle, kept within 0..size-1, and 0 when the list is empty.
     */
    private int curIndex;
    // How far the rows are drawn below their resting place, in px; kept within half a row.
    private float offsetY;

    private final Paint textPaint;
    private final Paint linePaint;
    /**
     * Height of one row; stepping, measuring, drawing and tap targets all work in whole rows of
     * this size.
     */
    private final int itemHeight;
    private final int textPadding;

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean isDragging;
    /**
     * Scroller positions are absolute from 0, so the difference from this value is the per-frame
     * delta given to applyScroll.
     */
    private int lastScrollerY;
    /**
     * True while the final ease-back runs. It tells scrollRunnable whether a finished Scroller
     * means settle next or report the end.
     */
    private boolean settling;

    private OnScrollChangedListener onScrollChangedListener;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                // A positive Scroller Y, as from a downward fling, moves rows down, which lowers
                // curIndex.
                applyScroll(y - lastScrollerY);
                lastScrollerY = y;
                invalidate();
            }
            if (!scroller.isFinished()) {
                postOnAnimation(this);
            } else if (!settling) {
                settle();
            } else {
                settling = false;
                // Forces an exact rest position, dropping any remainder left by the Scroller's
                // whole-pixel steps.
                offsetY = 0;
                invalidate();
                if (onScrollChangedListener != null && !dataList.isEmpty()) {
                    onScrollChangedListener.onScrollFinished(curIndex);
                }
            }
        }
    };

    public EasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(1);
        itemHeight = dp2px(40);
        textPadding = dp2px(10);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Shows a copy of the list. The selection keeps its index, moved back to the last row when the
     * new list is shorter; the listener hears of such a move.
     */
    public void setDataList(ArrayList<String> list) {
        // Stops any running animation so its deltas are not applied to the new list.
        stopScroll();
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        int oldIndex = curIndex;
        // Example: index 7 with a new 5-row list becomes 4; an empty list gives max(0, -1) = 0.
        curIndex = Math.max(0, Math.min(curIndex, dataList.size() - 1));
        offsetY = 0;
        // Layout is requested again because the measured width depends on the longest text.
        requestLayout();
        invalidate();
        // The listener hears only of an index change, not of new content at the same index.
        if (curIndex != oldIndex) {
            notifyChanged();
            notifyFinished();
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    /**
     * Selects the row at index (kept within the list) and reports it.
     */
    public void moveTo(int index) {
        if (dataList.isEmpty()) {
            return;
        }
        stopScroll();
        // Out-of-range input is clamped: moveTo(-3) selects row 0. Both notifications fire even
        // when the index is unchanged.
        curIndex = Math.max(0, Math.min(index, dataList.size() - 1));
        offsetY = 0;
        invalidate();
        notifyChanged();
        notifyFinished();
    }

    /**
     * Moves the selection by offset rows, down the list for a positive offset.
     */
    public void moveBy(int offset) {
        // moveBy(1) selects the next row; going past either end stops at the first or last row.
        moveTo(curIndex + offset);
    }

    private void notifyChanged() {
        // An empty list produces no notifications.
        if (onScrollChangedListener != null && !dataList.isEmpty()) {
            onScrollChangedListener.onScrollChanged(curIndex);
        }
    }

    private void notifyFinished() {
        if (onScrollChangedListener != null && !dataList.isEmpty()) {
            onScrollChangedListener.onScrollFinished(curIndex);
        }
    }

    private void stopScroll() {
        removeCallbacks(scrollRunnable);
        scroller.forceFinished(true);
        // Cleared so the next scrollRunnable run after a fling treats the Scroller's end as a
        // fling end and settles.
        settling = false;
    }

    /**
     * Moves the rows down by dy px (up for a negative dy), stepping the selection each time a row
     * passes the middle. The first and last rows cannot be pulled past the middle.
     */
    private void applyScroll(float dy) {
        if (dataList.isEmpty()) {
            return;
        }
        // Example with itemHeight 40: offsetY 15 plus dy 10 gives 25, which is over 20, so
        // curIndex drops by 1 and offsetY becomes -15. The loops handle a delta of several rows at
        // once.
        offsetY += dy;
        while (offsetY > itemHeight / 2f && curIndex > 0) {
            curIndex--;
            offsetY -= itemHeight;
            notifyChanged();
        }
        while (offsetY < -itemHeight / 2f && curIndex < dataList.size() - 1) {
            curIndex++;
            offsetY += itemHeight;
            notifyChanged();
        }
        // At the first or last row, offsetY cannot move further outward and is pinned to 0.
        if (curIndex == 0 && offsetY > 0) {
            offsetY = 0;
        }
        if (curIndex == dataList.size() - 1 && offsetY < 0) {
            offsetY = 0;
        }
        invalidate();
    }

    /**
     * Eases the current row back into the middle; onScrollFinished follows when it stops.
     */
    private void settle() {
        settling = true;
        lastScrollerY = 0;
        // Scrolls by -offsetY over 200 ms; offsetY 12 means a Scroller run to -12, ending at 0.
        scroller.startScroll(0, 0, 0, (int) -offsetY, 200);
        postOnAnimation(scrollRunnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxTextWidth = 0;
        for (String text : dataList) {
            maxTextWidth = Math.max(maxTextWidth, textPaint.measureText(text));
        }
        // Width fits the longest text plus textPadding on each side and the view padding;
        // resolveSize then applies the parent's limit.
        int width = resolveSize((int) maxTextWidth + textPadding * 2 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Height for VISIBLE_ROWS rows: five 40 dp rows give 200 dp plus padding.
        int height = resolveSize(itemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // These lines mark the top and bottom of the selected row's slot.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, linePaint);
        if (dataList.isEmpty()) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so this shift centres the text on y; ascent -15 and descent 4 give a
        // shift of 5.5.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        // Rows needed from the centre to an edge, plus one for a row partly in view: centerY 100
        // with itemHeight 40 gives ceil(2.5)+1 = 4, so k runs from -4 to 4.
        int half = (int) Math.ceil(centerY / itemHeight) + 1;
        for (int k = -half; k <= half; k++) {
            int index = curIndex + k;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + k * itemHeight + offsetY;
            // 0 in the middle, 1 from one row away and beyond.
            float distance = Math.min(1f, Math.abs(y - centerY) / itemHeight);
            textPaint.setColor(blend(CENTER_COLOR, SIDE_COLOR, distance));
            // VISIBLE_ROWS / 2 + 1 is 3 in integer division, so rows three or more away are drawn
            // at alpha 255 * 0.3, which is 76.
            float farAway = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ROWS / 2 + 1)));
            textPaint.setAlpha((int) (255 * (1 - 0.7f * farAway)));
            canvas.drawText(dataList.get(index), centerX, y + baselineShift, textPaint);
        }
    }

    private static int blend(int from, int to, float ratio) {
        // Linear mix per channel; the alpha set afterwards replaces the fully opaque result.
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio);
        return Color.rgb(r, g, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Obtained on first use and recycled on detach.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScroll();
                // Clearing and re-adding the down event makes the velocity cover only this
                // gesture.
                velocityTracker.clear();
                velocityTracker.addMovement(event);
                downY = lastY = y;
                isDragging = false;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // lastY resets when the slop is crossed, so the slop distance itself does not jump
                // the rows.
                if (!isDragging && Math.abs(y - downY) > touchSlop) {
                    isDragging = true;
                    lastY = y;
                }
                if (isDragging) {
                    applyScroll(y - lastY);
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (isDragging && Math.abs(velocity) > minFlingVelocity) {
                    settling = false;
                    lastScrollerY = 0;
                    // The fling is bounded to the whole list height in either direction;
                    // applyScroll still stops curIndex at the ends. Because settling is false,
                    // settle runs when the fling ends.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -itemHeight * dataList.size(), itemHeight * dataList.size());
                    postOnAnimation(scrollRunnable);
                } else if (!isDragging) {
                    // A tap on another row scrolls it into the middle.
                    int rows = Math.round((y - getHeight() / 2f) / itemHeight);
                    // Example: a tap 90 px below centre with itemHeight 40 gives round(2.25) = 2,
                    // so the rows scroll up 80 px and curIndex rises by 2. settling is true, so
                    // the end is reported without a separate settle.
                    if (rows != 0) {
                        settling = true;
                        lastScrollerY = 0;
                        scroller.startScroll(0, 0, 0, -rows * itemHeight, 300);
                        postOnAnimation(scrollRunnable);
                    } else if (offsetY != 0) {
                        // A tap on the centre row only eases back any leftover offset.
                        settle();
                    }
                } else {
                    settle();
                }
                isDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                // A cancelled gesture still eases the rows back into place.
                settle();
                break;
        }
        // Every event is consumed so this view keeps receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending animation stops so scrollRunnable does not run on a detached view.
        stopScroll();
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * onScrollChanged fires for each row step during scrolling, and onScrollFinished once the
     * wheel rests or jumps to a row.
     */
    public interface OnScrollChangedListener {
        /**
         * 滚动中选中行变化
         */
        void onScrollChanged(int curIndex);

        /**
         * 滚动停止，curIndex 为最终选中行
         */
        void onScrollFinished(int curIndex);
    }
}
