/*
 * Holds typed references to the act_show_big_img layout's close icon, reset label and zoom image
 * view, and provides the static ways to create that binding. Each inflate and bind overload ends
 * in the data binding library's inflateInternal or bind with R.layout.act_show_big_img. The
 * concrete subclass resolves the views and passes them in through the constructor.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenraren.wuliudidi.R;

public abstract class ActShowBigImgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvReset;
    @NonNull
    public final android.widget.ImageView zoomImageView;
    /**
     * localFieldCount tells the base class how many observed fields the subclass tracks; the views
     * arrive already resolved.
     */
    protected ActShowBigImgBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView ivClose, android.widget.TextView tvReset, android.widget.ImageView zoomImageView) {
        super(bindingComponent, root_, localFieldCount);
        this.ivClose = ivClose;
        this.tvReset = tvReset;
        this.zoomImageView = zoomImageView;
    }

    @NonNull
    public static ActShowBigImgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes the default DataBindingComponent registered with DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActShowBigImgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ActShowBigImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_show_big_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActShowBigImgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActShowBigImgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return (ActShowBigImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_show_big_img, null, false, bindingComponent);
    }
    @NonNull
    public static ActShowBigImgBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActShowBigImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which generated binding class to build for the given
        // view.
        return (ActShowBigImgBinding)bind(bindingComponent, view, R.layout.act_show_big_img);
    }
}
