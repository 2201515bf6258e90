// Stand-in for versionchecklib's ForceUpdateListener (library not served).
package com.allenliu.versionchecklib.v2.callback;

/**
 * Told when the user turns down a forced update.
 */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
