/*
 * Typed holder for the detail label item layout, exposing its title and content text views and a
 * tip view as final fields. The inflate methods create the tree from
 * R.layout.item_order_detail_labael_view and the bind methods wrap one already inflated. The
 * constructor only stores the references.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

public abstract class ItemOrderDetailLabaelViewBinding extends ViewDataBinding {
    public final TextView tvContent;
    public final TextView tvTitle;
    public final View viewTips;

    /**
     * Parameters follow alphabetical field order. tvContent and tvTitle share a type, so passing
     * them in each other's slots would swap them without any error.
     */
    protected ItemOrderDetailLabaelViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvContent, TextView tvTitle, View viewTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewTips = viewTips;
    }
    /**
     * Uses the default binding component. attachToRoot false leaves adding the root to the caller.
     */
    public static ItemOrderDetailLabaelViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDetailLabaelViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (ItemOrderDetailLabaelViewBinding)ViewDataBinding.<ItemOrderDetailLabaelViewBinding>inflateInternal(inflater, R.layout.item_order_detail_labael_view, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and attachToRoot false, so the root is returned detached.
     */
    public static ItemOrderDetailLabaelViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDetailLabaelViewBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemOrderDetailLabaelViewBinding)ViewDataBinding.<ItemOrderDetailLabaelViewBinding>inflateInternal(inflater, R.layout.item_order_detail_labael_view, null, false, component);
    }
    /**
     * Reuses an existing view of this layout rather than inflating a new one.
     */
    public static ItemOrderDetailLabaelViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDetailLabaelViewBinding bind(View view, Object component) {
        return (ItemOrderDetailLabaelViewBinding)bind(component, view, R.layout.item_order_detail_labael_view);
    }
}
