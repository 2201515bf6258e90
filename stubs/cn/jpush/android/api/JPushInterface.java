// Stand-in for JPush's JPushInterface (push host not available): records what the app asks of the push service.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * No push server is reached. Calls are recorded in the static fields; the registration id is the
 * system property {@code ggb.jpush.registrationId} (empty when unset, as before registration).
 */
public class JPushInterface {
    public static volatile boolean debugMode;
    public static volatile boolean initialized;
    /** Tags last set (empty after cleanTags). */
    public static final Set<String> tags = Collections.synchronizedSet(new LinkedHashSet<String>());
    /** Sequence number of the last tag operation. */
    public static volatile int lastSequence;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static String getRegistrationID(Context context) {
        return System.getProperty("ggb.jpush.registrationId", "");
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        lastSequence = sequence;
        synchronized (tags) {
            tags.clear();
            if (newTags != null) tags.addAll(newTags);
        }
    }

    public static void cleanTags(Context context, int sequence) {
        lastSequence = sequence;
        tags.clear();
    }
}
