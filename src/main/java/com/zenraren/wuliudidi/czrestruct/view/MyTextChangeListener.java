/*
 * A TextWatcher with empty bodies for all three callbacks, so subclasses override only the ones
 * they need.
 */
package com.zenraren.wuliudidi.czrestruct.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher 空实现，按需重写
 */
public class MyTextChangeListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
