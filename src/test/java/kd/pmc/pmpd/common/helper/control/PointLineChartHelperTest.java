/*
 * Checks that PointLineChartHelper builds a point-line chart from a form view's control: a
 * category X axis, a value Y axis and line series are added in turn, and setPercentageStyle then
 * adds percent formatting. The first test runs the whole sequence and checks margins, axis styles,
 * series order, labels and the JavaScript tooltip recorded as a function path. The second checks
 * that a chart with no tooltip and an unlabelled series gets no tooltip, function path or label.
 */
package kd.pmc.pmpd.common.helper.control;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.entity.MainEntityType;
import kd.bos.form.FormView;
import kd.bos.form.chart.Axis;
import kd.bos.form.chart.AxisType;
import kd.bos.form.chart.PointLineChart;
import kd.bos.form.chart.Position;
import kd.bos.form.chart.Series;

class PointLineChartHelperTest {
    /**
     * Expected axis-line and name-text styles that both axes carry; whole prop maps are compared,
     * so any extra style key fails the test.
     */
    private static final Map<String, Object> LINE = Map.of("lineStyle", Map.of("color", "#999999"));
    private static final Map<String, Object> NAME = Map.of("color", "#000000");

    @Test
    void buildsPercentageChartWithStyledAxesAndSeries() {
        FormView view = new FormView(new MainEntityType("pmpd_chartform", "Chart"), null);
        // Registered under "chart" so getPointLineChart can find the control by that key.
        view.putControl("chart", new PointLineChart("chart"));
        PointLineChart chart = PointLineChartHelper.getPointLineChart(view, "chart");
        PointLineChartHelper.createXAxis(chart, "Month", new String[]{"Jan", "Feb"});
        Axis y = PointLineChartHelper.createYAxis(chart, "Rate");
        // The boolean decides the label: true gives a shown "{c}%" label, false leaves getLabel
        // null.
        Series done = PointLineChartHelper.createLineSeries(chart, "Done", true, new Number[]{25, 50});
        Series plan = PointLineChartHelper.createLineSeries(chart, "Plan", false, new Number[]{30, 60});
        // Only the done series is passed, so only its label gets the percent format; the Y axis
        // and the tooltip are changed here too.
        PointLineChartHelper.setPercentageStyle(chart, y, done);

        assertEquals(Map.of(Position.left, "40px", Position.right, "40px"), chart.getMargins());
        Axis x = chart.getXAxes().get(0);
        // Type and categories are joined into one string so a single assertion checks both and the
        // category order.
        assertEquals(AxisType.category + "[Jan, Feb]", x.getType() + List.of(x.getCategorys()).toString());
        assertEquals(Map.of("axisLine", LINE, "nameTextStyle", NAME), x.getPropValues());
        assertEquals(List.of(y), chart.getYAxes());
        assertEquals(AxisType.value, y.getType());
        assertEquals(Map.of("axisLine", LINE, "nameTextStyle", NAME, "splitLine", Map.of("lineStyle", Map.of("type", "dotted")),
                "axisLabel", Map.of("formatter", "{value}%")), y.getPropValues());
        assertEquals(List.of(done, plan), chart.getSeries());
        assertArrayEquals(new Number[]{25, 50}, done.getData());
        assertEquals("true {c}%", done.getLabel().isShow() + " " + done.getLabel().getFormatter());
        assertNull(plan.getLabel());
        String formatter = (String) chart.getTooltip().get("formatter");
        // The formatter is JavaScript source, so it is matched by its prefix and the fragment that
        // appends the percent sign.
        assertTrue(formatter.startsWith("function(params){") && formatter.contains("res += '%';"));
        // tooltip→formatter is the only recorded path holding function text.
        assertEquals(List.of(List.of("tooltip", "formatter")), chart.getFuncPaths());
    }

    @Test
    void percentageStyleWithoutTooltipOrLabelOnlyFormatsAxis() {
        // Built without a form view, so the tooltip starts empty.
        PointLineChart chart = new PointLineChart("plain");
        Axis y = PointLineChartHelper.createYAxis(chart, "Rate");
        Series plan = PointLineChartHelper.createLineSeries(chart, "Plan", false, new Number[]{1});
        PointLineChartHelper.setPercentageStyle(chart, y, plan);
        assertTrue(chart.getTooltip().isEmpty() && chart.getFuncPaths().isEmpty() && plan.getLabel() == null);
    }
}
