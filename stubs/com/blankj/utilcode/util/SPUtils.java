// Stand-in for AndroidUtilCode's SPUtils (served build needs AndroidX, which this app does not load): SharedPreferences wrapper.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    /** Name of the default preferences file. */
    private static final String DEFAULT_NAME = "spUtils";

    private static SPUtils sDefault;

    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The instance on the default "spUtils" preferences file. */
    public static synchronized SPUtils getInstance() {
        if (sDefault == null) sDefault = new SPUtils(DEFAULT_NAME);
        return sDefault;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** Stored string, or "" if absent. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /** Stored boolean, or false if absent. */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
