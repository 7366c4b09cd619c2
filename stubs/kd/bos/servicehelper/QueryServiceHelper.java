// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.orm.MemoryStore;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters,
                                       String orderBy) {
        return MemoryStore.query(entityName, selectFields, filters, orderBy, -1);
    }

    /** As above, keeping the first top rows (all for -1). */
    public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters,
                                       String orderBy, int top) {
        return MemoryStore.query(entityName, selectFields, filters, orderBy, top);
    }

    public static boolean exists(String entityName, QFilter[] filters) {
        return !MemoryStore.load(MemoryStore.type(entityName), filters).isEmpty();
    }

    /** The ids of the matching records, at most limit of them (all for -1). */
    public static List<Object> queryPrimaryKeys(String entityName, QFilter[] filters, String orderBy, int limit) {
        try (DataSet dataSet = MemoryStore.query(entityName, "id", filters, orderBy, -1)) {
            List<Object> ids = new ArrayList<>();
            for (Row row : dataSet) {
                if (!ids.contains(row.get(0))) {
                    ids.add(row.get(0));
                }
            }
            return limit < 0 ? ids : ids.subList(0, Math.min(limit, ids.size()));
        }
    }
}
