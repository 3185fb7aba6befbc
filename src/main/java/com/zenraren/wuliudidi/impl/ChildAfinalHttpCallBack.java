/*
 * Extends the string callback with a failure path carrying message, error number and flag.
 */
package com.zenraren.wuliudidi.impl;

public interface ChildAfinalHttpCallBack extends AfinalHttpCallBack {
    void onFailure(String strMsg, String errorNo, Boolean hasMsg);


    @Override
    void data(String s);
}
