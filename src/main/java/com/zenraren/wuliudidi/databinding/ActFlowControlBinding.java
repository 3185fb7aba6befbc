/*
 * Typed handle on act_flow_control that exposes a NoScrollViewPager and the binding of an included
 * white toolbar layout. It offers static inflate and bind entry points that all resolve to this
 * layout's id. The constructor registers the toolbar binding as a contained child, so rebinds
 * requested by the toolbar go through this binding.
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
import com.zenraren.wuliudidi.czrestruct.view.NoScrollViewPager;

public abstract class ActFlowControlBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollViewPager mViewPager;
    @NonNull
    public final LayoutWhiteToolbarBinding titleBar;
    /**
     * The subclass passes 1 as _localFieldCount, the single watched slot that the toolbar binding
     * occupies.
     */
    protected ActFlowControlBinding(Object _bindingComponent, View _root, int _localFieldCount, NoScrollViewPager mViewPager, LayoutWhiteToolbarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mViewPager = mViewPager;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
    @NonNull
    public static ActFlowControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActFlowControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here or in the detached variant below, with act_flow_control
        // as the layout to build.
        return (ActFlowControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_flow_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActFlowControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActFlowControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActFlowControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_flow_control, null, false, bindingComponent);
    }
    public static ActFlowControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActFlowControlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class created for an already inflated view.
        return (ActFlowControlBinding)bind(bindingComponent, view, R.layout.act_flow_control);
    }
}
