/*
 * Holds string keys for a workload report as public static final constants, covering filters such
 * as year and date range and result columns such as date, week, month and workhour. ESD and EED
 * are EPT's value with _startdate and _enddate appended, so the three must change together.
 */
package kd.pmc.pmpd.common.consts;

public class WorkLoadRptConst {
    /**
     * 年度
     */
    public static final String YEAR = "year";

    /**
     * 日期范围
     */
    public static final String RANGE = "range";

    /**
     * 预计进场时间
     */
    public static final String EPT = "estiapproachtime";

    /**
     * 预计进场时间_开始日期
     */
    public static final String ESD = "estiapproachtime_startdate";

    /**
     * 预计进场时间_结束日期
     */
    public static final String EED = "estiapproachtime_enddate";

    public static final String PULISHSTATUS = "pulishstatus";

    public static final String PROFESSIONA = "professiona";

    /**
     * ID and BILLNO hold the same values as the constants of those names in the other classes of
     * this package.
     */
    public static final String ID = "id";

    public static final String DATE = "date";

    public static final String WEEK = "week";

    public static final String MONTH = "month";

    public static final String TOTALHOUR = "totalhour";

    public static final String WORKHOUR = "workhour";

    public static final String ISTOTAL = "istotal";

    public static final String TYPE = "type";

    public static final String RPTTYPE = "rpttype";

    public static final String REPORTLISTAP = "reportlistap";

    public static final String BILLNO = "billno";
}
