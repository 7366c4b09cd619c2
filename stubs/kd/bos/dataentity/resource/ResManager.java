// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.dataentity.resource;

/** Texts in the one language the stand-in has: the text that the code gives. */
public class ResManager {

    /** The text itself; the resource id and system only name it, args are left to the caller. */
    public static String loadKDString(String text, String resourceId, String system, Object... args) {
        return text;
    }
}
