/*
 * Declares the views of a fee image detail screen: a NoCrashViewPager, a close ImageView and close
 * LinearLayout, and delete, select-album and take-photo TextViews. The protected constructor
 * stores views that a subclass has looked up. The static inflate and bind overloads create or
 * attach an instance for activity_rz_transportfee_image_detail, filling in the default binding
 * component when the caller passes none.
 */
package com.zenraren.wuliudidi.databinding;

import android.view.View;

public abstract class ActivityRzTransportfeeImageDetailBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView ivClose;
    public final android.widget.LinearLayout layClose;
    public final android.widget.TextView tvDelete;
    public final android.widget.TextView tvSelectAlbum;
    public final android.widget.TextView tvTakePhoto;
    public final com.zenraren.wuliudidi.czrestruct.view.NoCrashViewPager viewPager;

    /**
     * Fields are final and set once here; a subclass supplies _localFieldCount, which the parent
     * uses to size its array of field listeners.
     */
    protected ActivityRzTransportfeeImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout layClose
        , android.widget.TextView tvDelete
        , android.widget.TextView tvSelectAlbum
        , android.widget.TextView tvTakePhoto
        , com.zenraren.wuliudidi.czrestruct.view.NoCrashViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layClose = layClose;
        this.tvDelete = tvDelete;
        this.tvSelectAlbum = tvSelectAlbum;
        this.tvTakePhoto = tvTakePhoto;
        this.viewPager = viewPager;
    }

    /**
     * Uses DataBindingUtil's default component, which is null until the app sets one.
     */
    public static ActivityRzTransportfeeImageDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTransportfeeImageDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding for this exact layout id.
        return (ActivityRzTransportfeeImageDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_transportfee_image_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityRzTransportfeeImageDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTransportfeeImageDetailBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the root view comes back detached.
        return (ActivityRzTransportfeeImageDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_transportfee_image_detail, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout, such as an activity's content view.
     */
    public static ActivityRzTransportfeeImageDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzTransportfeeImageDetailBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityRzTransportfeeImageDetailBinding)bind(bindingComponent, view, com.zenraren.wuliudidi.R.layout.activity_rz_transportfee_image_detail);
    }
}
