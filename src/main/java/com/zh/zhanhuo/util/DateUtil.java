/*
 * Formats and compares times in the yyyy-MM-dd HH:mm:ss pattern. Each call creates its own
 * SimpleDateFormat, so no formatter is shared between calls.
 */
package com.zh.zhanhuo.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String currentTime() {
        return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).format(new Date());
    }

    /** 今天 yyyy-MM-dd */
    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 两个 yyyy-MM-dd HH:mm:ss 时间相差的毫秒数（end - start），不能解析时为 0
     */
    public static long getTimeCompareSize(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN, Locale.CHINA);
        try {
            // A null argument throws NullPointerException inside parse, and it is caught together
            // with ParseException. Example: 10:00:00 to 10:01:30 on the same day gives 90000.
            return format.parse(endTime).getTime() - format.parse(startTime).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** 秒数转 HH:mm:ss */
    public static String formatDateTime(long seconds) {
        // Hours do not wrap at 24. Example: 3725 gives 01:02:05, and 90000 gives 25:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
