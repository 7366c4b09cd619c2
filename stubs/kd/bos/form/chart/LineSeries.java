// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form.chart;

/** A series drawn as a line. */
public class LineSeries extends Series {
}
