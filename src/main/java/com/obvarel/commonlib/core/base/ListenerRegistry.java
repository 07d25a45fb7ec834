/*
 * Calls a given notifier once for each listener in the list.
 */
package com.obvarel.commonlib.core.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Notifies each registered listener.
 */
public class ListenerRegistry<L> {
    /**
     * Copy-on-write, so the loop in postNotifyMessage walks a snapshot and a change to the list
     * during notification throws no ConcurrentModificationException.
     */
    private final List<L> listeners = new CopyOnWriteArrayList<>();

    protected void postNotifyMessage(Notifier<L> notifier) {
        for (L listener : listeners) {
            notifier.notify(listener);
        }
    }

    public interface Notifier<L> {
        void notify(L listener);
    }
}
