// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.dataentity.utils;

/** The array helpers that the code calls, handed on to commons-lang3. */
public class ArrayUtils {

    public static boolean isEmpty(int[] array) {
        return org.apache.commons.lang3.ArrayUtils.isEmpty(array);
    }
}
