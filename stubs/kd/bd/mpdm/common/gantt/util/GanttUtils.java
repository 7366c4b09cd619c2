// Stand-in for the host platform's API (kd.bd.mpdm.*): plain in-memory version, see README.
package kd.bd.mpdm.common.gantt.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The filter values of gantt pages, kept per page id; the host puts them with putFilterValue. */
public class GanttUtils {
    private static final Map<String, Map<String, Object>> FILTERS = new ConcurrentHashMap<>();

    public static void putFilterValue(String pageId, String key, Object value) {
        FILTERS.computeIfAbsent(pageId, id -> new ConcurrentHashMap<>()).put(key, value);
    }

    /** The page's value for the filter key, or null. */
    public static Object getFilterValue(String key, String pageId) {
        Map<String, Object> values = FILTERS.get(pageId);
        return values == null ? null : values.get(key);
    }
}
