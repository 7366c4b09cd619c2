// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form;

/** Sends actions to the page in the browser. */
public interface IClientViewProxy {
    void addAction(String actionName, Object param);

    void preInvokeControlMethod(String key, String methodName, Object... args);
}
