/*
 * Activity base that fixes a startup order on top of RzBaseActivity: after the frame and initView,
 * it runs initEvents, loadDatas, then refleshUI.
 */
package com.zenraren.wuliudidi.czrestruct.base.standardbase;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.zenraren.wuliudidi.czrestruct.base.functionbase.RzBaseActivity;

public abstract class RzStandardBaseActivity<B extends ViewDataBinding>
		extends RzBaseActivity<B>
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initEvents(savedInstanceState);
		loadDatas();
		// onCreate is on the UI thread, so runOnUiThread runs refleshUI at once, as soon as
		// loadDatas returns.
		runOnUiThread(new Runnable()
		{
			
			@Override
			public void run()
			{
				refleshUI();				
			}
		});
	}

	/**
	 * 刷新UI
	 */
	protected abstract void refleshUI();

	/**
	 * 初始化绑定事件
	 */
	protected abstract void initEvents(Bundle savedInstanceState);


	/**
	 * 加载数据
	 */
	protected abstract void loadDatas();
	
}
