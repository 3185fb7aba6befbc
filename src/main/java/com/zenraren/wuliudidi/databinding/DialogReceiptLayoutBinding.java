/*
 * Declares typed fields for the eight views of dialog_receipt_layout and the static factories that
 * obtain them. Each inflate overload passes this layout id to ViewDataBinding.inflateInternal, and
 * the short forms use DataBindingUtil's default component. bind wraps a view that was already
 * inflated. Five of the fields are TextViews, so correct wiring depends on parameter order.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

/**
 * Holds the price, quantity, truck grid and commit views of dialog_receipt_layout.
 */
public abstract class DialogReceiptLayoutBinding extends ViewDataBinding {
    /**
     * The quantity input, the only EditText among these fields.
     */
    public final android.widget.EditText dialogReceiptNum;
    public final android.widget.TextView dialogReceiptUnit;
    public final android.widget.ImageView ivClose;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvAllElection;
    public final android.widget.TextView tvCommit;
    public final android.widget.TextView tvJg;
    public final android.widget.TextView tvJgTips;

    /**
     * Parameters run alphabetically: dialogReceiptNum, dialogReceiptUnit, ivClose, recyclerView,
     * tvAllElection, tvCommit, tvJg, tvJgTips. Five of them share the TextView type, so a swapped
     * argument would still compile.
     */
    protected DialogReceiptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText dialogReceiptNum, android.widget.TextView dialogReceiptUnit,
        android.widget.ImageView ivClose, android.support.v7.widget.RecyclerView recyclerView,
        android.widget.TextView tvAllElection, android.widget.TextView tvCommit,
        android.widget.TextView tvJg, android.widget.TextView tvJgTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogReceiptNum = dialogReceiptNum;
        this.dialogReceiptUnit = dialogReceiptUnit;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvAllElection = tvAllElection;
        this.tvCommit = tvCommit;
        this.tvJg = tvJg;
        this.tvJgTips = tvJgTips;
    }

    public static DialogReceiptLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReceiptLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so the caller must place the root, for example as a dialog's
        // content.
        return (DialogReceiptLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_receipt_layout, null, false, component);
    }

    public static DialogReceiptLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReceiptLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The parent supplies layout params, and attachToRoot decides whether the root joins it.
        return (DialogReceiptLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_receipt_layout, root, attachToRoot, component);
    }

    public static DialogReceiptLayoutBinding bind(View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReceiptLayoutBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from dialog_receipt_layout.
        return (DialogReceiptLayoutBinding)bind(component, view, R.layout.dialog_receipt_layout);
    }
}
