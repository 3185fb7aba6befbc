/*
 * Abstract binding type for the activity_rz_my_bank_card layout. It exposes the myBankBtn text
 * view, the myBankCardView card view and the myBankContactMessage text view as final fields, set
 * once by the constructor. Each static factory reaches ViewDataBinding with this layout id and
 * casts the result. The overloads without a component use DataBindingUtil's default component.
 */
package com.zenraren.wuliudidi.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.wuliudidi.R;

public abstract class ActivityRzMyBankCardBinding extends ViewDataBinding {

    public final android.widget.TextView myBankBtn;
    public final com.zenraren.wuliudidi.czrestruct.businessview.MyCardsView myBankCardView;
    public final android.widget.TextView myBankContactMessage;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must arrive in this order, which the Impl fills from its mapped bindings array.
     */
    protected ActivityRzMyBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView myBankBtn,
        com.zenraren.wuliudidi.czrestruct.businessview.MyCardsView myBankCardView,
        android.widget.TextView myBankContactMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myBankBtn = myBankBtn;
        this.myBankCardView = myBankCardView;
        this.myBankContactMessage = myBankContactMessage;
    }

    public static ActivityRzMyBankCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMyBankCardBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached root, and LayoutInflater does
        // not apply the root's XML layout params in that case.
        return (ActivityRzMyBankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_my_bank_card, null, false, component);
    }

    public static ActivityRzMyBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMyBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRzMyBankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_my_bank_card, root, attachToRoot, component);
    }

    public static ActivityRzMyBankCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzMyBankCardBinding bind(View view, Object component) {
        // Attaches to views already inflated from this layout rather than creating new ones.
        return (ActivityRzMyBankCardBinding) bind(component, view, R.layout.activity_rz_my_bank_card);
    }
}
