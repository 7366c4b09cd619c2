/*
 * Carries per-thread state for a work-hour calculation. This covers inputs such as shift system,
 * industry ids, start time and stage days, running results such as summed and remaining hours, and
 * an ordered map of DailySummaryResult totals per day. get() creates the calling thread's instance
 * on first use and returns that same instance afterwards, so code on one thread shares it without
 * passing it around; remove() drops it. One of the two init methods chooses the estimate or the
 * standard set of entry and field keys and empties the daily map. It must run before the key
 * getters are read, since those keys are null until then.
 */
package kd.pmc.pmpd.common.model;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.util.ThreadLocals;
import kd.pmc.pmpd.common.enums.ShiftSystemEnum;

/** 工作计算-计算上下文
  */
public class EstimateContext {

    /**
     * One instance per thread, created through the platform's ThreadLocals. If a thread is reused,
     * its old instance with all prior state is returned again unless remove() ran.
     */
    private static final ThreadLocal<EstimateContext> CURRENT = ThreadLocals.create();

    /**
     * Shared result precision is two decimal places rounded toward zero, e.g. 7.239 becomes 7.23
     * and -1.005 becomes -1.00. ROUND_DOWN is the int constant, which is why getRoundingMode
     * returns an int.
     */
    private static final int SCALE = 2;
    private static final int ROUNDING_MODE = BigDecimal.ROUND_DOWN;

    /**
     * 上班制度
     */
    private ShiftSystemEnum shiftSystem;
    /**
     * 行业id
     */
    private Long industryId;
    /**
     * 一级行业id
     */
    private Long industryOneId;
    /**
     * 实际工期天数
     */
    private BigDecimal stageDays;
    /**
     * 实际开始时间
     */
    private Date startTime;
    /**
    * 工作小时汇总
     */
    private BigDecimal summaryWorkHours;
    /**
     * 总工作小时
     */
    private BigDecimal totalWorkHours;
    /**
     * 剩余工期
     */
    private BigDecimal remainingDays;
    /**
     * 场景剩余工时
     */
    private BigDecimal remainingWorkHour;

    /**
     * Calendar.getInstance builds a calendar for the default time zone and locale when the context
     * is created; the setter lets a caller replace it.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * LinkedHashMap keeps days in insertion order, so iteration follows the order the days were
     * added, not calendar order. The field is final and has no setter; the init methods clear it
     * in place, and the getter returns the live map.
     */
    private final Map<Date, DailySummaryResult> startDate2DailySummaryResult = new LinkedHashMap<>(16);

    /**
     * These keys have no setters. They are filled only by initEstimateContext or
     * initStandardContext and stay null before either runs.
     */
    private String industryEntryKey;
    /**
     * 行业id
     */
    private String industryIdKey;
    /**
     * 一级行业id
     */
    private String industryOneIdKey;
    /**
     * 总工作小时百分比
     */
    private String totalHoursKey;
    /**
     * 阶段工时模板key
     */
    private String stageWorkHourEntryKey;
    /**
     * 阶段工时-按天生成的key
     */
    private String dailyWorkHourEntryKey;
    /**
     * 阶段工时-工作小时汇总的key
     */
    private String summaryWorkHourEntryKey;
    /**
     * 阶段百分比key
     */
    private String percentageKey;
    /**
     * 可调配时间
     */
    private int trt;

    /**
     * Lazily creates and registers the instance for the calling thread. A later call on the same
     * thread returns that object with whatever state earlier work left in it.
     */
    public static EstimateContext get(){
        EstimateContext estimateContext = CURRENT.get();
        if (estimateContext == null) {
            estimateContext = new EstimateContext();
            CURRENT.set(estimateContext);
        }
        return estimateContext;
    }

    /**
     * After remove, the next get on this thread builds a fresh context with every field back to
     * its default.
     */
    public static void remove(){
        CURRENT.remove();
    }

    public Long getIndustryId() {
        return industryId;
    }

