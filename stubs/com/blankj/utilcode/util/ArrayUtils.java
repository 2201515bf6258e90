// Stand-in for AndroidUtilCode's ArrayUtils (served build needs AndroidX, which this app does not load): array to ArrayList.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.Arrays;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** A new modifiable ArrayList holding the given items (empty for null). */
    @SafeVarargs
    public static <T> ArrayList<T> asArrayList(T... array) {
        return array == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(array));
    }
}
