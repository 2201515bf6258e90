// Stand-in for AndroidUtilCode's ToastUtils (served build needs AndroidX, which this app does not load): Toasts on the main thread.
package com.blankj.utilcode.util;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

public final class ToastUtils {

    private static final int COLOR_DEFAULT = 0xFEFFFFFF;

    private static int sBgColor = COLOR_DEFAULT;
    private static Toast sToast;

    private ToastUtils() {
    }

    /** Background colour of toasts shown from now on. */
    public static void setBgColor(int backgroundColor) {
        sBgColor = backgroundColor;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /** Shows the format filled with args (the format as-is when there are no args). */
    public static void showLong(String format, Object... args) {
        show(format == null ? null : args == null || args.length == 0 ? format : String.format(format, args), Toast.LENGTH_LONG);
    }

    // 取消上一个 toast 后在主线程显示
    private static void show(final CharSequence text, final int duration) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (sToast != null) sToast.cancel();
                sToast = Toast.makeText(Utils.getApp(), text == null ? "null" : text, duration);
                View view = sToast.getView();
                if (view != null && sBgColor != COLOR_DEFAULT) {
                    Drawable bg = view.getBackground();
                    if (bg != null) bg.setColorFilter(new PorterDuffColorFilter(sBgColor, PorterDuff.Mode.SRC_IN));
                    else view.setBackgroundColor(sBgColor);
                }
                sToast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
