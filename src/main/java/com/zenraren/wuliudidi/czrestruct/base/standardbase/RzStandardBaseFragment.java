/*
 * Fragment base that calls refleshUI, initEvents and loadDatas directly from onCreateView, once
 * RzBaseFragment has built the frame.
 */
package com.zenraren.wuliudidi.czrestruct.base.standardbase;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.czrestruct.base.functionbase.RzBaseFragment;

public abstract class RzStandardBaseFragment<B extends ViewDataBinding>
		extends RzBaseFragment<B>
{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		// These run before the view is returned. RzBaseFragment.onViewCreated later calls
		// refleshUI and initEvents again, and it may call loadDatas through its lazy-load check.
		refleshUI();
		initEvents();
		loadDatas();
		return mParentPageBinding.getRoot();
	}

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
}
