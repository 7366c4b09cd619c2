// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form.field;

import java.util.Date;
import java.util.TimeZone;

/** A date field's control: its time zone and the range of dates it lets the user pick. */
public class DateTimeEdit {
    private final String key;
    private final EditTimeZone timeZone;
    private Date minDate;
    private Date maxDate;

    /** A control in the JVM's default time zone. */
    public DateTimeEdit(String key) {
        this(key, TimeZone.getDefault());
    }

    public DateTimeEdit(String key, TimeZone timeZone) {
        this.key = key;
        this.timeZone = new EditTimeZone(timeZone);
    }

    public EditTimeZone getTimeZone() {
        return timeZone;
    }

    public Date getMinDate() {
        return minDate;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        System.out.println("[minDate] " + key + " " + minDate);
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        System.out.println("[maxDate] " + key + " " + maxDate);
    }

    /** The time zone that a control shows its dates in. */
    public static class EditTimeZone {
        private final TimeZone timeZone;

        public EditTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
        }

        public TimeZone getTimeZone() {
            return timeZone;
        }
    }
}
