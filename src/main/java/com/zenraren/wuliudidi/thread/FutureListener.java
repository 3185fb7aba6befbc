/*
 * Callback interface whose single method receives a Future once that future has finished.
 */
package com.zenraren.wuliudidi.thread;

public interface FutureListener<T> {
    public void onFutureDone(Future<T> future);
}
