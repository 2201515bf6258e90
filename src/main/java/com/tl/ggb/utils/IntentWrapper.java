package com.tl.ggb.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Asks the user to keep a background feature alive by exempting the app from battery
 * optimisation.
 */
public class IntentWrapper {

    /**
     * When the app is still battery-optimised (Android 6+), shows a dialog explaining that
     * {@code reason} needs the exemption; its confirm button opens the system request (or the
     * battery optimisation list where the request page does not exist). Does nothing when the app
     * is already exempt.
     */
    public static void whiteListMatters(final Activity activity, String reason) {
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (pm == null || pm.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("需要忽略电池优化")
                .setMessage("为保证" + reason + "，请在接下来的系统页面中允许本应用忽略电池优化。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> requestIgnore(activity))
                .show();
    }

    @SuppressLint("BatteryLife")
    private static void requestIgnore(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
            } catch (ActivityNotFoundException ignored) {
                // 系统没有相应页面
            }
        }
    }
}
