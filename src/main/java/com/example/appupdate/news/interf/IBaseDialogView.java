/*
 * Layout and setup hooks that a dialog fragment subclass supplies: its layout id, view
 * initialisation, data loading and event wiring.
 */
package com.example.appupdate.news.interf;

import android.os.Bundle;
import android.view.View;

/**
 * BaseDialogFragment 子类提供的布局和初始化
 */
public interface IBaseDialogView {
    int getLayout();

    void initView(View view, Bundle savedInstanceState);

    void initData();

    void initEvent();
}
