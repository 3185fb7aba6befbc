/*
 * Declares typed fields for the close icon and the list of dialog_chose_company_layout, with
 * static factories to obtain them. Each inflate overload passes this layout id to
 * ViewDataBinding.inflateInternal, and the short forms add DataBindingUtil's default component.
 * bind wraps a view that was already inflated.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

/**
 * Holds the close icon and the company grid of dialog_chose_company_layout.
 */
public abstract class DialogChoseCompanyLayoutBinding extends ViewDataBinding {
    public final android.widget.ImageView ivClose;
    /**
     * A RecyclerView from the v7 support library, so the layout must use that same class for
     * recycler_view.
     */
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Both views are passed in field order, and the subclass gives 0 local fields.
     */
    protected DialogChoseCompanyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivClose, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    public static DialogChoseCompanyLayoutBinding inflate(LayoutInflater inflater) {
        // Default component, and no parent, so the caller attaches the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChoseCompanyLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogChoseCompanyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chose_company_layout, null, false, component);
    }

    public static DialogChoseCompanyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and attachToRoot decides whether the root is added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChoseCompanyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogChoseCompanyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chose_company_layout, root, attachToRoot, component);
    }

    public static DialogChoseCompanyLayoutBinding bind(View view) {
        // The cast assumes the view was inflated from dialog_chose_company_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChoseCompanyLayoutBinding bind(View view, Object component) {
        return (DialogChoseCompanyLayoutBinding)bind(component, view, R.layout.dialog_chose_company_layout);
    }
}
