/*
 * Attaches a global layout listener to the activity's content view. After each layout it reads the
 * visible window frame, and when the frame's bottom has moved it sets the view's height. If more
 * than a quarter of the screen is hidden, the height becomes the visible height; otherwise it goes
 * back to match parent. The instance stays alive only through the listener it registers.
 */
package com.tl.ggb.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Works around Android issue 5497: with a full-screen / translucent status bar window,
 * adjustResize does not shrink the layout when the soft keyboard opens. This resizes the
 * activity's content to the visible area instead.
 */
public class AndroidBug5497Workaround {
    private final View childOfContent;
    private final FrameLayout.LayoutParams params;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        // If no content view is set yet, nothing is registered and params stays null.
        if (childOfContent == null) {
            params = null;
            return;
        }
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        params = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // r.bottom is the lowest visible pixel, and it rises when the keyboard covers part of the
        // window.
        int usableHeightNow = r.bottom;
        // Comparing with the last value means requestLayout runs only on a change. Without this,
        // each layout pass would trigger another one.
        if (usableHeightNow != usableHeightPrevious && params != null) {
            int fullHeight = childOfContent.getRootView().getHeight();
            int heightDifference = fullHeight - usableHeightNow;
            // With a full height of 2000 px and a visible bottom of 1200, the difference is 800 >
            // 500, so the height becomes 1200. A 100 px gap stays under 500 and keeps match
            // parent.
            if (heightDifference > fullHeight / 4) {
                // 键盘弹出
                params.height = fullHeight - heightDifference;
            } else {
                params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
