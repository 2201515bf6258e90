// Stand-in for vondear RxTool (library not served): the start call; the Rx tools the app uses need no stored context.
package com.vondear.rxtool;

import android.content.Context;

public class RxTool {
    private RxTool() {
    }

    public static void init(Context ctx) {
    }
}
