/*
 * Reports the area picked in ChooseAreaPopupWindow together with its AreaType level.
 */
package com.zenraren.wuliudidi.impl;

import com.zenraren.wuliudidi.dialog.ChooseAreaPopupWindow;
import com.zenraren.wuliudidi.model.AreaModel;

public interface ChooseAreaCallBack {
    void getResult(AreaModel areaModel, ChooseAreaPopupWindow.AreaType areaLevel);
}
