// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter as JSON gives it: rows of field, operator and value, all of which must hold, e.g.
 * {"filterRow":[{"fieldName":"status","compareType":"=","value":"C"}]}.
 */
public class FilterCondition {
    private List<FilterRow> filterRow = new ArrayList<>();

    public List<FilterRow> getFilterRow() {
        return filterRow;
    }

    /** One row: a field key (or a path such as "org.number"), an operator of QCP and a value. */
    public static class FilterRow {
        private String fieldName;
        private String compareType;
        private Object value;

        public String getFieldName() {
            return fieldName;
        }

        public String getCompareType() {
            return compareType;
        }

        public Object getValue() {
            return value;
        }
    }
}
