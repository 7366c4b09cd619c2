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

    public void setFilterRow(List<FilterRow> filterRow) {
        this.filterRow = filterRow;
    }

    /** One row: a field key (or a path such as "org.number"), an operator of QCP and a value. */
    public static class FilterRow {
        private String fieldName;
        private String compareType;
        private Object value;

        public FilterRow() {
        }

        public FilterRow(String fieldName, String compareType, Object value) {
            this.fieldName = fieldName;
            this.compareType = compareType;
            this.value = value;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getCompareType() {
            return compareType;
        }

        public void setCompareType(String compareType) {
            this.compareType = compareType;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
