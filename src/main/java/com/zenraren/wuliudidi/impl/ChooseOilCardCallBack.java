/*
 * Notifies the implementer which oil card entry of a ChooseOilModel was clicked.
 */
package com.zenraren.wuliudidi.impl;

import com.zenraren.wuliudidi.model.ChooseOilModel;

public interface ChooseOilCardCallBack {
    void onClickOilCard(ChooseOilModel.OilCardItemVOListBean data);
}
