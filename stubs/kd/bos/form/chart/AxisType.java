// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form.chart;

/** An axis of categories (names) or of values (numbers). */
public enum AxisType {
    category,
    value
}
