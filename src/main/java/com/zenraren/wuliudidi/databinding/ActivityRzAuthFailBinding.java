/*
 * Declares typed handles for the failed-audit page and the static entry points that inflate
 * activity_rz_auth_fail or bind an existing view of it. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * inflateInternal or the inherited bind lookup with this layout's id and cast the result. The
 * seven view fields are final, annotated non-null, and set once by the constructor a concrete
 * subclass calls.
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
 * The views of activity_rz_auth_fail that the page holds: the audit note, the four photo cards,
 * the trailer details section and the commit button. The expandable detail rows are looked up by
 * id.
 */
public abstract class ActivityRzAuthFailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView commit;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingGuacheLicense;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingLicense;
    @NonNull
    public final android.widget.TextView failText;
    /**
     * Typed as a plain LinearLayout rather than a CredentialsView, so code using it gets only
     * LinearLayout methods.
     */
    @NonNull
    public final android.widget.LinearLayout guaLayout;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView truckPic;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.CredentialsView vehicleLicense;

    /**
     * Parameters arrive in alphabetical field order. Two TextViews and four CredentialsViews share
     * types, so a subclass that swaps two of them compiles but binds the wrong view.
     */
    protected ActivityRzAuthFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView commit
        , com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingGuacheLicense
        , com.zenraren.wuliudidi.czrestruct.view.CredentialsView drivingLicense
        , android.widget.TextView failText
        , android.widget.LinearLayout guaLayout
        , com.zenraren.wuliudidi.czrestruct.view.CredentialsView truckPic
        , com.zenraren.wuliudidi.czrestruct.view.CredentialsView vehicleLicense) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.drivingGuacheLicense = drivingGuacheLicense;
        this.drivingLicense = drivingLicense;
        this.failText = failText;
        this.guaLayout = guaLayout;
        this.truckPic = truckPic;
        this.vehicleLicense = vehicleLicense;
    }

    @NonNull
    public static ActivityRzAuthFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRzAuthFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters;
        // with attachToRoot true the inflated view is added to it.
        return (ActivityRzAuthFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_auth_fail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRzAuthFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRzAuthFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view to a container.
        return (ActivityRzAuthFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_auth_fail, null, false, component);
    }

    public static ActivityRzAuthFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzAuthFailBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from activity_rz_auth_fail; the cast assumes it was.
        return (ActivityRzAuthFailBinding)bind(component, view, R.layout.activity_rz_auth_fail);
    }
}
