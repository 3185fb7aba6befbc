/*
 * Abstract binding type for the activity_rz_ocr_result layout, with certificateImage, infoLayout
 * and tvAdd as final view fields set once by the constructor. Each static inflate and bind
 * overload ends in ViewDataBinding with this layout id and casts the returned binding back to this
 * type. The overloads without a component use DataBindingUtil's default component.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzOcrResultBinding extends ViewDataBinding {

    public final android.widget.ImageView certificateImage;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.TextView tvAdd;

    protected ActivityRzOcrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView certificateImage,
        android.widget.LinearLayout infoLayout,
        android.widget.TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateImage = certificateImage;
        this.infoLayout = infoLayout;
        this.tvAdd = tvAdd;
    }

    public static ActivityRzOcrResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzOcrResultBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityRzOcrResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_ocr_result, null, false, component);
    }

    /**
     * Passing a parent gives the root layout params from it; attachToRoot true also adds the root
     * to that parent.
     */
    public static ActivityRzOcrResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzOcrResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzOcrResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_ocr_result, root, attachToRoot, component);
    }

    /**
     * Supplies the default component to the overload below.
     */
    public static ActivityRzOcrResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzOcrResultBinding bind(View view, Object component) {
        // Wraps existing views of this layout in a binding instead of inflating new ones;
        // component is passed through unchanged.
        return (ActivityRzOcrResultBinding) bind(component, view, R.layout.activity_rz_ocr_result);
    }
}
