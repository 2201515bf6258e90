// Stand-in for AndroidUtilCode's RegexUtils (served build needs AndroidX, which this app does not load): phone and ID-card format checks.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    private RegexUtils() {
    }

    // 11 digits starting with 1
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    // 6-digit area code, yyMMdd, 3-digit sequence
    private static final Pattern ID_CARD15 = Pattern.compile("^[1-9]\\d{5}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    // 6-digit area code, yyyyMMdd, 3-digit sequence, check digit or X
    private static final Pattern ID_CARD18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    /** True for an 11-digit number starting with 1. */
    public static boolean isMobileSimple(CharSequence input) {
        return matches(MOBILE_SIMPLE, input);
    }

    /** True for the format of a 15-digit (first generation) ID card number. */
    public static boolean isIDCard15(CharSequence input) {
        return matches(ID_CARD15, input);
    }

    /** True for the format of an 18-character ID card number (check digit not verified). */
    public static boolean isIDCard18(CharSequence input) {
        return matches(ID_CARD18, input);
    }

    private static boolean matches(Pattern p, CharSequence input) {
        return input != null && input.length() > 0 && p.matcher(input).matches();
    }
}
