// Stand-in for OkGo's Response (library not served): converted body, HTTP code and failure of one request.
package com.lzy.okgo.model;

/**
 * Outcome of a request. {@code code()} is -1 when no HTTP reply arrived.
 */
public final class Response<T> {
    private final T body;
    private final int code;
    private final Throwable exception;

    private Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body, int code) {
        return new Response<>(body, code, null);
    }

    public static <T> Response<T> error(T body, int code, Throwable exception) {
        return new Response<>(body, code, exception);
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", body=" + body + ", exception=" + exception + "}";
    }
}
