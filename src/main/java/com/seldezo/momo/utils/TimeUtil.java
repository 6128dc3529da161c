/*
 * Turns a timestamp in milliseconds into a short label relative to now. It falls back to a
 * yyyy-MM-dd date in the default locale and time zone.
 */
package com.seldezo.momo.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Under a minute: 刚刚; under an hour: N分钟前; under a day: N小时前; earlier yesterday: 昨天;
     * before that, or in the future, the date.
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        // A negative span, meaning a future time, skips every relative label and gets the date.
        if (span >= 0) {
            if (span < MINUTE) {
                return "刚刚";
            }
            if (span < HOUR) {
                // Integer division floors the value: 59 minutes 59 seconds gives "59分钟前".
                return span / MINUTE + "分钟前";
            }
            if (span < DAY) {
                return span / HOUR + "小时前";
            }
            // Spans of a day or more are compared with yesterday's midnight. For example, if now
            // is Tuesday 10:00, Monday 04:00 gives "昨天" and Sunday 23:00 gives the date.
            Calendar today = Calendar.getInstance();
            today.setTimeInMillis(now);
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            today.add(Calendar.DAY_OF_MONTH, -1);
            if (millis >= today.getTimeInMillis()) {
                return "昨天";
            }
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
