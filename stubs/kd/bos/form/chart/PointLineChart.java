// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form.chart;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A line chart control; it keeps its axes, series and settings (not their names) for whoever
 * reads them.
 */
public class PointLineChart {
    private boolean showTooltip;
    private final Map<Position, String> margins = new EnumMap<>(Position.class);
    private final List<Axis> xAxes = new ArrayList<>();
    private final List<Axis> yAxes = new ArrayList<>();
    private final List<Series> series = new ArrayList<>();
    private final Map<String, Object> tooltip = new LinkedHashMap<>();
    private final List<List<Object>> funcPaths = new ArrayList<>();

    /** The stand-in keeps no control key. */
    public PointLineChart(String key) {
    }

    public boolean isShowTooltip() {
        return showTooltip;
    }

    public void setShowTooltip(boolean showTooltip) {
        this.showTooltip = showTooltip;
    }

    public void setMargin(Position position, String margin) {
        margins.put(position, margin);
    }

    public Map<Position, String> getMargins() {
        return margins;
    }

    public Axis createXAxis(String name, AxisType type) {
        Axis axis = new Axis(type);
        xAxes.add(axis);
        return axis;
    }

    public Axis createYAxis(String name, AxisType type) {
        Axis axis = new Axis(type);
        yAxes.add(axis);
        return axis;
    }

    public LineSeries createSeries(String name) {
        LineSeries lineSeries = new LineSeries();
        series.add(lineSeries);
        return lineSeries;
    }

    public List<Axis> getXAxes() {
        return xAxes;
    }

    public List<Axis> getYAxes() {
        return yAxes;
    }

    public List<Series> getSeries() {
        return series;
    }

    /** Sets one tooltip setting, such as its "formatter". */
    public void addTooltip(String propName, Object value) {
        tooltip.put(propName, value);
    }

    public Map<String, Object> getTooltip() {
        return tooltip;
    }

    /** Marks a settings path (e.g. [tooltip, formatter]) whose text is a script function. */
    public void addFuncPath(List<Object> funcPath) {
        funcPaths.add(funcPath);
    }

    public List<List<Object>> getFuncPaths() {
        return funcPaths;
    }
}
