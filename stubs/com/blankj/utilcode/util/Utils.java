// Stand-in for AndroidUtilCode's Utils (served build needs AndroidX, which this app does not load): finds the current Application.
package com.blankj.utilcode.util;

import android.app.Application;

final class Utils {

    private Utils() {
    }

    /** The running Application, from ActivityThread.currentApplication() (set on devices and under Robolectric). */
    static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no current Application", e);
        }
    }
}
