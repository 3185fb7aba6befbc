/*
 * Declares what a dialog view supplies to BasisDialog: a layout id, hooks that receive a
 * ViewHolder and the dialog, and a method that takes a BasisBuilder.
 */
package com.zenraren.wuliudidi.dialog.base.interf;

import com.zenraren.wuliudidi.dialog.base.BasisDialog;
import com.zenraren.wuliudidi.dialog.base.ViewHolder;

public interface IBasisDialogView {

    int intLayoutId();

    void convertView(ViewHolder holder, BasisDialog dialog);

    void bindBuilder(BasisDialog.BasisBuilder b);

    void onEvent(ViewHolder holder,BasisDialog dialog);
}
