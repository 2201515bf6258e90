package com.tl.ggb.utils;

import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

/**
 * OkHttp interceptor that logs each request and its reply under the tag "LoggerInterceptor"
 * (OkGo's HttpLoggingInterceptor): with showResponse the text bodies too, otherwise the lines and
 * headers only. The reply is passed on unchanged.
 */
public class LoggerInterceptor extends HttpLoggingInterceptor {

    public LoggerInterceptor(boolean showResponse) {
        super("LoggerInterceptor");
        setPrintLevel(showResponse ? Level.BODY : Level.HEADERS);
    }
}
