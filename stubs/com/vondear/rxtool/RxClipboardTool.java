// Stand-in for vondear RxTool's RxClipboardTool (library not served): puts text on the system clipboard.
package com.vondear.rxtool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Clipboard helper.
 */
public class RxClipboardTool {
    private RxClipboardTool() {
    }

    /**
     * Copies plain text to the system clipboard.
     */
    public static void copyText(Context context, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
