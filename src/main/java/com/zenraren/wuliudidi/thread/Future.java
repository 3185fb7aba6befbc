package com.zenraren.wuliudidi.thread;

/**
 * 后台任务的结果，完成后交给 FutureListener
 */
public interface Future<T> {
}
