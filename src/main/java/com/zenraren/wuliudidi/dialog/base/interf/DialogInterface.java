/*
 * Declares the callbacks a BasisDialog's views report to: OK and cancel clicks, a generic item
 * click that carries the list position, and a single-click listener.
 */
package com.zenraren.wuliudidi.dialog.base.interf;

import android.view.View;

import com.zenraren.wuliudidi.dialog.base.BasisDialog;

public interface DialogInterface {

    void onOkClick(View v, BasisDialog dialog);

    void onCancelClick(View v, BasisDialog dialog);


    public interface OnItemClickListener<T> {
        void onItemClick(BasisDialog dialog, View view, int position);
    }

    public interface OnSingleClickListener {
        void onSingleClick(View v,BasisDialog dialog);
    }
}
