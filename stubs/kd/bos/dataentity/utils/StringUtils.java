// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.dataentity.utils;

/** The string helpers that the code calls, handed on to commons-lang3. */
public class StringUtils {

    public static boolean isBlank(CharSequence text) {
        return org.apache.commons.lang3.StringUtils.isBlank(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return org.apache.commons.lang3.StringUtils.isNotBlank(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return org.apache.commons.lang3.StringUtils.isNotEmpty(text);
    }

    public static boolean equals(CharSequence left, CharSequence right) {
        return org.apache.commons.lang3.StringUtils.equals(left, right);
    }

    public static boolean equalsIgnoreCase(CharSequence left, CharSequence right) {
        return org.apache.commons.lang3.StringUtils.equalsIgnoreCase(left, right);
    }

    public static boolean contains(CharSequence text, CharSequence search) {
        return org.apache.commons.lang3.StringUtils.contains(text, search);
    }

    /** Splits at any of the separator characters, dropping empty parts. */
    public static String[] split(String text, String separatorChars) {
        return org.apache.commons.lang3.StringUtils.split(text, separatorChars);
    }

    public static String join(Object[] parts, String separator) {
        return org.apache.commons.lang3.StringUtils.join(parts, separator);
    }
}
