/*
 * Declares the typed handle for activity_rz_upload_exception_situation, exposing four views: an
 * XEditText, a HorizontalListView, a MyListView and a commit TextView, each a final field set once
 * by the subclass constructor. All inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, the shorter forms taking DataBindingUtil's default component, and the bind
 * overloads wrap an existing view; each factory casts its result to this type.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityRzUploadExceptionSituationBinding extends ViewDataBinding {
    /**
     * Typed as the app's XEditText rather than a platform EditText, so callers reach that class's
     * own methods without a cast.
     */
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.XEditText etRemark;
    @NonNull
    public final com.zenraren.wuliudidi.view.HorizontalListView hlvUploadOrder;
    @NonNull
    public final com.zenraren.wuliudidi.czrestruct.view.MyListView mlvSelectException;
    @NonNull
    public final android.widget.TextView tvCommit;

    /**
     * Parameter order follows the field names, so the subclass passes etRemark from slot 3 first
     * and mlvSelectException from slot 1 third.
     */
    protected ActivityRzUploadExceptionSituationBinding(Object bindingComponent, View root, int localFieldCount
        , com.zenraren.wuliudidi.czrestruct.view.XEditText etRemark
        , com.zenraren.wuliudidi.view.HorizontalListView hlvUploadOrder
        , com.zenraren.wuliudidi.czrestruct.view.MyListView mlvSelectException
        , android.widget.TextView tvCommit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etRemark = etRemark;
        this.hlvUploadOrder = hlvUploadOrder;
        this.mlvSelectException = mlvSelectException;
        this.tvCommit = tvCommit;
    }

    @NonNull
    public static ActivityRzUploadExceptionSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzUploadExceptionSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRzUploadExceptionSituationBinding)ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_upload_exception_situation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRzUploadExceptionSituationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzUploadExceptionSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root.
        return (ActivityRzUploadExceptionSituationBinding)ViewDataBinding.inflateInternal(inflater, com.zenraren.wuliudidi.R.layout.activity_rz_upload_exception_situation, null, false, bindingComponent);
    }
    public static ActivityRzUploadExceptionSituationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzUploadExceptionSituationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view came from activity_rz_upload_exception_situation.
        return (ActivityRzUploadExceptionSituationBinding)bind(bindingComponent, view, com.zenraren.wuliudidi.R.layout.activity_rz_upload_exception_situation);
    }
}
