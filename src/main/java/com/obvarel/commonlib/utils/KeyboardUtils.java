package com.obvarel.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Looks up the input method manager and hides the soft keyboard for a view's window.
 */
public class KeyboardUtils {

    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static Window getWindow(Activity activity) {
        return activity.getWindow();
    }

    /**
     * Does nothing when either the manager or the view is null; flag 0 requests no special hide
     * behaviour.
     */
    public static void hideSoftInput(InputMethodManager imm, View view) {
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Window window, View view) {
        // Uses the window's context to obtain the input method manager.
        hideSoftInput(getInputMethodManager(window.getContext()), view);
    }
}
