/*
 * Typed holder for the white toolbar layout, whose single exposed view is a TitleBarView. The
 * inflate methods build the tree from R.layout.layout_white_toolbar and the bind methods wrap an
 * existing one. The constructor only stores the reference.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aries.ui.view.title.TitleBarView;
import com.zenraren.wuliudidi.R;

public abstract class LayoutWhiteToolbarBinding extends ViewDataBinding {
    public final TitleBarView toolBar;

    /**
     * The subclass passes the root view here, so toolBar is the whole inflated tree, not a child
     * of it.
     */
    protected LayoutWhiteToolbarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TitleBarView toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
    }
    /**
     * Uses the default component. attachToRoot false leaves adding toolBar to the caller.
     */
    public static LayoutWhiteToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWhiteToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (LayoutWhiteToolbarBinding)ViewDataBinding.<LayoutWhiteToolbarBinding>inflateInternal(inflater, R.layout.layout_white_toolbar, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent to take layout params from.
     */
    public static LayoutWhiteToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWhiteToolbarBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutWhiteToolbarBinding)ViewDataBinding.<LayoutWhiteToolbarBinding>inflateInternal(inflater, R.layout.layout_white_toolbar, null, false, component);
    }
    /**
     * Wraps a toolbar view already inflated from this layout.
     */
    public static LayoutWhiteToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWhiteToolbarBinding bind(View view, Object component) {
        return (LayoutWhiteToolbarBinding)bind(component, view, R.layout.layout_white_toolbar);
    }
}
