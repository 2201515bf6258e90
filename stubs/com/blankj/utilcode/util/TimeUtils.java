// Stand-in for AndroidUtilCode's TimeUtils (served build needs AndroidX, which this app does not load): current time.
package com.blankj.utilcode.util;

public final class TimeUtils {

    private TimeUtils() {
    }

    /** Current time in milliseconds since the epoch. */
    public static long getNowMills() {
        return System.currentTimeMillis();
    }
}
