/*
 * Exposes the three TextViews of activity_rz_test_index as final fields and offers static
 * factories that inflate that layout or attach to an existing view inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_rz_test_index and casts
 * the result; overloads without a component argument use DataBindingUtil's default component. A
 * concrete subclass constructs the object.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzTestIndexBinding extends ViewDataBinding {

    public final android.widget.TextView tvDriver;
    public final android.widget.TextView tvIdcardFront;
    public final android.widget.TextView tvIdcardReverse;

    /**
     * All three views are TextViews, so swapping two arguments would compile yet store each view
     * in the wrong field; the subclass must keep this order.
     */
    protected ActivityRzTestIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvDriver,
        android.widget.TextView tvIdcardFront,
        android.widget.TextView tvIdcardReverse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDriver = tvDriver;
        this.tvIdcardFront = tvIdcardFront;
        this.tvIdcardReverse = tvIdcardReverse;
    }

    public static ActivityRzTestIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzTestIndexBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false yields a detached root that the caller must add
        // itself.
        return (ActivityRzTestIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_test_index, null, false, component);
    }

    /**
     * For inflation into a container; attachToRoot decides whether the result is added to root.
     */
    public static ActivityRzTestIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzTestIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzTestIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_test_index, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_rz_test_index.
     */
    public static ActivityRzTestIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzTestIndexBinding bind(View view, Object component) {
        // The cast narrows the base ViewDataBinding that bind returns.
        return (ActivityRzTestIndexBinding) bind(component, view, R.layout.activity_rz_test_index);
    }
}
