/*
 * Runs background work on a fixed-size thread pool and hands completion back to the main thread
 * through a Handler bound to the main Looper. A listener's onRun executes on a pool thread. Its
 * onComplete, with the result for the typed variant, is then posted to the main thread. post alone
 * skips the pool.
 */
package com.obvarel.commonlib.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    private static final ThreadPoolManager instance = new ThreadPoolManager();
    private final ThreadPoolExecutor executor;
    private final Handler mainHandler;

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    private ThreadPoolManager() {
        int cpuNum = Runtime.getRuntime().availableProcessors();
        // Uses 2 × CPUs + 1 threads, so 4 cores give 9. Because core size equals max size and the
        // queue is unbounded, extra tasks wait in the queue instead of spawning threads or being
        // rejected.
        int count = cpuNum * 2 + 1;
        executor = new ThreadPoolExecutor(count, count,
                30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public ThreadPoolExecutor getThreadPoolExecutor() {
        return executor;
    }

    public void execute(TaskListener listener) {
        // If onRun throws, the exception escapes before the post, and onComplete is not called.
        executor.execute(() -> {
            listener.onRun();
            mainHandler.post(listener::onComplete);
        });
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public <T> void execute(TaskCallListener<T> listener) {
        executor.execute(() -> {
            T result = listener.onRun();
            // result is captured into the posted lambda, so onComplete receives the exact value
            // onRun returned, including null.
            mainHandler.post(() -> listener.onComplete(result));
        });
    }

    public static abstract class TaskListener {

        public abstract void onRun();

        public void onComplete() {
        }
    }

    public static abstract class TaskCallListener<T> {

        public abstract T onRun();

        public void onComplete(T result) {
        }
    }
}
