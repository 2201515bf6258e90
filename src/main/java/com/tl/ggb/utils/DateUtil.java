package com.tl.ggb.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers for display and timestamps.
 */
public class DateUtil {
    /** 服务器可能给出的日期文本格式，依次尝试 */
    private static final String[] TEXT_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd"};

    /**
     * 当前时间毫秒数
     */
    public static long millis() {
        return System.currentTimeMillis();
    }

    /**
     * Formats a server time with the pattern, e.g. ("1577836800000", "yyyy-MM-dd") ->
     * "2020-01-01". The time may be epoch milliseconds, epoch seconds (10 digits),
     * "yyyyMMddHHmmss" or date text such as "2020-01-01 08:00:00". Unreadable text is returned as
     * it is ("" for null).
     */
    public static String formatTiem(String time, String pattern) {
        Date date = parse(time);
        return date == null ? (time == null ? "" : time) : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Same as {@link #formatTiem} (used for deal times).
     */
    public static String formatTiem2(String time, String pattern) {
        return formatTiem(time, pattern);
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        String t = time.trim();
        if (t.isEmpty()) {
            return null;
        }
        if (t.matches("\\d+")) {
            try {
                if (t.length() == 14) {
                    return strict("yyyyMMddHHmmss").parse(t);
                }
                long value = Long.parseLong(t);
                return new Date(t.length() <= 10 ? value * 1000L : value);
            } catch (ParseException | NumberFormatException e) {
                return null;
            }
        }
        for (String p : TEXT_PATTERNS) {
            try {
                return strict(p).parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static SimpleDateFormat strict(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }
}
