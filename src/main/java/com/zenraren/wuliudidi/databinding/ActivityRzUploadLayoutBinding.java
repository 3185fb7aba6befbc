/*
 * Exposes the eight views of activity_rz_upload_layout as final fields and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_rz_upload_layout and casts the
 * result to this type. Overloads without a component argument first fetch DataBindingUtil's
 * default component. A concrete subclass calls the protected constructor with the root and the
 * views in parameter order.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

/**
 * Holds the tab header (back, order tab, fee tab, each with its underline) and the pager of activity_rz_upload_layout.
 */
public abstract class ActivityRzUploadLayoutBinding extends ViewDataBinding {
    public final android.widget.LinearLayout layBackOne;
    public final android.widget.LinearLayout layItemLeft;
    public final android.widget.LinearLayout layItemRight;
    public final android.widget.TextView tvTitleLeft;
    public final android.widget.TextView tvTitleRight;
    public final android.view.View viewLineLeft;
    public final android.view.View viewLineRight;
    /**
     * Typed as the support library ViewPager, so callers set its adapter and page listeners
     * directly on this field.
     */
    public final android.support.v4.view.ViewPager viewpager;

    /**
     * Several parameters share a type (three LinearLayouts, two TextViews, two plain Views), so a
     * swapped pair would compile yet store the wrong view; the order must match the subclass.
     */
    protected ActivityRzUploadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout layBackOne, android.widget.LinearLayout layItemLeft,
        android.widget.LinearLayout layItemRight, android.widget.TextView tvTitleLeft,
        android.widget.TextView tvTitleRight, android.view.View viewLineLeft,
        android.view.View viewLineRight, android.support.v4.view.ViewPager viewpager) {
        // The superclass receives the root first; each field is then assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.layBackOne = layBackOne;
        this.layItemLeft = layItemLeft;
        this.layItemRight = layItemRight;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.viewLineLeft = viewLineLeft;
        this.viewLineRight = viewLineRight;
        this.viewpager = viewpager;
    }

    public static ActivityRzUploadLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzUploadLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false produces a detached root the caller must add
        // itself.
        return (ActivityRzUploadLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_upload_layout, null, false, component);
    }

    /**
     * For inflation into a container; with attachToRoot false root only supplies layout
     * parameters.
     */
    public static ActivityRzUploadLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzUploadLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzUploadLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_upload_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_rz_upload_layout instead of inflating a new one.
     */
    public static ActivityRzUploadLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzUploadLayoutBinding bind(View view, Object component) {
        // The layout id tells the runtime which binding class to build; the cast narrows the
        // returned ViewDataBinding.
        return (ActivityRzUploadLayoutBinding)bind(component, view, R.layout.activity_rz_upload_layout);
    }
}
