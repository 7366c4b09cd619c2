// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form;

/** A hint shown beside a field. */
public class FieldTip {
    public enum FieldTipsLevel {
        Info
    }

    public enum FieldTipsTypes {
        others
    }

    private final FieldTipsLevel level;
    private final FieldTipsTypes type;
    private final String fieldKey;
    private final String tip;
    private boolean success;

    public FieldTip(FieldTipsLevel level, FieldTipsTypes type, String fieldKey, String tip) {
        this.level = level;
        this.type = type;
        this.fieldKey = fieldKey;
        this.tip = tip;
    }

    public String getFieldKey() {
        return fieldKey;
    }

    public String getTip() {
        return tip;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return fieldKey + " " + level + " " + type + " success=" + success + ": " + tip;
    }
}
