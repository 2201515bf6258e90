// Stand-in for JPush's CustomMessage (push host not available): a custom (in-app) push message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    /** JSON extras sent with the message. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
