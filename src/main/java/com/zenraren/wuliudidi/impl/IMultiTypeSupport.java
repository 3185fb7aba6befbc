/*
 * Picks a layout resource id for an item from its data and view type.
 */
package com.zenraren.wuliudidi.impl;

public interface IMultiTypeSupport<T> {
    int getLayoutId(T data,int viewType);
}
