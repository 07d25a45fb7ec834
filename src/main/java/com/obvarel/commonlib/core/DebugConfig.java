package com.obvarel.commonlib.core;

/**
 * Whether the app runs as a debug build, as its Application's getDebug() says.
 */
public class DebugConfig {
    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }
}
