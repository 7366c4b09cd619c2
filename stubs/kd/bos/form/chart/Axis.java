// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form.chart;

import java.util.LinkedHashMap;
import java.util.Map;

/** One axis of a chart: its type, categories and any other settings by name. */
public class Axis {
    private final AxisType type;
    private String[] categorys;
    private final Map<String, Object> propValues = new LinkedHashMap<>();

    public Axis(AxisType type) {
        this.type = type;
    }

    public AxisType getType() {
        return type;
    }

    public String[] getCategorys() {
        return categorys;
    }

    public void setCategorys(String[] categorys) {
        this.categorys = categorys;
    }

    public void setPropValue(String propName, Object value) {
        propValues.put(propName, value);
    }

    public Object getPropValue(String propName) {
        return propValues.get(propName);
    }

    public Map<String, Object> getPropValues() {
        return propValues;
    }
}
