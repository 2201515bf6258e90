// Stand-in for AndroidUtilCode's ScreenUtils (served build needs AndroidX, which this app does not load): screen size in px.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Full screen width in px (real display size). */
    public static int getScreenWidth() {
        Point p = size();
        return p != null ? p.x : Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Full screen height in px (real display size). */
    public static int getScreenHeight() {
        Point p = size();
        return p != null ? p.y : Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private static Point size() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return null;
        Point p = new Point();
        wm.getDefaultDisplay().getRealSize(p);
        return p;
    }
}
