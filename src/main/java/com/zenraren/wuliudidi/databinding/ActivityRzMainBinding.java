/*
 * Declares the binding for the activity_rz_main layout: eighteen public final view references and
 * static inflate and bind factories. The views are two FrameLayouts (bottomLayout and fl) and four
 * plain Views (bottomViewBlank, line, viewNewMessage, viewShadow). They also include four groups,
 * each an ImageView, a LinearLayout and a TextView sharing a prefix (loans, me, news, yushou). The
 * protected constructor stores what the subclass passes, and the factories route through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_rz_main.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzMainBinding extends ViewDataBinding {

    /**
     * Each field holds the view found in the inflated layout and, being final, never changes after
     * construction.
     */
    public final android.widget.FrameLayout bottomLayout;
    public final android.view.View bottomViewBlank;
    public final android.widget.FrameLayout fl;
    public final android.view.View line;
    public final android.widget.ImageView loansImg;
    public final android.widget.LinearLayout loansLy;
    public final android.widget.TextView loansTv;
    public final android.widget.ImageView meImg;
    public final android.widget.LinearLayout meLy;
    public final android.widget.TextView meTv;
    public final android.widget.ImageView newsImg;
    public final android.widget.LinearLayout newsLy;
    public final android.widget.TextView newsTv;
    public final android.view.View viewNewMessage;
    public final android.view.View viewShadow;
    public final android.widget.ImageView yushouImg;
    public final android.widget.LinearLayout yushouLy;
    public final android.widget.TextView yushouTv;

    /**
     * The parameters follow field-name order. Four are View, two FrameLayout, four ImageView, four
     * LinearLayout and four TextView. An argument moved within one type still compiles and binds
     * the wrong view.
     */
    protected ActivityRzMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout bottomLayout, android.view.View bottomViewBlank, android.widget.FrameLayout fl,
        android.view.View line, android.widget.ImageView loansImg, android.widget.LinearLayout loansLy,
        android.widget.TextView loansTv, android.widget.ImageView meImg, android.widget.LinearLayout meLy,
        android.widget.TextView meTv, android.widget.ImageView newsImg, android.widget.LinearLayout newsLy,
        android.widget.TextView newsTv, android.view.View viewNewMessage, android.view.View viewShadow,
        android.widget.ImageView yushouImg, android.widget.LinearLayout yushouLy,
        android.widget.TextView yushouTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.bottomViewBlank = bottomViewBlank;
        this.fl = fl;
        this.line = line;
        this.loansImg = loansImg;
        this.loansLy = loansLy;
        this.loansTv = loansTv;
        this.meImg = meImg;
        this.meLy = meLy;
        this.meTv = meTv;
        this.newsImg = newsImg;
        this.newsLy = newsLy;
        this.newsTv = newsTv;
        this.viewNewMessage = viewNewMessage;
        this.viewShadow = viewShadow;
        this.yushouImg = yushouImg;
        this.yushouLy = yushouLy;
        this.yushouTv = yushouTv;
    }

    public static ActivityRzMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMainBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent, the root is inflated detached.
        return (ActivityRzMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_main, null, false, component);
    }

    public static ActivityRzMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot go to the inflater as given, and the result is the binding, not
        // root.
        return (ActivityRzMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_main, root, attachToRoot, component);
    }

    public static ActivityRzMainBinding bind(View view) {
        // The view must be the root of an activity_rz_main layout, such as one inflated elsewhere,
        // for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMainBinding bind(View view, Object component) {
        return (ActivityRzMainBinding)bind(component, view, R.layout.activity_rz_main);
    }
}
