/*
 * Supplies a DialogInterface implementation whose OK and cancel callbacks do nothing, so a
 * subclass can override only the callback it needs.
 */
package com.zenraren.wuliudidi.dialog.base.interf;

import android.view.View;

import com.zenraren.wuliudidi.dialog.base.BasisDialog;

public class DialogClickListener implements DialogInterface{
        @Override
        public void onOkClick(View v,BasisDialog dialog) {

        }

        @Override
        public void onCancelClick(View v,BasisDialog dialog) {

        }
    }
