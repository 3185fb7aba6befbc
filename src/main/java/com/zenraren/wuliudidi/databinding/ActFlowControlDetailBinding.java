/*
 * Typed handle on act_flow_control_detail that exposes three FlowControlShowPicView views (weigh,
 * features, receipt), an UploadCargoView and the binding of an included white toolbar. Its static
 * inflate and bind entry points all resolve to this layout's id. The subclass supplies the views
 * through the protected constructor, which also registers the toolbar binding as a contained child
 * so its rebind requests are routed through this binding.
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
import com.zenraren.wuliudidi.view.FlowControlShowPicView;
import com.zenraren.wuliudidi.view.UploadCargoView;

public abstract class ActFlowControlDetailBinding extends ViewDataBinding {
    @NonNull
    public final FlowControlShowPicView flowFeatures;
    @NonNull
    public final FlowControlShowPicView flowReceipt;
    @NonNull
    public final FlowControlShowPicView flowWeigh;
    @NonNull
    public final LayoutWhiteToolbarBinding titleBar;
    @NonNull
    public final UploadCargoView uploadCargoView;
    /**
     * Parameters are in alphabetical order, not layout order; the subclass passes 1 as
     * _localFieldCount for the toolbar.
     */
    protected ActFlowControlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowControlShowPicView flowFeatures, FlowControlShowPicView flowReceipt
        , FlowControlShowPicView flowWeigh, LayoutWhiteToolbarBinding titleBar
        , UploadCargoView uploadCargoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowFeatures = flowFeatures;
        this.flowReceipt = flowReceipt;
        this.flowWeigh = flowWeigh;
        this.titleBar = titleBar;
        // Must come after the titleBar assignment, since it registers that field's binding.
        setContainedBinding(this.titleBar);
        this.uploadCargoView = uploadCargoView;
    }
    @NonNull
    public static ActFlowControlDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActFlowControlDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActFlowControlDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_flow_control_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActFlowControlDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActFlowControlDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached root for the caller to attach.
        return (ActFlowControlDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_flow_control_detail, null, false, bindingComponent);
    }
    public static ActFlowControlDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActFlowControlDetailBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects the binding class to create for the existing view.
        return (ActFlowControlDetailBinding)bind(bindingComponent, view, R.layout.act_flow_control_detail);
    }
}
