/*
 * Reports the position of a selected item to the implementer as one int.
 */
package com.zenraren.wuliudidi.impl;

public interface CostCertificatesSelectCallBack {
    void select(int position);
}
