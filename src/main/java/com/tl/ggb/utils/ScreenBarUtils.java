/*
 * Makes an activity's status bar transparent and lets the content draw beneath it. Android 5+ uses
 * a transparent bar colour; older versions use the translucent-status flag.
 */
package com.tl.ggb.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling.
 */
public class ScreenBarUtils {

    /**
     * Makes the status bar transparent and lets the layout draw behind it.
     */
    public static void setTranBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The system only paints the colour from setStatusBarColor while this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            // Existing visibility flags are kept. LAYOUT_FULLSCREEN extends the layout under the
            // bar, and LAYOUT_STABLE keeps the insets steady.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
