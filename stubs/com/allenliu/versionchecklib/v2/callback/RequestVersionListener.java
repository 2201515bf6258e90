// Stand-in for versionchecklib's RequestVersionListener (library not served).
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Gets the reply of the version request on the main thread.
 */
public interface RequestVersionListener {
    /**
     * The reply body of a successful request; return what the update dialog shows, or null for
     * no dialog.
     */
    UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result);

    /** The request failed (no connection or a non-2xx reply). */
    void onRequestVersionFailure(String message);
}
