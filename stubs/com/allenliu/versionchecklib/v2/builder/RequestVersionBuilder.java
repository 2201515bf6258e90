// Stand-in for versionchecklib's RequestVersionBuilder (library not served): URL and method of the
// version request.
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

/**
 * Describes the version request; {@link #request} gives the builder that runs it.
 */
public class RequestVersionBuilder {
    String url;
    HttpRequestMethod method = HttpRequestMethod.GET;

    public RequestVersionBuilder setRequestUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestVersionBuilder setRequestMethod(HttpRequestMethod method) {
        this.method = method;
        return this;
    }

    /** Nothing is sent yet: {@link DownloadBuilder#executeMission} sends the request. */
    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(this, listener);
    }
}
