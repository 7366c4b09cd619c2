// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Converts plain values between the types that data fields hold. */
public class ObjectConverter {

    /**
     * Converts value to type; null stays null. A reference converts as its primary key, a
     * "1"/"0" or "true"/"false" text as a boolean, a number or numeric text as a number.
     */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Object value, Class<T> type, boolean throwOnError) {
        if (value instanceof DynamicObject && type != DynamicObject.class) {
            value = ((DynamicObject) value).getPkValue();
        }
        if (value == null || type.isInstance(value)) {
            return (T) value;
        }
        try {
            return (T) convertTo(value, type);
        } catch (RuntimeException | ParseException e) {
            if (throwOnError) {
                throw new IllegalArgumentException("Cannot convert " + value + " to " + type.getSimpleName(), e);
            }
            return null;
        }
    }

    private static Object convertTo(Object value, Class<?> type) throws ParseException {
        String text = value.toString().trim();
        if (type == String.class) {
            return value.toString();
        }
        if (type == Boolean.class || type == boolean.class) {
            if (value instanceof Number) {
                return ((Number) value).intValue() != 0;
            }
            return "1".equals(text) || "true".equalsIgnoreCase(text);
        }
        if (type == Date.class) {
            if (value instanceof Number) {
                return new Date(((Number) value).longValue());
            }
            String pattern = text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            return new SimpleDateFormat(pattern).parse(text);
        }
        BigDecimal number;
        if (value instanceof Boolean) {
            number = (Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO;
        } else if (value instanceof Date) {
            number = BigDecimal.valueOf(((Date) value).getTime());
        } else {
            number = new BigDecimal(text);
        }
        if (type == BigDecimal.class) {
            return number;
        }
        if (type == Long.class || type == long.class) {
            return number.longValue();
        }
        if (type == Integer.class || type == int.class) {
            return number.intValue();
        }
        if (type == Double.class || type == double.class) {
            return number.doubleValue();
        }
        throw new IllegalArgumentException("Unsupported type " + type.getName());
    }
}
