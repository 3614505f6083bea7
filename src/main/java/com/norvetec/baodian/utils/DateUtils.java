package com.norvetec.baodian.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 * Reads the date texts the server sends ("2026-12-31 00:00:00", "2026-12-31") and the exam time
 * the app itself uploads (QuestionPresenter, "E MMM dd yyyy HH:mm:ss z" in the US locale).
 */
public class DateUtils {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "E MMM dd yyyy HH:mm:ss z"};

    /**
     * The first pattern that reads the whole text wins; null when none does.
     */
    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(trimmed, position);
            if (date != null && position.getIndex() == trimmed.length()) {
                return date;
            }
        }
        return null;
    }

    /**
     * "2026-12-31 00:00:00" gives "2026-12-31". Text that is no date is returned unchanged.
     */
    public static String formatDate(String text) {
        Date date = parse(text);
        if (date == null) {
            return text;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /**
     * "2026-12-31 08:30:00" gives "2026-12-31 08:30". Text that is no date is returned unchanged.
     */
    public static String formatTime(String text) {
        Date date = parse(text);
        if (date == null) {
            return text;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date);
    }

    /**
     * True when the end time has passed. A missing or unreadable end time counts as expired.
     */
    public static Boolean isExpired(String endTime) {
        Date date = parse(endTime);
        if (date == null) {
            return true;
        }
        return date.getTime() < System.currentTimeMillis();
    }

    /**
     * Epoch milliseconds of the text, or null when it is no date.
     */
    public static Long toMillis(String text) {
        Date date = parse(text);
        if (date == null) {
            return null;
        }
        return date.getTime();
    }
}
