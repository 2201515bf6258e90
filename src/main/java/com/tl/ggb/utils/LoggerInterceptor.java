package com.tl.ggb.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp interceptor that logs each request (method, URL) and its reply (code, time and, when
 * asked, a text body up to 64 KB) under the tag "LoggerInterceptor". The reply is passed on
 * unchanged.
 */
public class LoggerInterceptor implements Interceptor {
    private static final String TAG = "LoggerInterceptor";
    private static final long MAX_BODY = 64 * 1024;
    private final boolean showResponse;

    public LoggerInterceptor(boolean showResponse) {
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1000000;
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        if (showResponse) {
            ResponseBody body = response.body();
            MediaType type = body == null ? null : body.contentType();
            if (body != null && isText(type)) {
                Log.d(TAG, response.peekBody(MAX_BODY).string());
            }
        }
        return response;
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype() == null ? "" : type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
