// Stand-in for vondear RxTool's RxRegTool (library not served): mainland mobile number check.
package com.vondear.rxtool;

import java.util.regex.Pattern;

/**
 * Regular-expression checks.
 */
public class RxRegTool {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private RxRegTool() {
    }

    /**
     * True for an 11-digit mainland mobile number starting with 13-19; false for null.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
