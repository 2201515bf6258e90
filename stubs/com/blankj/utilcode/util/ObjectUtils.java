// Stand-in for AndroidUtilCode's ObjectUtils (served build needs AndroidX, which this app does not load): emptiness check.
package com.blankj.utilcode.util;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    /** True for null, and for an empty string, array, collection, map or sparse array. */
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj.getClass().isArray()) return Array.getLength(obj) == 0;
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
        if (obj instanceof SparseArray) return ((SparseArray<?>) obj).size() == 0;
        if (obj instanceof SparseBooleanArray) return ((SparseBooleanArray) obj).size() == 0;
        if (obj instanceof SparseIntArray) return ((SparseIntArray) obj).size() == 0;
        if (obj instanceof SparseLongArray) return ((SparseLongArray) obj).size() == 0;
        return false;
    }
}
