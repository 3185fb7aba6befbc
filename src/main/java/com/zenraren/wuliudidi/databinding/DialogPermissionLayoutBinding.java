/*
 * Declares typed fields for the four views of dialog_permission_layout and the static factories
 * that obtain them. Each inflate overload passes this layout id to
 * ViewDataBinding.inflateInternal, and the short forms use DataBindingUtil's default component.
 * bind wraps a view that was already inflated. Three of the fields share the TextView type, so
 * only parameter order keeps them apart.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

/**
 * Holds the title, permission list and the two buttons of dialog_permission_layout.
 */
public abstract class DialogPermissionLayoutBinding extends ViewDataBinding {
    /**
     * cancle and sure are both TextViews, so a swap between them would compile and go unnoticed.
     */
    public final android.widget.TextView cancle;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView sure;
    public final android.widget.TextView title;

    /**
     * Parameters run alphabetically: cancle, recyclerView, sure, title.
     */
    protected DialogPermissionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView cancle, android.support.v7.widget.RecyclerView recyclerView,
        android.widget.TextView sure, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancle = cancle;
        this.recyclerView = recyclerView;
        this.sure = sure;
        this.title = title;
    }

    public static DialogPermissionLayoutBinding inflate(LayoutInflater inflater) {
        // Default component, no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogPermissionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_layout, null, false, component);
    }

    public static DialogPermissionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the root is added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogPermissionLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_layout, root, attachToRoot, component);
    }

    public static DialogPermissionLayoutBinding bind(View view) {
        // The cast assumes the view was inflated from dialog_permission_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionLayoutBinding bind(View view, Object component) {
        return (DialogPermissionLayoutBinding)bind(component, view, R.layout.dialog_permission_layout);
    }
}
