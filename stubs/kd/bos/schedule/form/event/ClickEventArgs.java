// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.schedule.form.event;

/** A click on a background task's notice. */
public class ClickEventArgs {
}
