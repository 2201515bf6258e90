package com.tl.ggb.utils;

import java.util.Map;
import java.util.TreeMap;

import okio.ByteString;

/**
 * Password encoding and request signing with the app's salt (set at start-up by Gapplication).
 * <ul>
 * <li>{@code encode(pwd)} = lower-case hex MD5 of {@code pwd + salt};</li>
 * <li>{@code sign(params)} = lower-case hex MD5 of the non-empty parameters except "sign",
 * sorted by name and joined as {@code k1=v1&k2=v2}, followed by {@code &key=salt}.</li>
 * </ul>
 */
public class SignUtils {
    /** 签名盐值 */
    public static String salt = "";

    /**
     * 密码加密
     */
    public static String encode(String password) {
        return md5((password == null ? "" : password) + salt);
    }

    /**
     * 请求参数签名
     */
    public static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
                if ("sign".equals(e.getKey()) || e.getValue() == null || e.getValue().isEmpty()) {
                    continue;
                }
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(salt);
        return md5(sb.toString());
    }

    private static String md5(String text) {
        return ByteString.encodeUtf8(text).md5().hex();
    }
}
