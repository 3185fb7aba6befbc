/*
 * Declares the shared page frame's handles and the static entry points that inflate
 * activity_rz_base or bind an existing view of it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those call
 * inflateInternal or the inherited bind lookup with this layout's id and cast the result. The
 * three final fields are set once by the constructor a concrete subclass calls.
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
 * The shared page frame of activity_rz_base: the common header, its divider line and the container
 * that holds each page's own layout.
 */
public abstract class ActivityRzBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout baseContainer;
    /**
     * Typed as CommonHeaderView, so callers can use that view's own methods without a cast.
     */
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.businessview.CommonHeaderView commonHeaderContainer;
    @NonNull
    public final android.view.View commonHeaderLine;

    /**
     * Parameters come in alphabetical field order; a subclass must pass the FrameLayout, the
     * header and the line view in exactly this position.
     */
    protected ActivityRzBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout baseContainer
        , com.zenraren.wuliudidi.czrestruct.businessview.CommonHeaderView commonHeaderContainer
        , android.view.View commonHeaderLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseContainer = baseContainer;
        this.commonHeaderContainer = commonHeaderContainer;
        this.commonHeaderLine = commonHeaderLine;
    }

    @NonNull
    public static ActivityRzBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRzBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false a non-null root only supplies layout parameters; with true the
        // inflated frame is added to it.
        return (ActivityRzBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_base, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRzBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRzBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must place the returned frame in a window or
        // container.
        return (ActivityRzBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_base, null, false, component);
    }

    public static ActivityRzBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated activity_rz_base view; the cast assumes that layout.
        return (ActivityRzBaseBinding)bind(component, view, R.layout.activity_rz_base);
    }
}
