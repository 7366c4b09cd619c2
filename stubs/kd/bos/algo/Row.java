// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.algo;

import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.ObjectConverter;

/** One row of a DataSet: values by column index or by column name (without regard to case). */
public class Row {
    private final List<String> columns;
    private final Object[] values;

    public Row(List<String> columns, Object[] values) {
        this.columns = columns;
        this.values = values;
    }

    public Object get(int index) {
        return values[index];
    }

    public Object get(String column) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).equalsIgnoreCase(column)) {
                return values[i];
            }
        }
        throw new IllegalArgumentException("No column " + column + " in " + columns);
    }

    /** An empty value reads as 0. */
    public Long getLong(int index) {
        Long value = ObjectConverter.convert(get(index), Long.class, true);
        return value == null ? 0L : value;
    }

    public Long getLong(String column) {
        Long value = ObjectConverter.convert(get(column), Long.class, true);
        return value == null ? 0L : value;
    }

    public String getString(String column) {
        return ObjectConverter.convert(get(column), String.class, true);
    }

    /** An empty value reads as false. */
    public Boolean getBoolean(String column) {
        Boolean value = ObjectConverter.convert(get(column), Boolean.class, true);
        return value != null && value;
    }

    public Date getDate(String column) {
        return ObjectConverter.convert(get(column), Date.class, true);
    }
}
