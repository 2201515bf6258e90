// Stand-in for EasyPermissions (served 3.0.0 calls androidx ContextCompat, not on this app's
// class path): the permission check the app calls, on the support library.
package pub.devrel.easypermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public class EasyPermissions {
    private EasyPermissions() {
    }

    /**
     * True when every given permission is granted to the context's package.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        if (context == null) throw new IllegalArgumentException("Can't check permissions for null context");
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
