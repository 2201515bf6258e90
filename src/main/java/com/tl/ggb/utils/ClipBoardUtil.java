package com.tl.ggb.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.tl.ggb.app.Gapplication;

/**
 * System clipboard access.
 */
public class ClipBoardUtil {

    /**
     * The clipboard's first item as text, or "" when it is empty or holds no text.
     */
    public static String paste() {
        Context context = Gapplication.getAppContext();
        if (context == null) {
            return "";
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
