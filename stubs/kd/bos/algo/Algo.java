// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.algo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Cached result rows by result id; whoever plays the host puts them with putCacheDataSet. */
public class Algo {
    private static final Map<String, CachedDataSet> CACHE = new ConcurrentHashMap<>();

    /** Keeps rows (one value per column each) under resultId and gives them as a CachedDataSet. */
    public static CachedDataSet putCacheDataSet(String resultId, List<String> columns, List<Object[]> rows) {
        CachedDataSet dataSet = new CachedDataSet(columns, rows);
        CACHE.put(resultId, dataSet);
        return dataSet;
    }

    public static CachedDataSet getCacheDataSet(String resultId) {
        CachedDataSet dataSet = resultId == null ? null : CACHE.get(resultId);
        if (dataSet == null) {
            throw new IllegalArgumentException("No cached result " + resultId);
        }
        return dataSet;
    }

    /** True when rows are kept under resultId. */
    public static boolean hasCacheDataSet(String resultId) {
        return resultId != null && CACHE.containsKey(resultId);
    }
}
