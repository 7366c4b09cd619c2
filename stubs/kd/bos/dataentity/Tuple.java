// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.dataentity;

/** Two values side by side. */
public class Tuple<T1, T2> {
    public T1 item1;
    public T2 item2;

    public Tuple(T1 item1, T2 item2) {
        this.item1 = item1;
        this.item2 = item2;
    }
}
