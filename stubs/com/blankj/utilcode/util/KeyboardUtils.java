// Stand-in for AndroidUtilCode's KeyboardUtils (served build needs AndroidX, which this app does not load): soft keyboard show/hide.
package com.blankj.utilcode.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Focuses the view and asks the input method to show the keyboard for it. */
    public static void showSoftInput(View view) {
        InputMethodManager imm = imm(view);
        if (imm == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /** Hides the keyboard shown for the view's window. */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = imm(view);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager imm(View view) {
        return view == null ? null : (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
