// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.orm.query;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.ObjectConverter;

/**
 * A condition "property cp value", joined with others by and. The stand-in evaluates it on a
 * record: a value read through an entry is a list of the rows' values, and any of them may match.
 */
public class QFilter implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String property;
    private final String cp;
    private final Object value;
    private final List<QFilter> ands = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp.trim().toLowerCase();
        this.value = value;
    }

    public String getProperty() {
        return property;
    }

    public QFilter and(QFilter filter) {
        ands.add(filter);
        return this;
    }

    /** All fields that this filter and the filters joined to it read. */
    public List<String> getProperties() {
        List<String> properties = new ArrayList<>();
        properties.add(property);
        ands.forEach(filter -> properties.addAll(filter.getProperties()));
        return properties;
    }

    /** Evaluates the filter, reading each field's value through fieldValue. */
    public boolean test(Function<String, Object> fieldValue) {
        boolean result = matches(fieldValue.apply(property));
        for (QFilter filter : ands) {
            result = result && filter.test(fieldValue);
        }
        return result;
    }

    private boolean matches(Object actual) {
        if (actual instanceof Collection) {
            return ((Collection<?>) actual).stream().anyMatch(this::matches);
        }
        switch (cp) {
            case "=":
                return equalValues(actual, value);
            case "!=":
            case "<>":
                return actual != null && !equalValues(actual, value);
            case "in":
                return values().stream().anyMatch(v -> equalValues(actual, v));
            case "not in":
                return actual != null && values().stream().noneMatch(v -> equalValues(actual, v));
            case "like":
                return actual != null && actual.toString().matches(
                        value.toString().replace("%", ".*").replace("_", "."));
            default:
                int compared = compare(actual, value);
                return actual != null && value != null && (cp.startsWith(">") ? compared > 0 : compared < 0)
                        || cp.endsWith("=") && equalValues(actual, value);
        }
    }

    private Collection<?> values() {
        if (value instanceof Collection) {
            return (Collection<?>) value;
        }
        return value instanceof Object[] ? Arrays.asList((Object[]) value) : Arrays.asList(value);
    }

    /** Equality as a database sees it: a reference by its id, booleans as 1/0, numbers by value. */
    public static boolean equalValues(Object left, Object right) {
        left = left instanceof DynamicObject ? ((DynamicObject) left).getPkValue() : left;
        right = right instanceof DynamicObject ? ((DynamicObject) right).getPkValue() : right;
        if (left == null || right == null) {
            return false;
        }
        if (left instanceof Boolean || right instanceof Boolean) {
            return ObjectConverter.convert(left, Boolean.class, false)
                    .equals(ObjectConverter.convert(right, Boolean.class, false));
        }
        return compare(left, right) == 0;
    }

    /** Orders two values: numbers by value, dates by time, anything else by its text. */
    public static int compare(Object left, Object right) {
        if (left == null || right == null) {
            return left == null ? (right == null ? 0 : -1) : 1;
        }
        if (left instanceof Date && right instanceof Date) {
            return ((Date) left).compareTo((Date) right);
        }
        BigDecimal leftNumber = ObjectConverter.convert(left, BigDecimal.class, false);
        BigDecimal rightNumber = ObjectConverter.convert(right, BigDecimal.class, false);
        if (leftNumber != null && rightNumber != null && !(left instanceof Boolean) && !(right instanceof Boolean)) {
            return leftNumber.compareTo(rightNumber);
        }
        return left.toString().compareTo(right.toString());
    }

    @Override
    public String toString() {
        return property + " " + cp + " " + value;
    }
}
