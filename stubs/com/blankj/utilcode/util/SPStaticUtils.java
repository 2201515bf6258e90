// Stand-in for AndroidUtilCode's SPStaticUtils (served build needs AndroidX, which this app does not load): static access to the default "spUtils" preferences.
package com.blankj.utilcode.util;

public final class SPStaticUtils {

    private SPStaticUtils() {
    }

    public static void put(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    /** Stored string, or "" if absent. */
    public static String getString(String key) {
        return SPUtils.getInstance().getString(key);
    }
}