    public void setIndustryId(Long industryId) {
        this.industryId = industryId;
    }

    public Long getIndustryOneId() {
        return industryOneId;
    }

    public void setIndustryOneId(Long industryOneId) {
        this.industryOneId = industryOneId;
    }

    public BigDecimal getSummaryWorkHours() {
        return summaryWorkHours;
    }

    public void setSummaryWorkHours(BigDecimal summaryWorkHours) {
        this.summaryWorkHours = summaryWorkHours;
    }

    public BigDecimal getTotalWorkHours() {
        return totalWorkHours;
    }

    public void setTotalWorkHours(BigDecimal totalWorkHours) {
        this.totalWorkHours = totalWorkHours;
    }

    public ShiftSystemEnum getShiftSystem() {
        return shiftSystem;
    }

    public void setShiftSystem(ShiftSystemEnum shiftSystem) {
        this.shiftSystem = shiftSystem;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public Map<Date, DailySummaryResult> getStartDate2DailySummaryResult() {
        return startDate2DailySummaryResult;
    }

    public String getIndustryEntryKey() {
        return industryEntryKey;
    }

    public String getIndustryIdKey() {
        return industryIdKey;
    }

    public String getIndustryOneIdKey() {
        return industryOneIdKey;
    }

    public String getTotalHoursKey() {
        return totalHoursKey;
    }

    public String getStageWorkHourEntryKey() {
        return stageWorkHourEntryKey;
    }

    public String getDailyWorkHourEntryKey() {
        return dailyWorkHourEntryKey;
    }

    public String getSummaryWorkHourEntryKey() {
        return summaryWorkHourEntryKey;
    }

    public String getPercentageKey() {
        return percentageKey;
    }

    public BigDecimal getStageDays() {
        return stageDays;
    }

    public void setStageDays(BigDecimal stageDays) {
        this.stageDays = stageDays;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public BigDecimal getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(BigDecimal remainingDays) {
        this.remainingDays = remainingDays;
    }

    public BigDecimal getRemainingWorkHour() {
        return remainingWorkHour;
    }

    public void setRemainingWorkHour(BigDecimal remainingWorkHour) {
        this.remainingWorkHour = remainingWorkHour;
    }

    public int getTrt() {
        return trt;
    }

    public void setTrt(int trt) {
        this.trt = trt;
    }

    public static int getScale() {
        return SCALE;
    }

    public static int getRoundingMode() {
        return ROUNDING_MODE;
    }

    /**
     * 初始估算上下文
     */
    public void initEstimateContext(){
        // Estimate keys. The standard set in initStandardContext uses the same names with an s_
        // prefix, e.g. totalhours versus s_totalhours.
        this.industryEntryKey = "entryentity";
        this.stageWorkHourEntryKey = "subentryentity_stage";
        this.dailyWorkHourEntryKey = "subentryentity_daily";
        this.summaryWorkHourEntryKey = "entryentity_summary";
        this.industryIdKey = "industry_id";
        this.industryOneIdKey = "industryone_id";
        this.totalHoursKey = "totalhours";
        this.percentageKey = "stage_percentage";
        // Clearing here stops daily totals from a previous run on the same thread leaking into the
        // new one. Other fields, such as industry ids and hour totals, keep their earlier values.
        this.startDate2DailySummaryResult.clear();
    }

    /**
     * 初始标准上下文
     */
    public void initStandardContext(){
        this.industryEntryKey = "s_entryentity";
        this.stageWorkHourEntryKey = "s_subentryentity_stage";
        this.dailyWorkHourEntryKey = "s_subentryentity_daily";
        this.summaryWorkHourEntryKey = "s_entryentity_summary";
        this.industryIdKey = "s_industry_id";
        this.industryOneIdKey = "s_industryone_id";
        this.totalHoursKey = "s_totalhours";
        this.percentageKey = "s_stage_percentage";
        this.startDate2DailySummaryResult.clear();
    }
}
