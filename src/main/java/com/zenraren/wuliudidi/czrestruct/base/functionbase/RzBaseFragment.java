/*
 * Base fragment that wraps the subclass layout in the same frame layout the base activity uses,
 * and delays loadDatas until the fragment is visible and has a view. onCreateView builds the frame
 * and registers on EventBus. onViewCreated then makes a fresh PagerConfig, calls refleshUI and
 * initEvents, and tries the lazy load. The visibility callbacks retry that load, and the two flags
 * let it happen once per instance.
 */
package com.zenraren.wuliudidi.czrestruct.base.functionbase;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView;
import com.zenraren.wuliudidi.czrestruct.config.PagerConfig;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.databinding.ActivityRzBaseBinding;
import com.zenraren.wuliudidi.model.TaskPlanEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class RzBaseFragment<B extends ViewDataBinding> extends Fragment
{
	public ActivityRzBaseBinding mParentPageBinding;
	public B mPageBinding;
	protected PagerConfig mPagerConfig;
	
	 /**
	  * Set in onViewCreated and never cleared here, so it stays true after the view is recreated.
	  */
	 private boolean isViewPrepare = false; // 标识fragment视图已经初始化完毕
	    /**
	     * Only ever set to true, so loadDatas runs at most once per fragment instance.
	     */
	    private boolean hasLoadData = false; // 标识已经触发过懒加载数据

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		BasicFrameInit(inflater);
		return mParentPageBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		isViewPrepare = true;

		mPagerConfig = new PagerConfig();
		refleshUI();
		initEvents();
		// Catches up when setUserVisibleHint(true) arrived before the view existed and was
		// skipped.
		lazyLoadDataIfPrepared();
	}

	 @Override
	    public void setUserVisibleHint(boolean isVisibleToUser)
	    {
	        super.setUserVisibleHint(isVisibleToUser);
	        if (isVisibleToUser)
	        {
	            lazyLoadDataIfPrepared();
	        }
	    }

	    @Override
	    public void onHiddenChanged(boolean hidden)
	    {
	        super.onHiddenChanged(hidden);
	        if (!hidden)
	        {
	            lazyLoadDataIfPrepared();
	        }
	    }

	    private void lazyLoadDataIfPrepared()
	    {
	        // All four conditions must hold. For example, a hidden fragment whose view is ready
	        // waits until onHiddenChanged(false).
	        if (getUserVisibleHint() && !isHidden() && isViewPrepare && !hasLoadData)
	        {
	            // The flag is set before loadDatas, so a visibility change during loading cannot
	            // start a second load.
	            hasLoadData = true;
	    		loadDatas();
	        }
	    }
	
	private void BasicFrameInit(LayoutInflater inflater)
	{
		if (!EventBus.getDefault().isRegistered(this))
		{
			EventBus.getDefault().register(this);
		}
		// Inflated without attaching; onCreateView returns its root for the framework to attach.
		mParentPageBinding = DataBindingUtil.inflate(inflater,
				R.layout.activity_rz_base,null, false);
		if(setViewId() != 0)
		{
			mPageBinding = DataBindingUtil.inflate(inflater,
					setViewId(), null, false);	
			mParentPageBinding.baseContainer.addView(mPageBinding.getRoot());
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Unregistered here rather than when the view is destroyed, so events can still arrive
		// while there is no view.
		if (EventBus.getDefault().isRegistered(this))
		{
			EventBus.getDefault().unregister(this);
		}
	}

	/**
	 * 切换到空白页
	 */
	public void switchToEmptyView(CommonEmptyView.ViewStatus type,
			SingleSelectCallback singleSelectCallback)
	{
		CommonEmptyView commonEmptyView = new CommonEmptyView(getActivity(),
				null, singleSelectCallback);
		commonEmptyView.setType(type);
		mParentPageBinding.baseContainer.removeAllViews();
		mParentPageBinding.baseContainer.addView(commonEmptyView.getRootView());
	}

	/**
	 * 切换到正常页面
	 */
	public void switchToNormalView()
	{
		mParentPageBinding.baseContainer.removeAllViews();
		mParentPageBinding.baseContainer.addView(mPageBinding.getRoot());
	}
	
	/**
	 * 设置内容界面Id
	 * 
	 * @return
	 */
	protected int setViewId()
	{
		// The default of 0 builds only the frame and leaves mPageBinding null, so
		// switchToNormalView then has no page to show.
		return 0;
	};

	/**
	 * 刷新UI
	 */
	protected abstract void refleshUI();

	/**
	 * 初始化绑定事件
	 */
	protected abstract void initEvents();

	/**
	 * 加载数据
	 */
	protected abstract void loadDatas();

	/**
	 * 通知刷新订单列表
	 * 
	 * @param event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(TaskPlanEvent event)
	{

	}
}
