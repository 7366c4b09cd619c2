// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.orm.query;

/** The comparison operators of a QFilter. */
public class QCP {
    public static final String equals = "=";
    public static final String in = "in";
    public static final String not_in = "not in";
}
