// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form;

/** How a form opens. */
public enum ShowType {
    Modal
}
