// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** SQL text built piece by piece, with the values for its "?" placeholders in order. */
public class SqlBuilder {
    private final StringBuilder sql = new StringBuilder();
    private final List<Object> params = new ArrayList<>();

    public SqlBuilder append(String text, Object... values) {
        sql.append(text);
        Collections.addAll(params, values);
        return this;
    }

    /** Appends "column in (?,?,...)" with one placeholder per value (a false test for none). */
    public SqlBuilder appendIn(String column, Object[] values) {
        if (values == null || values.length == 0) {
            return append("1 = 0");
        }
        return append(column + " in (" + String.join(",", Collections.nCopies(values.length, "?")) + ")", values);
    }

    public String getSql() {
        return sql.toString();
    }

    public Object[] getParams() {
        return params.toArray();
    }
}
