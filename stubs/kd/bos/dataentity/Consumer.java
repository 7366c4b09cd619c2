// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.dataentity;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T value);
}
