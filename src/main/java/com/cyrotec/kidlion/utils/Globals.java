/*
 * Holds one shared Handler that posts work onto the main thread.
 */
package com.cyrotec.kidlion.utils;

import android.os.Handler;
import android.os.Looper;

public interface Globals {
    /**
     * 在这里创建的Handler 保证和主线程一致
     */
    Handler UI_HANDLER = new Handler(Looper.getMainLooper());
}
