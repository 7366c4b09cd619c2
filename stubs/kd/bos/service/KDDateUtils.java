// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.service;

import java.util.TimeZone;

public class KDDateUtils {

    /** The current user's time zone: the JVM's default. */
    public static TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }
}
