// Stand-in for versionchecklib's HttpRequestMethod (library not served): how the version URL is requested.
package com.allenliu.versionchecklib.core.http;

/**
 * HTTP method of the version request.
 */
public enum HttpRequestMethod {
    GET
}
