/*
 * Static get, put and remove wrappers around the MMKV store exposed by BaseApplication's
 * singleton. The store is looked up again on each call, so the application instance must exist
 * before first use.
 */
package com.obvarel.commonlib.utils;

import com.obvarel.commonlib.base.BaseApplication;
import com.tencent.mmkv.MMKV;

public class MmkvUtils {

    public static void putString2(String key, String value) {
        getMmkv().putString(key, value);
    }

    public static String getString2(String key) {
        // A missing key reads as an empty string, so a stored empty value and an absent one look
        // the same.
        return getMmkv().getString(key, "");
    }

    public static void putBoolean2(String key, boolean value) {
        getMmkv().putBoolean(key, value);
    }

    public static boolean getBoolean2(String key, boolean defValue) {
        return getMmkv().getBoolean(key, defValue);
    }

    public static void putLong2(String key, long value) {
        getMmkv().putLong(key, value);
    }

    public static long getLong2(String key, long defValue) {
        return getMmkv().getLong(key, defValue);
    }

    public static long getLongOrZero(String key) {
        return getLong2(key, 0L);
    }

    private static MMKV getMmkv() {
        return BaseApplication.getInstance().getMMKV();
    }

    public static void remove2(String key) {
        getMmkv().remove(key);
    }
}
