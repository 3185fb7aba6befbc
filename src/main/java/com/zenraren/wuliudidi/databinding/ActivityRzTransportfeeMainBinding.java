/*
 * Declares the typed handle for the activity_rz_transportfee_main layout, whose only exposed view
 * is a pager held in a final field. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id and casts the result to this type; the shorter ones fill in
 * DataBindingUtil's default component. The bind overloads do the same for a view that is already
 * inflated.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.czrestruct.view.NoScrollViewPager;

public abstract class ActivityRzTransportfeeMainBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollViewPager viewpager;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the implementation
     * passes 0.
     */
    protected ActivityRzTransportfeeMainBinding(Object bindingComponent, View root, int localFieldCount
        , com.zenraren.wuliudidi.czrestruct.view.NoScrollViewPager viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityRzTransportfeeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzTransportfeeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRzTransportfeeMainBinding)ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_transportfee_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRzTransportfeeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzTransportfeeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached, so the caller
        // must add it to a view hierarchy itself.
        return (ActivityRzTransportfeeMainBinding)ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_transportfee_main, null, false, bindingComponent);
    }
    public static ActivityRzTransportfeeMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTransportfeeMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding the library returns for the view, so the view must have been
        // inflated from activity_rz_transportfee_main.
        return (ActivityRzTransportfeeMainBinding)bind(bindingComponent, view, com.zenraren.wuliudidi.R.layout.activity_rz_transportfee_main);
    }
}
