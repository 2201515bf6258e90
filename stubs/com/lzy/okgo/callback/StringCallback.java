// Stand-in for OkGo's StringCallback (library not served): receives the response body as a String on the main thread.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

/**
 * Result callback of {@code Request.execute}. Both methods run on the Android main thread.
 */
public abstract class StringCallback {

    /** Called for a 2xx reply. */
    public abstract void onSuccess(Response<String> response);

    /** Called for a non-2xx reply (body set when the server sent one) or after all retries failed. */
    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed, code " + response.code(), response.getException());
    }
}
