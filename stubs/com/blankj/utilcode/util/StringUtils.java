// Stand-in for AndroidUtilCode's StringUtils (served build needs AndroidX, which this app does not load): string checks.
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or zero length. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
