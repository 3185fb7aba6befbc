/*
 * Exposes the views of the activity_rz_ocr_driver layout, an image, OcrResultView fields, a
 * LinearLayout and a TextView, as typed final fields. It also provides static inflate and bind
 * entry points. inflate creates a new tree through ViewDataBinding.inflateInternal, while bind
 * wraps one that already exists. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores each view once.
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

import com.zenraren.wuliudidi.czrestruct.businessview.OcrResultView;

public abstract class ActivityRzOcrDriverBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor from the view under the matching id and is
     * declared non-null.
     */
    @NonNull
    public final ImageView certificateImage;
    @NonNull
    public final OcrResultView drivingBirth;
    @NonNull
    public final OcrResultView drivingFirst;
    @NonNull
    public final OcrResultView drivingName;
    @NonNull
    public final OcrResultView drivingNumber;
    @NonNull
    public final OcrResultView drivingPlace;
    @NonNull
    public final OcrResultView drivingSex;
    @NonNull
    public final OcrResultView drivingTruckType;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final OcrResultView ocrDate;
    @NonNull
    public final TextView tvAdd;
    /**
     * The views are taken by position, so callers must keep this exact parameter order.
     */
    protected ActivityRzOcrDriverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView certificateImage, OcrResultView drivingBirth, OcrResultView drivingFirst
        , OcrResultView drivingName, OcrResultView drivingNumber, OcrResultView drivingPlace
        , OcrResultView drivingSex, OcrResultView drivingTruckType, LinearLayout infoLayout
        , OcrResultView ocrDate, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateImage = certificateImage;
        this.drivingBirth = drivingBirth;
        this.drivingFirst = drivingFirst;
        this.drivingName = drivingName;
        this.drivingNumber = drivingNumber;
        this.drivingPlace = drivingPlace;
        this.drivingSex = drivingSex;
        this.drivingTruckType = drivingTruckType;
        this.infoLayout = infoLayout;
        this.ocrDate = ocrDate;
        this.tvAdd = tvAdd;
    }

    /**
     * Inflates a new tree; when attachToRoot is false, root only provides layout parameters. The
     * default component is read at call time.
     */
    @NonNull
    public static ActivityRzOcrDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzOcrDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes the tree inflated, and the generic argument types the result.
        return ViewDataBinding.<ActivityRzOcrDriverBinding>inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_ocr_driver, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, leaving the root detached and without parent-derived layout
     * parameters.
     */
    @NonNull
    public static ActivityRzOcrDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzOcrDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false for attachToRoot keeps the tree detached.
        return ViewDataBinding.<ActivityRzOcrDriverBinding>inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_ocr_driver, null, false, component);
    }
    /**
     * Wraps an already inflated tree of this layout instead of creating one.
     */
    public static ActivityRzOcrDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzOcrDriverBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the matching binding for the view, and the result is cast back to
        // this type.
        return (ActivityRzOcrDriverBinding)bind(component, view, com.zenraren.wuliudidi.R.layout.activity_rz_ocr_driver);
    }
}
