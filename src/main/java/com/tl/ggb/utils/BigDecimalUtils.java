package com.tl.ggb.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact money arithmetic on decimal text. Empty or unreadable text counts as 0.
 */
public class BigDecimalUtils {

    private static BigDecimal of(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * v1 + v2, e.g. ("1.1", "2.2") -> 3.3
     */
    public static BigDecimal add(String v1, String v2) {
        return of(v1).add(of(v2));
    }

    /**
     * v1 - v2, e.g. ("10", "8.5") -> 1.5
     */
    public static BigDecimal subtract(String v1, String v2) {
        return of(v1).subtract(of(v2));
    }

    /**
     * The value with scale decimals, rounded half up, e.g. ("3.456", 2) -> "3.46", ("3", 2) ->
     * "3.00".
     */
    public static String format(String value, int scale) {
        return of(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
