// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.servicehelper.parameter;

/** System parameters; the host sets them, and each is off until it does. */
public class SystemParamServiceHelper {
    private static volatile boolean showStackTrace;

    /** Whether users may see the stack trace of an error. */
    public static boolean isShowStackTrace() {
        return showStackTrace;
    }

    public static void setShowStackTrace(boolean value) {
        showStackTrace = value;
    }
}
