// Stand-in for QMUI Android's QMUISwipeBackActivityManager (library not served): the app only calls init(Application);
// no swipe-back gesture is drawn, so there is no activity stack to track.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {
    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application application) {
    }
}
