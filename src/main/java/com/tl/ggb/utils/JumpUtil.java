package com.tl.ggb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts activities.
 */
public class JumpUtil {

    /**
     * Opens target on top of the current screen.
     */
    public static void overlay(Context context, Class<? extends Activity> target) {
        overlay(context, target, null);
    }

    /**
     * Opens target on top of the current screen with the bundle as its extras (read with
     * getIntent().getExtras()).
     */
    public static void overlay(Context context, Class<? extends Activity> target, Bundle bundle) {
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
