/*
 * Lays out every adapter item side by side in one row and scrolls that row by moving the children.
 * When mDataChanged is set by setAdapter or the data observer, the next measure or layout rebuilds
 * all children in fillChildren, reusing the old child at the same index when its view type
 * matches. onLayout places the children shifted left by mOffset and computes mMaxOffset;
 * scrollToOffset then moves them in place without another layout. Touch handling tells a drag, a
 * fling run by the Scroller, and a tap that becomes performItemClick apart.
 */
package com.zenraren.wuliudidi.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向列表：按 adapter 的顺序从左到右排列所有条目，左右拖动/快速滑动浏览，点击条目回调
 * OnItemClickListener
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    /**
     * Observed by mDataObserver, which setAdapter registers with it and unregisters from the
     * previous adapter.
     */
    private ListAdapter mAdapter;
    /**
     * Set by setAdapter and by the observer, cleared only at the end of fillChildren, and checked
     * in both onMeasure and onLayout.
     */
    private boolean mDataChanged;
    // Adapter view type of each child, in child order, as it was when the child was built.
    private final List<Integer> mChildTypes = new ArrayList<>();
    // How far the row of items is scrolled to the left, 0..mMaxOffset.
    private int mOffset;
    /**
     * Total measured child width minus the inner width, never below 0, so it is 0 whenever all
     * items fit. It is recomputed on every layout.
     */
    private int mMaxOffset;

    private final Scroller mScroller;
    /**
     * How far, in pixels, a finger must move horizontally before a gesture counts as a drag.
     */
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;
    /**
     * The x where the gesture began, used for the slop test. mLastX is the x last applied to the
     * scroll, and mIsDragging is shared by onInterceptTouchEvent and onTouchEvent.
     */
    private float mDownX;
    private float mLastX;
    private boolean mIsDragging;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any data change causes every child to be rebuilt, not only the changed items.
            mDataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            mDataChanged = true;
            requestLayout();
            invalidate();
        }
    };

    private final Runnable mFlingRunnable = new Runnable() {
        @Override
        public void run() {
            // Each frame applies the scroller's current x as the offset and reposts itself until
            // the fling ends. scrollToOffset clamps, so a fling stops at either end of the row.
            if (mScroller.computeScrollOffset()) {
                scrollToOffset(mScroller.getCurrX());
                if (!mScroller.isFinished()) {
                    postOnAnimation(this);
                }
            }
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // The old children are discarded so that none is offered to the new adapter as a
        // convertView, and the row starts again from its left end.
        removeAllViewsInLayout();
        mOffset = 0;
        mDataChanged = true;
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        // This view tracks no selection.
        return null;
    }

    /**
     * Scrolls so that the item at position starts at the left edge (as far as the row allows).
     */
    @Override
    public void setSelection(int position) {
        // The position doubles as a child index, because there is one child per item in adapter
        // order. With left 250, left padding 10 and offset 100 the target is 340, which is then
        // clamped to mMaxOffset. Before the first layout there are no children and nothing
        // happens.
        View child = getChildAt(position);
        if (child != null) {
            scrollToOffset(mOffset + child.getLeft() - getPaddingLeft());
        }
    }

    /**
     * Builds one child per adapter item, handing the old child at the same position back to the
     * adapter as its convertView when it was built for the same view type.
     */
    private void fillChildren() {
        // The children are copied out before removeAllViewsInLayout, which would otherwise lose
        // them and their indices.
        List<View> oldChildren = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            oldChildren.add(getChildAt(i));
        }
        List<Integer> oldTypes = new ArrayList<>(mChildTypes);
        mChildTypes.clear();
        removeAllViewsInLayout();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            int type = mAdapter.getItemViewType(i);
            mChildTypes.add(type);
            // A child is reused only at the same index with the same type, and never for
            // ITEM_VIEW_TYPE_IGNORE. If old types were [0, 1] and new types are [0, 0], child 0 is
            // handed back and item 1 gets a null convertView.
            View convertView = i < oldChildren.size() && i < oldTypes.size()
                    && type != ITEM_VIEW_TYPE_IGNORE && oldTypes.get(i) == type ? oldChildren.get(i) : null;
            View child = mAdapter.getView(i, convertView, this);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // ViewGroup's default params are WRAP_CONTENT in both directions, which onMeasure
            // needs to read.
            if (params == null) {
                params = generateDefaultLayoutParams();
            }
            // Adding in layout, with request-layout suppressed, keeps this call from measure or
            // layout from scheduling yet another layout pass.
            addViewInLayout(child, -1, params, true);
        }
        mDataChanged = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mDataChanged) {
            fillChildren();
        }
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int totalWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Items are as wide as they want to be; a row has no width limit.
            int childWidthSpec = params.width > 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Unlike the width, the height follows the parent's spec minus the vertical padding.
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, verticalPadding, params.height);
            child.measure(childWidthSpec, childHeightSpec);
            totalWidth += child.getMeasuredWidth();
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // resolveSize lets an EXACTLY or AT_MOST spec cut the row's full width. Three 200 px items
        // under an exact 400 px give a 400 px view, and scrolling covers the other 200 px.
        int width = resolveSize(totalWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(maxHeight + verticalPadding, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mDataChanged) {
            fillChildren();
            // Data can change between measure and layout. Re-measuring at the current size gives
            // the new children their measured sizes before they are placed.
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        }
        int totalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            totalWidth += getChildAt(i).getMeasuredWidth();
        }
        int visibleWidth = right - left - getPaddingLeft() - getPaddingRight();
        // For a total width of 600 in a 400 px inner width, the maximum offset is 200. If the data
        // shrinks, the next line pulls mOffset back into 0..mMaxOffset.
        mMaxOffset = Math.max(0, totalWidth - visibleWidth);
        mOffset = Math.max(0, Math.min(mOffset, mMaxOffset));

        int x = getPaddingLeft() - mOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child is top-aligned at the top padding; none is centred vertically.
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    private void scrollToOffset(int offset) {
        // Clamped to 0..mMaxOffset; an unchanged offset returns without a redraw.
        offset = Math.max(0, Math.min(offset, mMaxOffset));
        int delta = offset - mOffset;
        if (delta == 0) {
            return;
        }
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            // onLayout rebuilds positions from mOffset, so moving the children by the same delta
            // here keeps the two in agreement.
            getChildAt(i).offsetLeftAndRight(-delta);
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The view takes over the gesture only once horizontal movement passes the slop, so taps
        // and short moves still reach the child items. A down event stops any running fling.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mIsDragging = false;
                mScroller.forceFinished(true);
                obtainVelocityTracker().clear();
                mVelocityTracker.addMovement(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                obtainVelocityTracker().addMovement(ev);
                if (!mIsDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    startDragging(ev.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                break;
        }
        return mIsDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        obtainVelocityTracker().addMovement(ev);
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mIsDragging = false;
                mScroller.forceFinished(true);
                mVelocityTracker.clear();
                mVelocityTracker.addMovement(ev);
                // Returning true on DOWN is what makes the rest of the gesture arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsDragging && Math.abs(x - mDownX) > mTouchSlop) {
                    startDragging(x);
                }
                if (mIsDragging) {
                    // A finger moving left lowers x and raises the offset: mLastX 300 and x 280
                    // scroll the row 20 px further left.
                    scrollToOffset(mOffset + (int) (mLastX - x));
                    mLastX = x;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mIsDragging) {
                    // Velocity is in pixels per second and capped at mMaxFlingVelocity.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getXVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        // The velocity is negated because a leftward swipe (negative velocity)
                        // must raise the offset. The fling is bounded to 0..mMaxOffset.
                        mScroller.fling(mOffset, 0, -velocity, 0, 0, mMaxOffset, 0, 0);
                        postOnAnimation(mFlingRunnable);
                    }
                } else {
                    // A gesture that never became a drag is a tap. Child bounds already include
                    // the scroll shift, so hit-testing the raw touch point finds the item under
                    // the finger.
                    performClickAt((int) x, (int) ev.getY());
                }
                mIsDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                return true;
        }
        return true;
    }

    private void startDragging(float x) {
        mIsDragging = true;
        mLastX = x;
        if (getParent() != null) {
            // Once dragging, the parent is asked not to intercept, so an enclosing scroller cannot
            // take the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void performClickAt(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                // The child index is the adapter position. Children exist only while an adapter is
                // set, so mAdapter is non-null here.
                performItemClick(child, i, mAdapter.getItemId(i));
                return;
            }
        }
    }

    private VelocityTracker obtainVelocityTracker() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        return mVelocityTracker;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending fling frames are removed and the tracker is released; obtainVelocityTracker
        // creates a new one on the next touch.
        removeCallbacks(mFlingRunnable);
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
