// Stand-in for AndroidUtilCode's AppUtils (served build needs AndroidX, which this app does not load): version code and relaunch.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    /** versionCode of this app's package, -1 if it cannot be read. */
    public static int getAppVersionCode() {
        Application app = Utils.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** Starts the launcher activity again in a fresh task (the process is not killed). */
    public static void relaunchApp() {
        Application app = Utils.getApp();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }
}
