// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.algo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kd.bos.orm.query.QFilter;

/** Query results held in memory, read once from the first row to the last. */
public class DataSet implements Iterable<Row>, AutoCloseable {
    private final List<String> columns;
    private final List<Row> rows = new ArrayList<>();
    private int cursor;

    public DataSet(List<String> columns, List<Object[]> rows) {
        this.columns = columns;
        rows.forEach(values -> this.rows.add(new Row(columns, values)));
    }

    /** True when no row is left to read. */
    public boolean isEmpty() {
        return !hasNext();
    }

    public boolean hasNext() {
        return cursor < rows.size();
    }

    public Row next() {
        return rows.get(cursor++);
    }

    @Override
    public Iterator<Row> iterator() {
        return new Iterator<Row>() {
            @Override
            public boolean hasNext() {
                return DataSet.this.hasNext();
            }

            @Override
            public Row next() {
                return DataSet.this.next();
            }
        };
    }

    /** A new DataSet of the rows left, ordered by columns such as "name" or "name desc". */
    public DataSet orderBy(String[] orders) {
        List<Row> left = new ArrayList<>(rows.subList(cursor, rows.size()));
        Comparator<Row> comparator = (a, b) -> 0;
        for (String order : orders) {
            String[] parts = order.trim().split("\\s+");
            Comparator<Row> byColumn = (a, b) -> QFilter.compare(a.get(parts[0]), b.get(parts[0]));
            comparator = comparator.thenComparing(
                    parts.length > 1 && "desc".equalsIgnoreCase(parts[1]) ? byColumn.reversed() : byColumn);
        }
        left.sort(comparator);
        List<Object[]> values = new ArrayList<>();
        for (Row row : left) {
            Object[] rowValues = new Object[columns.size()];
            for (int i = 0; i < rowValues.length; i++) {
                rowValues[i] = row.get(i);
            }
            values.add(rowValues);
        }
        return new DataSet(columns, values);
    }

    @Override
    public void close() {
        cursor = rows.size();
    }
}
