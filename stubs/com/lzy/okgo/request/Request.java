// Stand-in for OkGo's base Request (library not served): collects url, params and headers, then sends through OkHttp 3 with retries.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * Common part of {@link GetRequest} and {@link PostRequest}.
 *
 * @param <T> result type named by the caller ({@code OkGo.<String>post(..)})
 * @param <R> the concrete request type, returned by the chained setters
 */
public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();
    protected final Headers.Builder headers = new Headers.Builder();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected final R self() {
        return (R) this;
    }

    /** Adds a parameter; it replaces earlier values of the key unless {@code isReplace[0]} is false. */
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            List<String> values = urlParams.get(key);
            if (values == null || isReplace.length == 0 || isReplace[0]) {
                values = new ArrayList<>();
                urlParams.put(key, values);
            }
            values.add(value);
        }
        return self();
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) params(e.getKey(), e.getValue(), isReplace);
        }
        return self();
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return self();
    }

    /** Builds the OkHttp request from what was collected. */
    protected abstract okhttp3.Request buildRequest();

    /**
     * Sends the request asynchronously. An IO failure is retried up to {@link OkGo#getRetryCount()}
     * times; then {@code onError} is called. A 2xx reply goes to {@code onSuccess}, any other reply
     * to {@code onError} with its body. Cancelled calls report nothing. Callbacks run on the main thread.
     */
    public void execute(final StringCallback callback) {
        final OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        final int retries = OkGo.getInstance().getRetryCount();
        final okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliver(callback, Response.<String>error(null, -1, e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            private int attempt;

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                if (attempt < retries) {
                    attempt++;
                    client.newCall(request).enqueue(this);
                } else {
                    deliver(callback, Response.<String>error(null, -1, e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                String body;
                try (ResponseBody rb = response.body()) {
                    body = rb == null ? null : rb.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (call.isCanceled()) return;
                if (response.isSuccessful()) {
                    deliver(callback, Response.success(body, response.code()));
                } else {
                    deliver(callback, Response.error(body, response.code(),
                            new IOException("HTTP " + response.code() + " " + response.message())));
                }
            }
        });
    }

    private static void deliver(final StringCallback callback, final Response<String> response) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) callback.onSuccess(response);
                else callback.onError(response);
            }
        });
    }
}
