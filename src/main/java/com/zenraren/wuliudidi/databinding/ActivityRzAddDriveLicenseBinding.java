/*
 * Declares typed handles for the add-driving-licence page and the static entry points that inflate
 * activity_rz_add_drive_license or bind an existing view of it. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * Those call inflateInternal or the inherited bind lookup with this layout's id and cast the
 * result. The three view fields are final and set once, by the constructor a concrete subclass
 * calls with the views it found.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

/**
 * The views of activity_rz_add_drive_license: the two-sided licence photo card, the submit button
 * and the service hint.
 */
public abstract class ActivityRzAddDriveLicenseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addDriveBtn;
    @NonNull
    public final android.widget.TextView addDriveContact;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView addDriveLicense;

    /**
     * The local field count goes straight to ViewDataBinding as the number of observed fields;
     * ActivityRzAddDriveLicenseBindingImpl passes 0.
     */
    protected ActivityRzAddDriveLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addDriveBtn
        , android.widget.TextView addDriveContact
        , com.zenraren.wuliudidi.czrestruct.view.CredentialsView addDriveLicense) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDriveBtn = addDriveBtn;
        this.addDriveContact = addDriveContact;
        this.addDriveLicense = addDriveLicense;
    }

    @NonNull
    public static ActivityRzAddDriveLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRzAddDriveLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters;
        // with attachToRoot true the inflated view is added to it.
        return (ActivityRzAddDriveLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_add_drive_license, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRzAddDriveLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRzAddDriveLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (ActivityRzAddDriveLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_add_drive_license, null, false, component);
    }

    public static ActivityRzAddDriveLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzAddDriveLicenseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one; the cast assumes
        // the view came from activity_rz_add_drive_license.
        return (ActivityRzAddDriveLicenseBinding)bind(component, view, R.layout.activity_rz_add_drive_license);
    }
}
