/*
 * Callback contract through which a page receives a typed AnyEvent.
 */
package com.cyrotec.kidlion.eventbus;

/**
 * 回调 -- 类似编程架构上的页面需要的回调方法
 */

public interface IEventBus<T> {
    void onEvent(AnyEvent<T> anyEvent);
}
