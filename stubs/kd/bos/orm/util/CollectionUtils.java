// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.orm.util;

import java.util.Collection;

/** The collection helpers that the code calls, handed on to commons-collections4. */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return org.apache.commons.collections4.CollectionUtils.isEmpty(collection);
    }
}
