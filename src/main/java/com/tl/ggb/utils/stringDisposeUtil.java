package com.tl.ggb.utils;

/**
 * Null-safe reads of server fields: a missing value becomes "", false or 0.
 */
public class stringDisposeUtil {

    public static String NullDispose(String s) {
        return s == null ? "" : s;
    }

    public static boolean NullDispose(Boolean b) {
        return b != null && b;
    }

    public static int NullDispose(Integer i) {
        return i == null ? 0 : i;
    }

    public static float NullDispose(Float f) {
        return f == null ? 0f : f;
    }

    /**
     * Masks the middle four digits of an 11-digit phone number: 13812345678 -> 138****5678.
     * Other text is returned unchanged ("" for null).
     */
    public static String changPhoneNumber(String phone) {
        if (phone == null) {
            return "";
        }
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
