package com.obvarel.commonlib.utils;

import java.util.List;

public class CollectionUtils {

    /**
     * The item at index, or null when the list is null or too short.
     */
    public static <T> T getItem(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }
}
