/*
 * Holds typed references to the activity_rz_add_bank_card layout: a button, two editable fields
 * for the card number and the bank name with their key labels, a notice, two contact labels and a
 * scan image. The static inflate and bind overloads all go through the data binding library with
 * R.layout.activity_rz_add_bank_card, and the overloads without a component take DataBindingUtil's
 * default one. A concrete subclass resolves the views and passes them to the constructor in field
 * order.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzAddBankCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addBankBtn;
    @NonNull
    public final android.widget.TextView addBankCardNoticeView;
    @NonNull
    public final android.widget.TextView addBankCardnumberKey;
    /**
     * This is one of the two EditText inputs; the other views are labels, the button and the scan
     * image.
     */
    @NonNull
    public final android.widget.EditText addBankCardnumberValue;
    @NonNull
    public final android.widget.TextView addBankContact;
    @NonNull
    public final android.widget.TextView addBankContactLeft;
    @NonNull
    public final android.widget.TextView addBankNameKey;
    @NonNull
    public final android.widget.EditText addBankNameValue;
    @NonNull
    public final android.widget.ImageView scaningImage;
    /**
     * The parameters arrive in alphabetical field order, and localFieldCount goes to the base
     * class unchanged.
     */
    protected ActivityRzAddBankCardBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.Button addBankBtn, android.widget.TextView addBankCardNoticeView, android.widget.TextView addBankCardnumberKey, android.widget.EditText addBankCardnumberValue, android.widget.TextView addBankContact, android.widget.TextView addBankContactLeft, android.widget.TextView addBankNameKey, android.widget.EditText addBankNameValue, android.widget.ImageView scaningImage) {
        super(bindingComponent, root_, localFieldCount);
        this.addBankBtn = addBankBtn;
        this.addBankCardNoticeView = addBankCardNoticeView;
        this.addBankCardnumberKey = addBankCardnumberKey;
        this.addBankCardnumberValue = addBankCardnumberValue;
        this.addBankContact = addBankContact;
        this.addBankContactLeft = addBankContactLeft;
        this.addBankNameKey = addBankNameKey;
        this.addBankNameValue = addBankNameValue;
        this.scaningImage = scaningImage;
    }

    @NonNull
    public static ActivityRzAddBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRzAddBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return (ActivityRzAddBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_add_bank_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRzAddBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRzAddBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (ActivityRzAddBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_add_bank_card, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRzAddBankCardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRzAddBankCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id chooses which generated binding class the library creates for view.
        return (ActivityRzAddBankCardBinding)bind(bindingComponent, view, R.layout.activity_rz_add_bank_card);
    }
}
