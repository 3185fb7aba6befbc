/*
 * Exposes three views of the activity_rz_ocr_idcard_front layout, an image, a LinearLayout and a
 * TextView, as typed final fields set once by the protected constructor. Static inflate overloads
 * create a new tree through ViewDataBinding.inflateInternal, and bind overloads wrap an existing
 * one. Forms without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityRzOcrIdcardFrontBinding extends ViewDataBinding {
    @NonNull
    public final ImageView certificateImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView tvAdd;
    /**
     * The views are matched by position, so a subclass must supply them in this order.
     */
    protected ActivityRzOcrIdcardFrontBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView certificateImage, LinearLayout infoLayout, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateImage = certificateImage;
        this.infoLayout = infoLayout;
        this.tvAdd = tvAdd;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters; the default component is
     * read at each call.
     */
    @NonNull
    public static ActivityRzOcrIdcardFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzOcrIdcardFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRzOcrIdcardFrontBinding>inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_ocr_idcard_front, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root starts detached.
     */
    @NonNull
    public static ActivityRzOcrIdcardFrontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzOcrIdcardFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRzOcrIdcardFrontBinding>inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_ocr_idcard_front, null, false, component);
    }
    /**
     * Wraps a tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivityRzOcrIdcardFrontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzOcrIdcardFrontBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding for this layout, and the result is cast back to this
        // type.
        return (ActivityRzOcrIdcardFrontBinding)bind(component, view, com.zenraren.wuliudidi.R.layout.activity_rz_ocr_idcard_front);
    }
}
