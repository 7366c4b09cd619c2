// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form;

/** Strings kept for one page while it is open. */
public interface IPageCache {
    String get(String key);

    void put(String key, String value);

    void saveChanges();
}
