/*
 * Checks TimeUtil.getFriendlyTimeSpanByNow against the current clock: 59 seconds ago gives 刚刚,
 * minutes and hours give whole counts, yesterday's midnight gives 昨天, and both earlier times and
 * future times give a yyyy-MM-dd date.
 */
package com.seldezo.momo.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtilTest {

    private static final long MINUTE = 60 * 1000L;

    @Test
    public void friendlySpans() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtil.getFriendlyTimeSpanByNow(now - 59 * 1000L));
        // 5 minutes 1 second back reads 5分钟前, and 23 hours 59 minutes back reads 23小时前, so partial
        // units are dropped.
        assertEquals("5分钟前", TimeUtil.getFriendlyTimeSpanByNow(now - 5 * MINUTE - 1000));
        assertEquals("23小时前", TimeUtil.getFriendlyTimeSpanByNow(now - 24 * 60 * MINUTE + MINUTE));

        Calendar yesterday = Calendar.getInstance();
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);
        yesterday.set(Calendar.MILLISECOND, 0);
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals("昨天", TimeUtil.getFriendlyTimeSpanByNow(yesterday.getTimeInMillis()));
        // One millisecond before yesterday's midnight falls outside 昨天 and takes the date form.
        long older = yesterday.getTimeInMillis() - 1;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(older)), TimeUtil.getFriendlyTimeSpanByNow(older));
        // A time one hour ahead is not shown as a span but as its date.
        long future = now + 60 * MINUTE;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(future)), TimeUtil.getFriendlyTimeSpanByNow(future));
    }
}
