/*
 * Declares typed fields for the five views of activity_rz_veracity and the static factories that
 * produce them. Each inflate overload sends this layout id to ViewDataBinding.inflateInternal, and
 * the short forms use DataBindingUtil's default component. bind wraps a view that was already
 * inflated. The four photo fields all share the CredentialsView type, so only parameter order
 * tells them apart.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

/**
 * Holds the four credential photo pairs and the commit button of activity_rz_veracity.
 */
public abstract class ActivityRzVeracityBinding extends ViewDataBinding {
    /**
     * Named commit, where the upload layouts call their button tvCommit.
     */
    public final android.widget.TextView commit;
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingGuacheLicense;
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingLicense;
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView truckPic;
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView vehicleLicense;

    /**
     * Parameters run alphabetically: commit, drivingGuacheLicense, drivingLicense, truckPic,
     * vehicleLicense. A swap among the four CredentialsView arguments would still compile but
     * would bind the wrong view.
     */
    protected ActivityRzVeracityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView commit, com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingGuacheLicense,
        com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingLicense, com.zenraren.wuliudidi.czrestruct.view.CredentialsView truckPic,
        com.zenraren.wuliudidi.czrestruct.view.CredentialsView vehicleLicense) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.drivingGuacheLicense = drivingGuacheLicense;
        this.drivingLicense = drivingLicense;
        this.truckPic = truckPic;
        this.vehicleLicense = vehicleLicense;
    }

    public static ActivityRzVeracityBinding inflate(LayoutInflater inflater) {
        // Default component, no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzVeracityBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityRzVeracityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_veracity, null, false, component);
    }

    public static ActivityRzVeracityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the root joins the parent; the parent still supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzVeracityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzVeracityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_veracity, root, attachToRoot, component);
    }

    public static ActivityRzVeracityBinding bind(View view) {
        // The cast assumes the view comes from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzVeracityBinding bind(View view, Object component) {
        return (ActivityRzVeracityBinding)bind(component, view, R.layout.activity_rz_veracity);
    }
}
