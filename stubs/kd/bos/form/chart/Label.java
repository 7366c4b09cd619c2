// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form.chart;

/** The value label drawn at each point of a series. */
public class Label {
    private boolean show;
    private String formatter;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getFormatter() {
        return formatter;
    }

    public void setFormatter(String formatter) {
        this.formatter = formatter;
    }
}
