// Stand-in for JPush's NotificationMessage (push host not available): a notification the user tapped.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationContent;
    /** JSON extras sent with the notification. */
    public String notificationExtras;
}
