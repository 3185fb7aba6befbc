/*
 * Callback interface through which a chosen AddressBean is handed back.
 */
package com.zenraren.wuliudidi.czrestruct.impl;

import com.zenraren.wuliudidi.czrestruct.model.AddressBean;

public interface AddressSelectResultCallback {

    void getData(AddressBean data);

}
