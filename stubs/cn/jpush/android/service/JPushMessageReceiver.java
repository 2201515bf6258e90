// Stand-in for JPush's JPushMessageReceiver (push host not available): turns a delivered broadcast into the callbacks apps override.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * A broadcast with action {@link #ACTION_NOTIFICATION_OPENED} calls
 * {@link #onNotifyMessageOpened}; any other broadcast (e.g. {@code cn.jpush.android.intent.RECEIVE_MESSAGE})
 * is a custom message for {@link #onMessage}. Text comes from the extras {@link #EXTRA_MESSAGE}
 * (message / notification content) and {@link #EXTRA_EXTRA} (JSON extras).
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            NotificationMessage m = new NotificationMessage();
            m.notificationContent = intent.getStringExtra(EXTRA_MESSAGE);
            m.notificationExtras = intent.getStringExtra(EXTRA_EXTRA);
            onNotifyMessageOpened(context, m);
        } else {
            CustomMessage m = new CustomMessage();
            m.message = intent.getStringExtra(EXTRA_MESSAGE);
            m.extra = intent.getStringExtra(EXTRA_EXTRA);
            onMessage(context, m);
        }
    }

    /** A custom message arrived. */
    public void onMessage(Context context, CustomMessage customMessage) {
    }

    /** The user tapped a push notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
