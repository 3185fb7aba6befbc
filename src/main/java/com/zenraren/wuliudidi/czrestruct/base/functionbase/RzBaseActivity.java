/*
 * Base activity that puts every page inside a shared frame layout with a header, then inflates the
 * subclass layout into that frame's container. onCreate builds the frame and applies the red
 * header theme before it calls initView, so subclasses can use both bindings there and change the
 * theme. The container holds either the page root or an empty-state view, swapped by
 * switchToEmptyView and switchToNormalView. The instance is registered on the default EventBus
 * until onDestroy, and it reports page start and end to MobclickAgent on resume and pause.
 */
package com.zenraren.wuliudidi.czrestruct.base.functionbase;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.businessview.CommonEmptyView;
import com.zenraren.wuliudidi.czrestruct.impl.SingleSelectCallback;
import com.zenraren.wuliudidi.czrestruct.util.ScreenUtils;
import com.zenraren.wuliudidi.czrestruct.util.TimerManager;
import com.zenraren.wuliudidi.databinding.ActivityRzBaseBinding;
import com.zenraren.wuliudidi.model.TaskPlanEvent;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class RzBaseActivity<B extends ViewDataBinding> extends FragmentActivity
{
	protected Context mContext;

	/**
	 * Both theme values are compile-time constants, which is what lets selectNavigationBarTheme
	 * use them as switch case labels.
	 */
	protected final int THEME_RED = 0;// 红色主题
	protected final int THEME_WHITE = 1;// 白色主题
	/**
	 * Binding of the shared frame layout; it exists from BasicFrameInit onward and owns
	 * baseContainer, where the page content lives.
	 */
	public ActivityRzBaseBinding mParentPageBinding;
	/**
	 * Stays null when setViewId returns 0.
	 */
	public B mPageBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mContext = this;
		// Must run before initView, which relies on mParentPageBinding, and on mPageBinding when a
		// layout id is given, already existing.
		BasicFrameInit();
		initView(savedInstanceState);
	}

	private void BasicFrameInit()
	{
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 固定竖屏
		if (!EventBus.getDefault().isRegistered(this))
		{
			// The empty onEvent subscriber below gives every subclass at least one @Subscribe
			// method, which EventBus requires for register to succeed.
			EventBus.getDefault().register(this);
		}
		LayoutInflater _Inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mParentPageBinding = DataBindingUtil.setContentView(this,
				R.layout.activity_rz_base);
		// Zero means no page layout, so only the frame is shown. setViewId is called twice here
		// and should return the same id both times.
		if (setViewId() != 0)
		{
			// Inflated with no parent, then added to baseContainer by hand, so the switch methods
			// can remove it and add it back later.
			mPageBinding = DataBindingUtil.inflate(_Inflater, setViewId(), null,
					false);
			mParentPageBinding.baseContainer.addView(mPageBinding.getRoot());
		}
		// Applied before initView, so a subclass that calls selectNavigationBarTheme(THEME_WHITE)
		// there overrides this red default.
		selectNavigationBarTheme(THEME_RED);
	}

	/**
	 * setContentView之后初始化页面
	 * 
	 * @param savedInstanceState
	 */
	protected void initView(Bundle savedInstanceState)
	{

	}

	/**
	 * 选导航栏主题
	 * 
	 * @param THEME
	 *            //0是默认主题，1是白色主题
	 */
	protected void selectNavigationBarTheme(int THEME)
	{
		switch (THEME)
		{
		case THEME_RED:
			mParentPageBinding.commonHeaderContainer
					.setBackgroundResource(R.drawable.red_login_select_gradient);// 设置背景
			mParentPageBinding.commonHeaderLine.setVisibility(View.GONE);// 隐藏分割线
			mParentPageBinding.commonHeaderContainer.getTv_title()
					.setTextColor(getResources().getColor(R.color.white));// 设置文字颜色
			mParentPageBinding.commonHeaderContainer.getIv_back_one()
					.setImageResource(R.drawable.back_left_white);// 设置左返回箭头颜色
			ScreenUtils.fullScreen(this, false);
			break;
		case THEME_WHITE:
			mParentPageBinding.commonHeaderContainer.setBackgroundColor(
					getResources().getColor(R.color.white));// 设置背景
			mParentPageBinding.commonHeaderLine.setVisibility(View.VISIBLE);// 显示分割线
			mParentPageBinding.commonHeaderContainer.getTv_title()
					.setTextColor(getResources().getColor(R.color.black));// 设置文字颜色
			mParentPageBinding.commonHeaderContainer.getIv_back_one()
					.setImageResource(R.drawable.back_left_black);// 设置左返回箭头颜色
			ScreenUtils.fullScreen(this, true);
			break;
		default:
			// Any other value, for example 5, recurses once with THEME_RED, so unknown themes fall
			// back to red.
			selectNavigationBarTheme(THEME_RED);
		}
	}

	/**
	 * 设置内容界面Id
	 * 
	 * @return
	 */
	protected abstract int setViewId();

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this))
		{
			EventBus.getDefault().unregister(this);
		}
		// 关闭计时器
		TimerManager.getInstance().cancel(this);
	}

	/**
	 * 通知刷新订单列表
	 * 
	 * @param event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(TaskPlanEvent event)
	{

	}

	/**
	 * 切换到空白页
	 */
	public void switchToEmptyView(CommonEmptyView.ViewStatus type,
			SingleSelectCallback singleSelectCallback)
	{
		// A new empty view is built on every call, and singleSelectCallback is handed to it.
		CommonEmptyView commonEmptyView = new CommonEmptyView(this, null,
				singleSelectCallback);
		commonEmptyView.setType(type);
		// Clearing first leaves only one child in the container, whether it held the page root or
		// an earlier empty view.
		mParentPageBinding.baseContainer.removeAllViews();
		mParentPageBinding.baseContainer.addView(commonEmptyView.getRootView());
	}

	/**
	 * 切换到正常页面
	 */
	public void switchToNormalView()
	{
		// Adds back the same page root built in BasicFrameInit, so this needs setViewId to have
		// returned a non-zero id.
		mParentPageBinding.baseContainer.removeAllViews();
		mParentPageBinding.baseContainer.addView(mPageBinding.getRoot());
	}

	// 页面统计结束
	@Override
	public void onPause()
	{
		super.onPause();
		// The page name comes from ActivityManager's current activity, the same lookup onResume
		// uses for onPageStart.
		MobclickAgent.onPageEnd(ActivityManager.getInstance().getCurrentActivityShortName());
	}

	// 页面统计开始
	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onPageStart(ActivityManager.getInstance().getCurrentActivityShortName());
	}
}
