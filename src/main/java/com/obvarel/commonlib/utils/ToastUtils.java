/*
 * Shows a short toast on the application context after hookToastHandler wraps the toast's internal
 * handler through reflection. The wrapper catches and drops exceptions raised while that handler
 * processes messages. If mTN or mHandler can't be read, the failure is printed and the toast shows
 * unwrapped.
 */
package com.obvarel.commonlib.utils;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import com.obvarel.commonlib.base.BaseApplication;

import java.lang.reflect.Field;

public class ToastUtils {

    public static void showToast(String message) {
        BaseApplication app = BaseApplication.getInstance();
        // Without an application instance there is no context to show a toast, so the call does
        // nothing.
        if (app == null) return;

        try {

            Toast toast = Toast.makeText(app, message, Toast.LENGTH_SHORT);

            // Runs before show, so the wrapper is in place when the toast's handler starts
            // receiving messages.
            hookToastHandler(toast);

            toast.show();
        } catch (WindowManager.BadTokenException e) {
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    // 替换 Toast 内部 mTN 的 mHandler，吞掉显示时抛出的异常
    public static void hookToastHandler(Toast toast) {
        try {

            Field mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);
            Object mTN = mTNField.get(toast);


            Field mHandlerField = mTN.getClass().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            Handler original = (Handler) mHandlerField.get(mTN);


            Handler safeHandler = new SafeToastHandler(original);
            mHandlerField.set(mTN, safeHandler);
        } catch (Exception | Error e) {

            e.printStackTrace();
        }
    }


    private static class SafeToastHandler extends Handler {
        private final Handler wrappedHandler;

        /**
         * The no-argument Handler constructor binds the wrapper to the Looper of the thread
         * calling showToast, and messages meant for the original handler are processed there.
         */
        public SafeToastHandler(Handler wrappedHandler) {
            this.wrappedHandler = wrappedHandler;
        }

        @Override
        public void handleMessage(Message msg) {
            try {

                wrappedHandler.handleMessage(msg);
            } catch (Exception | Error ignored) {

            }
        }
    }
}
