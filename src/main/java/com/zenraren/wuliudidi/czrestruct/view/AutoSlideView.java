/*
 * Banner view made of a ViewPager over caller-supplied pages and a row of dot views pinned
 * bottom-centre. setData rebuilds pages and dots, marks the first dot and restarts the timer;
 * every page change, by swipe or timer, selects the matching dot. Auto sliding is a single
 * self-reposting runnable posted on this view. It starts from setData, attach and touch release,
 * and stops on touch down and detach. The init flag is read whenever the timer next starts.
 */
package com.zenraren.wuliudidi.czrestruct.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 展示一组 View，底部居中一排圆点指示当前页，可自动轮播
 */
public class AutoSlideView extends FrameLayout {

    // 自动轮播间隔
    private static final long SLIDE_INTERVAL = 3000;

    private ViewPager viewPager;
    private LinearLayout layIndicator;
    /**
     * The adapter reads this list directly, so it changes only in setData, which also installs a
     * new adapter.
     */
    private final List<View> views = new ArrayList<>();
    private boolean autoSlide;

    private final Runnable slideRunnable = new Runnable() {
        @Override
        public void run() {
            // Example with 3 pages: from page 2, (2+1)%3 gives 0. With one page or none, the
            // runnable only reposts.
            if (views.size() > 1) {
                // After the last page it starts again from the first.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % views.size());
            }
            postDelayed(this, SLIDE_INTERVAL);
        }
    };

    public AutoSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layIndicator = new LinearLayout(context);
        layIndicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(layIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Keeps the dots in step with both swipes and the timer's setCurrentItem calls.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    /**
     * @param autoSlide 是否自动轮播
     */
    public void init(boolean autoSlide) {
        this.autoSlide = autoSlide;
    }

    /**
     * @param viewList        轮播的页面
     * @param indicatorRes    圆点背景，选中的圆点处于 selected 状态
     * @param indicatorSize   圆点直径(px)
     * @param indicatorMargin 圆点之间以及圆点与底边的距离(px)
     */
    public void setData(List<View> viewList, int indicatorRes, int indicatorSize, int indicatorMargin) {
        // The caller's list is copied, so later changes to it do not reach the pager.
        views.clear();
        if (viewList != null) {
            views.addAll(viewList);
        }
        layIndicator.removeAllViews();
        ((LayoutParams) layIndicator.getLayoutParams()).bottomMargin = indicatorMargin;
        for (int i = 0; i < views.size(); i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(indicatorRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            // Each dot gets half the margin on each side, so neighbours sit a full margin apart;
            // an odd margin such as 9 gives 4 + 4 = 8 px.
            params.leftMargin = indicatorMargin / 2;
            params.rightMargin = indicatorMargin / 2;
            layIndicator.addView(dot, params);
        }
        // A single page needs no dots.
        layIndicator.setVisibility(views.size() > 1 ? VISIBLE : GONE);
        viewPager.setAdapter(new SlideAdapter());
        // The first dot is marked while the new adapter shows from its first page.
        selectIndicator(0);
        // startSlide removes any pending runnable first, so repeated setData calls do not stack
        // timers.
        startSlide();
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < layIndicator.getChildCount(); i++) {
            // A position beyond the dot count leaves every dot unselected.
            layIndicator.getChildAt(i).setSelected(i == position);
        }
    }

    private void startSlide() {
        // Removing before posting keeps at most one slide pending, however often this runs.
        removeCallbacks(slideRunnable);
        if (autoSlide && views.size() > 1) {
            postDelayed(slideRunnable, SLIDE_INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // No automatic page change while the user holds or drags the banner.
        int action = ev.getActionMasked();
        // Release restarts a full interval, so the next automatic page comes SLIDE_INTERVAL after
        // lifting the finger.
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(slideRunnable);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startSlide();
        }
        // The event still reaches the ViewPager, so swiping works as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSlide();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer stops on detach, and onAttachedToWindow restarts it.
        removeCallbacks(slideRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Hands out the View objects in views themselves; pages are never copied or recycled.
     */
    private class SlideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is the view itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            // A view can still sit in an old container, for example after setData installs a new
            // adapter; addView throws for a view that has a parent, so it is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
