// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.logging;

/** A logger; messages take "{}" placeholders, filled by the arguments in order. */
public interface Log {
    void info(String message, Object... args);

    void warn(String message, Object... args);

    void error(String message, Object... args);
}
