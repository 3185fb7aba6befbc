/*
 * Position select callback with a separate add action that takes no arguments.
 */
package com.zenraren.wuliudidi.impl;

public interface CostCertificatesSelectCallBack2 {
    void select(int position);
    void add();
}
