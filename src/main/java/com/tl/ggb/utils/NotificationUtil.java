/*
 * Checks whether the app may post notifications and opens the system page where they can be
 * switched on. When that page cannot be opened, it falls back to the app details page.
 */
package com.tl.ggb.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Notification permission checks.
 */
public class NotificationUtil {

    /**
     * Whether the app may show notifications.
     */
    public static boolean isNotificationEnabled(Context context) {
        // A null context counts as disabled, so the method returns false instead of throwing.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system page where the user turns the app's notifications on (the app details page
     * where there is no such page).
     */
    public static void gotoNotificationSetting(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        // Android 8+ has a public action with a package extra. Older versions get the same action
        // as a plain string, plus the app_package and app_uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(details);
        }
    }
}
