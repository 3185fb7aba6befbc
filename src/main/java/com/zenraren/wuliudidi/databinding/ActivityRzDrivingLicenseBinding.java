/*
 * Declares the binding for the activity_rz_driving_license layout: two public final view
 * references, a MyListView and its SmartRefreshLayout, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout ID, and every bind overload
 * ends in the inherited bind call. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzDrivingLicenseBinding extends ViewDataBinding {

    public final com.zenraren.wuliudidi.czrestruct.view.MyListView lvDrivingLicense;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshlay;

    protected ActivityRzDrivingLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.zenraren.wuliudidi.czrestruct.view.MyListView lvDrivingLicense, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshlay) {
        // The local field count given by the subclass goes to the base class, which sizes its
        // observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.lvDrivingLicense = lvDrivingLicense;
        this.refreshlay = refreshlay;
    }

    public static ActivityRzDrivingLicenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzDrivingLicenseBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached root. The cast holds because
        // inflateInternal returns the binding created for this layout resource.
        return (ActivityRzDrivingLicenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_driving_license, null, false, component);
    }

    public static ActivityRzDrivingLicenseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzDrivingLicenseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzDrivingLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_driving_license, root, attachToRoot, component);
    }

    public static ActivityRzDrivingLicenseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzDrivingLicenseBinding bind(View view, Object component) {
        // The view must be the root of an activity_rz_driving_license layout for this cast to
        // succeed.
        return (ActivityRzDrivingLicenseBinding)bind(component, view, R.layout.activity_rz_driving_license);
    }
}
