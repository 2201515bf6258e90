// Stand-in for AndroidUtilCode's CrashUtils (served build needs AndroidX, which this app does not load): uncaught-exception hook.
package com.blankj.utilcode.util;

import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CrashUtils {

    private CrashUtils() {
    }

    /** Called with a crash report (time, device, thread, stack trace) and the throwable. */
    public interface OnCrashListener {
        void onCrash(String crashInfo, Throwable e);
    }

    /**
     * Installs a default uncaught-exception handler that reports to the listener and then hands the
     * throwable on to the handler that was installed before.
     */
    public static void init(final OnCrashListener listener) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (listener != null) {
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw));
                    String info = "Time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date())
                            + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL + ", SDK " + Build.VERSION.SDK_INT
                            + "\nThread: " + t.getName() + "\n" + sw;
                    listener.onCrash(info, e);
                }
                if (previous != null) previous.uncaughtException(t, e);
            }
        });
    }
}
