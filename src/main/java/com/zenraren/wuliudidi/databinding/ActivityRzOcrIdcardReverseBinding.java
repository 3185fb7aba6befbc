/*
 * Abstract binding type for the activity_rz_ocr_idcard_reverse layout, exposing an ImageView, a
 * LinearLayout and a TextView as final fields. Every static inflate and bind overload reaches
 * ViewDataBinding with this layout id and casts the binding it returns. The OCR result binding
 * uses the same three field names, each bound to its own layout resource.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzOcrIdcardReverseBinding extends ViewDataBinding {

    public final android.widget.ImageView certificateImage;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.TextView tvAdd;

    /**
     * Fields are assigned once here; the Impl passes mapped slots 1, 2 and 3 in this parameter
     * order.
     */
    protected ActivityRzOcrIdcardReverseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView certificateImage,
        android.widget.LinearLayout infoLayout,
        android.widget.TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateImage = certificateImage;
        this.infoLayout = infoLayout;
        this.tvAdd = tvAdd;
    }

    public static ActivityRzOcrIdcardReverseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzOcrIdcardReverseBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller adds
        // getRoot() to a container itself.
        return (ActivityRzOcrIdcardReverseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_ocr_idcard_reverse, null, false, component);
    }

    public static ActivityRzOcrIdcardReverseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzOcrIdcardReverseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzOcrIdcardReverseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_ocr_idcard_reverse, root, attachToRoot, component);
    }

    public static ActivityRzOcrIdcardReverseBinding bind(View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzOcrIdcardReverseBinding bind(View view, Object component) {
        return (ActivityRzOcrIdcardReverseBinding) bind(component, view, R.layout.activity_rz_ocr_idcard_reverse);
    }
}
