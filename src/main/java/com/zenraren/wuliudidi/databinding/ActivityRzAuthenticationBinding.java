/*
 * Declares typed handles for the truck authentication page and the static entry points that
 * inflate activity_rz_authentication or bind an existing view of it. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms. Those call inflateInternal or the inherited bind lookup with this layout's id and cast
 * the result. The four final view fields are set once by the constructor a concrete subclass
 * calls.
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
 * The views of activity_rz_authentication: the three two-sided photo cards of a truck (licence,
 * trailer licence, truck photos) and the commit button.
 */
public abstract class ActivityRzAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView commit;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingGuacheLicense;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingLicense;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView truckPic;

    /**
     * Parameters follow alphabetical field order. The three CredentialsView arguments share one
     * type, so passing them in the wrong order compiles and binds the wrong card.
     */
    protected ActivityRzAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView commit
        , com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingGuacheLicense
        , com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingLicense
        , com.zenraren.wuliudidi.czrestruct.view.CredentialsView truckPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.drivingGuacheLicense = drivingGuacheLicense;
        this.drivingLicense = drivingLicense;
        this.truckPic = truckPic;
    }

    @NonNull
    public static ActivityRzAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRzAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false a non-null root only lends layout parameters; with true the
        // inflated view is added to that root.
        return (ActivityRzAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_authentication, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRzAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRzAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view has no container until the caller
        // adds it.
        return (ActivityRzAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_authentication, null, false, component);
    }

    public static ActivityRzAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_rz_authentication; the cast relies on that.
        return (ActivityRzAuthenticationBinding)bind(component, view, R.layout.activity_rz_authentication);
    }
}
