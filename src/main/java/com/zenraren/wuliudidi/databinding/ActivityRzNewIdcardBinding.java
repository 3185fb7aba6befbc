/*
 * Exposes the views of the activity_rz_new_idcard layout as typed final fields and supplies static
 * inflate and bind entry points for that layout. Several fields are OcrResultView instances,
 * alongside an ImageView and a set of LinearLayouts and TextViews. inflate builds a new tree
 * through ViewDataBinding.inflateInternal, while bind attaches to a tree that was already
 * inflated. Overloads without a component parameter substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking forms. The
 * protected constructor stores each view it is given once, so the fields stay fixed for the life
 * of the binding.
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

public abstract class ActivityRzNewIdcardBinding extends ViewDataBinding {
    /**
     * Every view field is filled once by the constructor from the view carrying the matching id,
     * and is declared non-null for callers.
     */
    @NonNull
    public final OcrResultView idcardAddress;
    @NonNull
    public final OcrResultView idcardBirth;
    @NonNull
    public final OcrResultView idcardCode;
    @NonNull
    public final OcrResultView idcardExpireDate;
    @NonNull
    public final LinearLayout idcardFailLayout;
    @NonNull
    public final LinearLayout idcardFrontLayout;
    @NonNull
    public final ImageView idcardImage;
    @NonNull
    public final OcrResultView idcardName;
    @NonNull
    public final OcrResultView idcardNation;
    @NonNull
    public final TextView idcardOk;
    @NonNull
    public final TextView idcardRecognizeFailed;
    @NonNull
    public final TextView idcardReupload;
    @NonNull
    public final LinearLayout idcardRightLayout;
    @NonNull
    public final OcrResultView idcardSex;
    /**
     * Arguments are matched by position, not by name; a subclass that reorders them would assign,
     * for example, the birth view to idcardAddress.
     */
    protected ActivityRzNewIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OcrResultView idcardAddress, OcrResultView idcardBirth, OcrResultView idcardCode
        , OcrResultView idcardExpireDate, LinearLayout idcardFailLayout, LinearLayout idcardFrontLayout
        , ImageView idcardImage, OcrResultView idcardName, OcrResultView idcardNation
        , TextView idcardOk, TextView idcardRecognizeFailed, TextView idcardReupload
        , LinearLayout idcardRightLayout, OcrResultView idcardSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idcardAddress = idcardAddress;
        this.idcardBirth = idcardBirth;
        this.idcardCode = idcardCode;
        this.idcardExpireDate = idcardExpireDate;
        this.idcardFailLayout = idcardFailLayout;
        this.idcardFrontLayout = idcardFrontLayout;
        this.idcardImage = idcardImage;
        this.idcardName = idcardName;
        this.idcardNation = idcardNation;
        this.idcardOk = idcardOk;
        this.idcardRecognizeFailed = idcardRecognizeFailed;
        this.idcardReupload = idcardReupload;
        this.idcardRightLayout = idcardRightLayout;
        this.idcardSex = idcardSex;
    }

    /**
     * Inflates a new tree; with attachToRoot false, root only supplies layout parameters. The
     * default component is read from DataBindingUtil at each call.
     */
    @NonNull
    public static ActivityRzNewIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzNewIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects activity_rz_new_idcard, and the generic argument types the result
        // as this binding.
        return ViewDataBinding.<ActivityRzNewIdcardBinding>inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_new_idcard, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the returned root is detached and has no parent-derived layout
     * parameters.
     */
    @NonNull
    public static ActivityRzNewIdcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzNewIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false for attachToRoot is what leaves the tree detached.
        return ViewDataBinding.<ActivityRzNewIdcardBinding>inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_new_idcard, null, false, component);
    }
    /**
     * Attaches to an existing tree of this layout rather than inflating one, using the default
     * component.
     */
    public static ActivityRzNewIdcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzNewIdcardBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the right binding be produced for the view, and the result is
        // cast back to this type.
        return (ActivityRzNewIdcardBinding)bind(component, view, com.zenraren.wuliudidi.R.layout.activity_rz_new_idcard);
    }
}
