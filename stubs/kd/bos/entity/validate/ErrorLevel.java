// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity.validate;

/** How serious a check's finding is, with an int value that survives JSON. */
public enum ErrorLevel {
    Warning(1),
    Error(2);

    private final int value;

    ErrorLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The level with this value; an unknown value throws. */
    public static ErrorLevel valueOf(int value) {
        for (ErrorLevel level : values()) {
            if (level.value == value) {
                return level;
            }
        }
        throw new IllegalArgumentException("No error level " + value);
    }
}
