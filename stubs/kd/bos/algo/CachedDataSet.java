// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.algo;

import java.util.ArrayList;
import java.util.List;

/** Result rows kept under a result id, read by page. */
public class CachedDataSet {
    private final List<Row> rows = new ArrayList<>();

    public CachedDataSet(List<String> columns, List<Object[]> rows) {
        rows.forEach(values -> this.rows.add(new Row(columns, values)));
    }

    public int getRowCount() {
        return rows.size();
    }

    /** Up to count rows from row start (0 based). */
    public List<Row> getList(int start, int count) {
        int from = Math.max(0, Math.min(start, rows.size()));
        int to = Math.max(from, Math.min(from + Math.max(count, 0), rows.size()));
        return new ArrayList<>(rows.subList(from, to));
    }
}
