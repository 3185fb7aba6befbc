package com.zenraren.wuliudidi.czrestruct.interf;

import android.os.Bundle;

/**
 * <p>定义页面初始化方法<p>
 **/
public interface IBasisView {

    /**
     * Interface fields are implicitly static final, so this is a constant false. An implementing
     * page cannot override it.
     */
    boolean isEventBusEnable = false;

    /**
     * 设置布局页面之前调用的方法
     */
    void beforeSetContentView();

    /**
     * 获取布局文件
     *
     * @return 返回xml文件的int类型变量 如：layout.activity_main
     */
    int initLayout();

    /**
     * 获取布局文件之后的回调
     * @param savedInstanceState Bundle对象
     */
    void beforeInitView(Bundle savedInstanceState);

    /**
     * 初始化View方法
     * @param savedInstanceState Bundle对象
     */
    void initView(Bundle savedInstanceState);

    /**
     * 此回调方法中加载数据
     */
    void loadData();

    /**
     * 设置监听事件
     */
    void initEvent();

}
