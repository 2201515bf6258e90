package com.tl.ggb.utils.QR.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.tl.ggb.app.Gapplication;

/**
 * Screen size of the device.
 */
public class ScreenUtils {

    /**
     * 屏幕高度（像素）
     */
    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        Context context = Gapplication.getAppContext();
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }
}
