// Stand-in for OkGo's HttpLoggingInterceptor (library not served): logs requests and replies to java.util.logging.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each call at the colour level on the logger named by the tag. NONE logs nothing; otherwise the
 * request and status lines are logged, HEADERS adds headers, BODY adds text bodies.
 */
public class HttpLoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Unlike OkGo, which logs every text body in full, this stub skips request bodies longer than
     * this and logs only this much of a text reply. OkGo also reads the whole reply body and
     * passes on a rebuilt response, where this stub peeks and leaves the reply as it was.
     */
    private static final long MAX_BODY = 64 * 1024;

    /**
     * This stub has no BASIC level, unlike OkGo, whose levels are NONE, BASIC, HEADERS and BODY.
     * Here any level but NONE logs the request and status lines.
     */
    public enum Level {
        NONE, HEADERS, BODY
    }

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private volatile java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        if (level == null) throw new NullPointerException("printLevel == null");
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    private void log(String message) {
        logger.log(colorLevel, message);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Level level = printLevel;
        if (level == Level.NONE) return chain.proceed(request);
        boolean headers = level == Level.HEADERS || level == Level.BODY;
        boolean body = level == Level.BODY;

        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (headers) sb.append('\n').append(request.headers());
        RequestBody rb = request.body();
        if (body && rb != null) {
            if (isText(rb.contentType()) && rb.contentLength() <= MAX_BODY) {
                Buffer buffer = new Buffer();
                rb.writeTo(buffer);
                sb.append('\n').append(buffer.readString(charset(rb.contentType())));
            } else {
                sb.append("\n(body omitted: ").append(rb.contentType()).append(", ").append(rb.contentLength()).append(" bytes)");
            }
        }
        log(sb.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        sb = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(ms).append("ms)");
        if (headers) sb.append('\n').append(response.headers());
        if (body && response.body() != null && isText(response.body().contentType())) {
            sb.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        log(sb.toString());
        return response;
    }

    private static boolean isText(MediaType type) {
        if (type == null) return false;
        String t = type.type() + "/" + type.subtype();
        return type.type().equals("text") || t.contains("json") || t.contains("xml") || t.contains("x-www-form-urlencoded") || t.contains("html");
    }

    private static Charset charset(MediaType type) {
        return type != null ? type.charset(UTF8) : UTF8;
    }
}
