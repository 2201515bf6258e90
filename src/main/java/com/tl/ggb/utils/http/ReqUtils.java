package com.tl.ggb.utils.http;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tl.ggb.utils.constants.UserData;

import java.util.Map;

/**
 * The app's single way to call its backend. A request goes out through OkGo with the caller's
 * parameters (query string for GET, form body for POST) plus the user token as a "token" header
 * when logged in. The reply is an envelope {@code {code, msg, success, body}}: when it says
 * {@code success:false} (or, lacking that key, a code other than 0/200) the server's msg goes to
 * {@link RequestCallBack#onError}; otherwise the reply is handed to
 * {@link RequestCallBack#onSuccess} parsed into the requested class with fastjson, or as the raw
 * text when that class is String. Network and parse failures also go to onError. Callbacks run
 * on the main thread. The request code is passed back unchanged so a shared callback can tell
 * its requests apart.
 */
public class ReqUtils {
    private static final String TAG = "ReqUtils";
    /** 网络失败时的提示 */
    static final String NET_ERROR = "网络连接失败，请检查网络后重试";
    /** 服务器没有给出 msg 时的提示 */
    static final String REQ_FAIL = "请求失败，请稍后重试";
    static final String PARSE_ERROR = "数据解析失败";

    private static volatile ReqUtils instance;

    private ReqUtils() {
    }

    public static ReqUtils getInstance() {
        if (instance == null) {
            synchronized (ReqUtils.class) {
                if (instance == null) {
                    instance = new ReqUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Sends one request.
     *
     * @param params      form/query parameters, may be null
     * @param url         full URL
     * @param method      GET or POST (anything else is sent as POST)
     * @param requestCode handed back unchanged to the callback
     * @param cls         entity class of the reply; String.class hands over the raw text
     * @param callBack    receives the result on the main thread, may be null
     */
    public <T> void sendReq(Map<String, String> params, String url, HttpMethod method, final int requestCode,
                            final Class<T> cls, final RequestCallBack<? super T> callBack) {
        String token = UserData.getInstance().isLogin() ? UserData.getInstance().getUserKey() : null;
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                handleReply(response.body(), requestCode, cls, callBack);
            }

            @Override
            public void onError(Response<String> response) {
                Log.w(TAG, "request " + requestCode + " failed: " + response.code(), response.getException());
                if (callBack != null) {
                    // 非 2xx 回复若带有信封，优先显示服务器的 msg
                    String msg = envelopeMsg(response.body());
                    callBack.onError(TextUtils.isEmpty(msg) ? NET_ERROR : msg, requestCode);
                }
            }
        };
        try {
            if (method == HttpMethod.GET) {
                GetRequest<String> request = OkGo.<String>get(url).params(params);
                if (!TextUtils.isEmpty(token)) {
                    request.headers("token", token);
                }
                request.execute(stringCallback);
            } else {
                PostRequest<String> request = OkGo.<String>post(url).params(params);
                if (!TextUtils.isEmpty(token)) {
                    request.headers("token", token);
                }
                request.execute(stringCallback);
            }
        } catch (RuntimeException e) {
            // 例如 URL 不合法
            Log.w(TAG, "request " + requestCode + " not sent", e);
            if (callBack != null) {
                callBack.onError(NET_ERROR, requestCode);
            }
        }
    }

    /**
     * Decides success from the envelope and hands the reply on.
     */
    @SuppressWarnings("unchecked")
    static <T> void handleReply(String text, int requestCode, Class<T> cls, RequestCallBack<? super T> callBack) {
        if (callBack == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            callBack.onError(REQ_FAIL, requestCode);
            return;
        }
        JSONObject envelope = null;
        try {
            Object parsed = JSON.parse(text);
            if (parsed instanceof JSONObject) {
                envelope = (JSONObject) parsed;
            }
        } catch (RuntimeException e) {
            // 不是 JSON：只有要原文的调用方能用
            envelope = null;
        }
        if (envelope != null && !isSuccess(envelope)) {
            String msg = envelope.getString("msg");
            callBack.onError(TextUtils.isEmpty(msg) ? REQ_FAIL : msg, requestCode);
            return;
        }
        if (cls == null || cls == String.class) {
            callBack.onSuccess((T) text, requestCode);
            return;
        }
        if (envelope == null) {
            callBack.onError(PARSE_ERROR, requestCode);
            return;
        }
        T data;
        try {
            data = JSON.parseObject(text, cls);
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot parse reply of " + requestCode + " as " + cls.getSimpleName(), e);
            callBack.onError(PARSE_ERROR, requestCode);
            return;
        }
        callBack.onSuccess(data, requestCode);
    }

    /**
     * success 键优先；没有 success 时看 code（0 或 200 为成功）；两者都没有的回复（非信封）视为成功。
     */
    static boolean isSuccess(JSONObject envelope) {
        if (envelope.containsKey("success")) {
            return "true".equalsIgnoreCase(envelope.getString("success"));
        }
        if (envelope.containsKey("code")) {
            String code = envelope.getString("code");
            return "0".equals(code) || "200".equals(code);
        }
        return true;
    }

    private static String envelopeMsg(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            Object parsed = JSON.parse(text);
            if (parsed instanceof JSONObject) {
                return ((JSONObject) parsed).getString("msg");
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /**
     * Result of {@link #sendReq}.
     *
     * @param <T> the entity class asked for
     */
    public interface RequestCallBack<T> {
        void onSuccess(T data, int requestCode);

        void onError(String msg, int requestCode);
    }
}
