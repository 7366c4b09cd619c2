// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity.datamodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Values for new entry rows: the field keys, then one value per field for each row. */
public class TableValueSetter {
    private final List<String> fields;
    private final List<Object[]> rows = new ArrayList<>();

    public TableValueSetter(String... fields) {
        this.fields = Arrays.asList(fields);
    }

    /** Adds a row: one value per field, in the order of the fields. */
    public TableValueSetter addRow(Object... values) {
        if (values.length != fields.size()) {
            throw new IllegalArgumentException("A row needs " + fields.size() + " values for " + fields);
        }
        rows.add(values);
        return this;
    }

    public List<String> getFields() {
        return fields;
    }

    public int getCount() {
        return rows.size();
    }

    public Object getValue(String field, int row) {
        return rows.get(row)[fields.indexOf(field)];
    }
}
