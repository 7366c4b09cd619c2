// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.service;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/** New date formats in a time zone (SimpleDateFormat is not thread-safe, so one per call). */
public class KDDateFormatUtils {

    public static SimpleDateFormat getDateFormat(TimeZone timeZone) {
        return format("yyyy-MM-dd", timeZone);
    }

    public static SimpleDateFormat getDateTimeFormat(TimeZone timeZone) {
        return format("yyyy-MM-dd HH:mm:ss", timeZone);
    }

    private static SimpleDateFormat format(String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(timeZone);
        return format;
    }
}
