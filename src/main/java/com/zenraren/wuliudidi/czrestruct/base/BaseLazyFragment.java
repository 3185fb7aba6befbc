/*
 * Base for ViewPager pages that calls loadData once, after both of these are true: the view exists
 * and the page is visible to the user. onCreateView reuses the cached mContentView whenever the
 * view is re-created, detaching it from its old parent first. onViewCreated runs the setup hooks
 * and marks the view ready. Both onViewCreated and setUserVisibleHint try the load, so whichever
 * of them comes second triggers it.
 */
package com.zenraren.wuliudidi.czrestruct.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zenraren.wuliudidi.czrestruct.config.PagerConfig;
import com.zenraren.wuliudidi.czrestruct.interf.IBasisView;
import com.zenraren.wuliudidi.model.TaskPlanEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ViewPager的Fragment
 */
public abstract class BaseLazyFragment extends Fragment implements IBasisView {

    protected PagerConfig mPagerConfig;

    protected View mContentView;

    private boolean isViewPrepare = false;
    /**
     * Never reset, so loadData runs at most once per fragment instance, even when the view is
     * re-created.
     */
    private boolean hasLoadData = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        beforeSetContentView();
        // A View may have only one parent, and adding one that still has a parent throws
        // IllegalStateException, so the cached view is detached first.
        if (mContentView != null) {
            ViewParent parent = mContentView.getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(mContentView);
        } else
            mContentView = inflater.inflate(initLayout(), container, false);
        return mContentView;

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new PagerConfig is made on every view creation, so paging state starts over when the
        // view is rebuilt.
        mPagerConfig = new PagerConfig();

        isViewPrepare = true;

        beforeInitView(savedInstanceState);
        initView(savedInstanceState);
        initEvent();

        lazyLoadDataIfPrepared();
    }
    @Override
    public abstract int initLayout();
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoadDataIfPrepared();
        }
    }


    private void lazyLoadDataIfPrepared() {
        // Example: setUserVisibleHint(true) before the view exists does nothing because
        // isViewPrepare is false; the later onViewCreated then loads.
        if (getUserVisibleHint() && isViewPrepare && !hasLoadData) {
            hasLoadData = true;
            loadData();
        }
    }

    public View $(View parent, int viewId) {
        return parent.findViewById(viewId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void beforeInitView(Bundle savedInstanceState) {

    }

    @Override
    public void beforeSetContentView() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskPlanEvent event) {

    }
}
