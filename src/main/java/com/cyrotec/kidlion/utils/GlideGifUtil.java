/*
 * Reads a named field by reflection, searching the object's class and then each superclass up to
 * Object. Returns null for a null object, an empty name, or no match.
 */
package com.cyrotec.kidlion.utils;

import android.text.TextUtils;

import java.lang.reflect.Field;

public class GlideGifUtil {
    public static Object getValue(Object obj, String field) throws Exception {
        if (obj == null) {
            return null;
        }
        if (TextUtils.isEmpty(field)) {
            return null;
        }

        Class clazz = obj.getClass();

        while (clazz != Object.class) {
            try {
                Field f = clazz.getDeclaredField(field);
                // Lets private fields be read as well.
                f.setAccessible(true);
                return f.get(obj);
            } catch (Exception e) {
                clazz = clazz.getSuperclass();
            }
        }

        return null;
    }
}
