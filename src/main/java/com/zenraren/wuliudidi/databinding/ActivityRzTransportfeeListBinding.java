/*
 * Holds the two view handles of the transport fee list layout, a ListView and a commit TextView,
 * which the protected constructor sets once. The static inflate overloads inflate
 * activity_rz_transportfee_list, and the bind overloads wrap an already inflated view, filling in
 * the default binding component when none is passed.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

public abstract class ActivityRzTransportfeeListBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ListView listview;
    public final android.widget.TextView tvCommit;

    protected ActivityRzTransportfeeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView listview
        , android.widget.TextView tvCommit
    ) {
        // The parent keeps the root and component; the two views are stored here as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
        this.tvCommit = tvCommit;
    }

    /**
     * Delegates with the default component; attachToRoot true adds the new view to root.
     */
    public static ActivityRzTransportfeeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTransportfeeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityRzTransportfeeListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_transportfee_list, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the returned root view is detached.
     */
    public static ActivityRzTransportfeeListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTransportfeeListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityRzTransportfeeListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_transportfee_list, null, false, bindingComponent);
    }
    /**
     * Use on a view inflated from this layout; the default component is used.
     */
    public static ActivityRzTransportfeeListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTransportfeeListBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityRzTransportfeeListBinding)bind(bindingComponent, view, com.zenraren.wuliudidi.R.layout.activity_rz_transportfee_list);
    }
}
