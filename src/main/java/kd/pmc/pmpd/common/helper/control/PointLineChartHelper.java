/*
 * Builds point-line charts on a form. getPointLineChart fetches the control, turns the tooltip on
 * and sets 40px side margins. The create methods then add a category X axis, a value Y axis with
 * dotted split lines, and line series, and the private helpers apply grey axis lines and black
 * axis names. setPercentageStyle must run after the axis and series exist, since it adds a "%"
 * suffix to the tooltip, the given axis labels and the series label.
 */
package kd.pmc.pmpd.common.helper.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.form.IFormView;
import kd.bos.form.chart.Axis;
import kd.bos.form.chart.AxisType;
import kd.bos.form.chart.Label;
import kd.bos.form.chart.LineSeries;
import kd.bos.form.chart.PointLineChart;
import kd.bos.form.chart.Position;
import kd.bos.form.chart.Series;

public class PointLineChartHelper {

    public static PointLineChart getPointLineChart(IFormView formView, String key) {
        PointLineChart pointLineChart = (PointLineChart) formView.getControl(key);
        pointLineChart.setShowTooltip(true);  // 设置显示提示框
        pointLineChart.setMargin(Position.left, "40px");  // 设置左边距40个像素
        pointLineChart.setMargin(Position.right, "40px");
        return pointLineChart;
    }

    public static void createXAxis(PointLineChart pointLineChart, String name, String[] categorys) {
        // The X axis is a category axis, so each entry of categorys becomes one point on the
        // horizontal axis, matched by position to the series data.
        Axis xAxis = pointLineChart.createXAxis(name, AxisType.category);
        xAxis.setCategorys(categorys);
        setAxisLineStyle(xAxis);
        setAxisNameStyle(xAxis);
    }

    public static Axis createYAxis(PointLineChart pointLineChart, String name) {
        // The Y axis is a value axis, and only it gets the dotted split lines.
        Axis yAxis = pointLineChart.createYAxis(name, AxisType.value);
        setAxisLineStyle(yAxis);
        setAxisNameStyle(yAxis);
        setSplitLineStyle(yAxis);
        return yAxis;
    }

    public static Series createLineSeries(PointLineChart pointLineChart, String name, boolean showLable, Number[] data) {
        LineSeries series = pointLineChart.createSeries(name);
        // When showLable is false, no label is created, so setPercentageStyle later finds a null
        // label and leaves the series alone.
        if (showLable) {  // 显示数值标签
            Label label = new Label();
            label.setShow(true);
            series.setLabel(label);
        }
        series.setData(data);
        return series;
    }

    /**
     * 设置坐标轴的线条颜色
     *
     * @param axis
     */
    private static void setAxisLineStyle(Axis axis) {
        Map<String, Object> lineStyleMap = new HashMap<>(2);
        lineStyleMap.put("color", "#999999");
        Map<String, Object> axisLineMap = new HashMap<>(2);
        axisLineMap.put("lineStyle", lineStyleMap);
        // The resulting property is {"axisLine": {"lineStyle": {"color": "#999999"}}}.
        axis.setPropValue("axisLine", axisLineMap);
    }

    /**
     * 设置坐标轴的名称颜色
     *
     * @param axis
     */
    private static void setAxisNameStyle(Axis axis) {
        Map<String, Object> nameStyleMap = new HashMap<>(2);
        nameStyleMap.put("color", "#000000");
        axis.setPropValue("nameTextStyle", nameStyleMap);
    }

    private static void setSplitLineStyle(Axis axis) {
        Map<String, Object> lineStyle = new HashMap<>(2);
        lineStyle.put("type", "dotted");
        Map<String, Object> splitLine = new HashMap<>(2);
        splitLine.put("lineStyle", lineStyle);
        // The resulting property is {"splitLine": {"lineStyle": {"type": "dotted"}}}, which draws
        // the grid lines dotted.
        axis.setPropValue("splitLine", splitLine);
    }

    /**
     * 设置百分比
     *
     * @param pointLineChart
     * @param axis
     * @param series
     */
    public static void setPercentageStyle(PointLineChart pointLineChart, Axis axis, Series series) {
        // The script lists each series as "name : value%". For example, axis value "Mon" with
        // series "Rate" at 12.5 gives "Mon<br/>" followed by the marker and "Rate : 12.5%<br/>". A
        // falsy value such as null or 0 prints "0%".
        if (pointLineChart.isShowTooltip()) {
            pointLineChart.addTooltip("formatter", "function(params){\n" +
                    "\tlet res = \"\";\n" +
                    "\n" +
                    "\tres += params[0].axisValue + '<br/>';\n" +
                    "\tfor (var i = 0, l = params.length; i < l; i++) {\n" +
                    "\t\tres += params[i].marker + params[i].seriesName + ' : ';\n" +
                    "\t\tif(params[i].value) {\n" +
                    "\t\t\tres += params[i].value;\n" +
                    "\t\t}else{\n" +
                    "\t\t\tres += '0';\n" +
                    "\t\t}\n" +
                    "\t\tres += '%';\n" +
                    "\t\tres += '<br/>';\n" +
                    "\t}\n" +
                    "\treturn res;\n" +
                    "}");
            // addFuncPath receives the path tooltip → formatter, which is the property holding the
            // script string set above.
            List<Object> toolTipFuncPath = new ArrayList<>();
            toolTipFuncPath.add("tooltip");
            toolTipFuncPath.add("formatter");
            pointLineChart.addFuncPath(toolTipFuncPath);
        }
        Map<String, Object> formatterMap = new HashMap<>(2);
        // The axis labels append a percent sign to each tick value, so a tick at 40 shows as
        // "40%".
        formatterMap.put("formatter", "{value}%");
        axis.setPropValue("axisLabel", formatterMap);

        Label label = series.getLabel();
        // The label exists only if createLineSeries was called with showLable true. "{c}%" prints
        // the data value followed by "%".
        if (label != null) {
            label.setFormatter("{c}%");
        }
    }


}
