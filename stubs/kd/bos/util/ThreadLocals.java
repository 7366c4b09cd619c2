// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.util;

public class ThreadLocals {

    public static <T> ThreadLocal<T> create() {
        return new ThreadLocal<>();
    }
}
