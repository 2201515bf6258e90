// Stand-in for OkGo's OkGo (library not served): global settings and the get/post factories; requests are sent by OkHttp 3.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Holds the {@link OkHttpClient} and retry count that every request uses, and builds requests.
 */
public class OkGo {
    /** Default timeout, in milliseconds, for callers that configure their own client. */
    public static final long DEFAULT_MILLISECONDS = 60000;

    private static final OkGo INSTANCE = new OkGo();

    private volatile OkHttpClient okHttpClient;
    private volatile int retryCount = 3;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    /** The client set by {@link #setOkHttpClient}, or a default one when none was set. */
    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (this) {
                if (okHttpClient == null) okHttpClient = new OkHttpClient();
            }
        }
        return okHttpClient;
    }

    /** Number of extra attempts after an IO failure (0 = no retry). */
    public OkGo setRetryCount(int count) {
        if (count < 0) throw new IllegalArgumentException("retryCount must be >= 0");
        retryCount = count;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
