// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.dataentity;

import java.util.HashMap;
import java.util.Map;

/** Named text variables handed to an operation. */
public class OperateOption {
    private final Map<String, String> variables = new HashMap<>();

    public static OperateOption create() {
        return new OperateOption();
    }

    public void setVariableValue(String name, String value) {
        variables.put(name, value);
    }

    /** The value set under name, or defaultValue when none is. */
    public String getVariableValue(String name, String defaultValue) {
        return variables.getOrDefault(name, defaultValue);
    }
}
