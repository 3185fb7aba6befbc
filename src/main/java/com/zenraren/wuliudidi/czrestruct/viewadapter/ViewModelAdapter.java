/*
 * Binding adapter for the "rightNameText" attribute. It puts the bound name into an
 * OrderDetailLabelView's right text, shows "--" for null and discards any exception thrown by the
 * setter.
 */
package com.zenraren.wuliudidi.czrestruct.viewadapter;

import android.databinding.BindingAdapter;

import com.zenraren.wuliudidi.czrestruct.view.OrderDetailLabelView;

public class ViewModelAdapter {
    @BindingAdapter("rightNameText")
    public static void setRightName(OrderDetailLabelView labelView,String name) {
        try {
            if (name == null) {
                name="--";
            }
            labelView.setRightText(name);
        } catch (Exception e) {
        }
    }
}
