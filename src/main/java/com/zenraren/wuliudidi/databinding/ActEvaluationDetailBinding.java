/*
 * Typed handle on the act_evaluation_detail layout that exposes the commit button, the container
 * layout and five FormItem rows as final fields, with static inflate and bind entry points. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind wraps a
 * view tree already inflated from that layout. The concrete subclass supplies the fields through
 * the protected constructor.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.view.FormItem;

public abstract class ActEvaluationDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button evalCommitBtn;
    @NonNull
    public final LinearLayout evalLayout;
    @NonNull
    public final FormItem evalOrderNo;
    @NonNull
    public final FormItem evalOrderNum;
    @NonNull
    public final FormItem evalOutTime;
    @NonNull
    public final FormItem evalPruductName;
    @NonNull
    public final FormItem evalUsername;
    /**
     * _localFieldCount is the number of watched fields the base class tracks; the subclass passes
     * 0 because nothing here is observed.
     */
    protected ActEvaluationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button evalCommitBtn, LinearLayout evalLayout, FormItem evalOrderNo, FormItem evalOrderNum
        , FormItem evalOutTime, FormItem evalPruductName, FormItem evalUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evalCommitBtn = evalCommitBtn;
        this.evalLayout = evalLayout;
        this.evalOrderNo = evalOrderNo;
        this.evalOrderNum = evalOrderNum;
        this.evalOutTime = evalOutTime;
        this.evalPruductName = evalPruductName;
        this.evalUsername = evalUsername;
    }
    @NonNull
    public static ActEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActEvaluationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_evaluation_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root view, which the caller
        // adds to a parent.
        return (ActEvaluationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_evaluation_detail, null, false, bindingComponent);
    }
    public static ActEvaluationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActEvaluationDetailBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects which binding class the framework creates for the given view.
        return (ActEvaluationDetailBinding)bind(bindingComponent, view, R.layout.act_evaluation_detail);
    }
}
