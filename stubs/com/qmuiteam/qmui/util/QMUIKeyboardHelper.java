// Stand-in for QMUI Android's QMUIKeyboardHelper (library not served): tells a listener when the soft keyboard
// opens or closes, judged from the activity window's visible height.
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keyboard open/close events of an activity.
 */
public final class QMUIKeyboardHelper {
    /** Visible-height shortfall (dp) above which the keyboard counts as open. */
    private static final int KEYBOARD_VISIBLE_THRESHOLD_DP = 100;

    private QMUIKeyboardHelper() {
    }

    /**
     * Calls {@code listener} each time the keyboard of {@code activity} changes between open and closed; a
     * {@code true} return stops the events.
     */
    public static void setVisibilityEventListener(final Activity activity, final KeyboardVisibilityEventListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        final int threshold = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                KEYBOARD_VISIBLE_THRESHOLD_DP, activity.getResources().getDisplayMetrics()));
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visible = new Rect();
            private boolean wasOpened;

            @Override
            public void onGlobalLayout() {
                content.getWindowVisibleDisplayFrame(visible);
                int heightDiff = content.getRootView().getHeight() - visible.height();
                boolean isOpen = heightDiff > threshold;
                if (isOpen == wasOpened) {
                    return;
                }
                wasOpened = isOpen;
                if (listener.onVisibilityChanged(isOpen, heightDiff)) {
                    content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public interface KeyboardVisibilityEventListener {
        /** @return true to stop receiving events */
        boolean onVisibilityChanged(boolean isOpen, int heightDiff);
    }
}
