// Stand-in for vondear RxTool (library not served): keeps the application context given at start.
package com.vondear.rxtool;

import android.content.Context;

/**
 * Holds the application context for the other Rx tools.
 */
public class RxTool {
    private static Context context;

    private RxTool() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }
}
