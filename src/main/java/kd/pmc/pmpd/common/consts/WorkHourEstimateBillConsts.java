/*
 * Collects the string keys for the pmpd_hour_estimate bill as public static final constants, so
 * code can refer to a name instead of repeating a literal. The keys fall into groups by value
 * prefix: unprefixed header and entry keys, then stage_, daily_ and summary_ keys, then parallel
 * groups whose values begin with s_ or r_. The two unmodifiable lists, ENTRY_FIELDS and
 * STAGE_SUBENTRY_FIELDS, hold literal copies of some of these values rather than references to the
 * constants, so a changed value has to be edited in both places.
 */
package kd.pmc.pmpd.common.consts;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

/**
 * 工时预估单的一系列常量
 *
 */
public class WorkHourEstimateBillConsts {
    /**
     * Only value in this class that carries the pmpd_ prefix, the same prefix used by the entity
     * ids in WorkHourTemplateConsts and WorkHourTemplateReportConsts.
     */
    public static final String ENTITY_ID = "pmpd_hour_estimate";

    /**
     * Same value as WorkHourTemplateConsts.ID and WorkLoadRptConst.ID, so any of the three yields
     * the key id.
     */
    public static final String ID = "id";

    /**单据编号*/
    public static final String BILLNO = "billno";

    /*单据状态*/
    public static final String BILLSTATUS = "billstatus";

    /**客户id*/
    public static final String CUSTOMER_ID = "customer_id";

    /**客户*/
    public static final String CUSTOMER = "customer";

    /**点检级别id*/
    public static final String CHECKLEVEL_ID = "checklevel_id";

    /**点检级别*/
    public static final String CHECKLEVEL = "checklevel";

    /**点检类型id*/
    public static final String CHECKTYPE_ID = "checktype_id";

    /**点检类型*/
    public static final String CHECKTYPE = "checktype";

    /**设备类型id*/
    public static final String EQUIPMENTTYPE_ID = "equipmenttype_id";

    /**
     * Value is EQUIPMENTTYPE_ID's value with s_ in front, the same pairing that the S_ constants
     * further down follow.
     */
    public static final String S_EQUIPMENTTYPE_ID = "s_equipmenttype_id";

    /**设备类型*/
    public static final String EQUIPMENTTYPE = "equipmenttype";
    /**
     * Unlike S_EQUIPMENTTYPE_ID, the s is joined to the name with no underscore in both the
     * constant and its value, so sequipmenttype and s_equipmenttype_id follow different spellings
     * and cannot be derived from each other.
     */
    public static final String SEQUIPMENTTYPE = "sequipmenttype";

    /**施工范围id*/
    public static final String WORKSCOPE_ID = "workscope_id";

    /**施工范围*/
    public static final String WORKSCOPE = "workscope";

    /**工艺路线*/
    public static final String TRT = "trt";

    /**是否通过模板生成*/
    public static final String ISFROMTEMPLATE = "isfromtemplate";

    /**是否存在生效状态工时预估单*/
    public static final String EFFECTIVESTATUS = "effectivestatus";
    /*序号*/
    public static final String SEQ = "seq";
    /**
     * ESTIMATE_WORKHOUR and STAGE_WORKHOUR hold the same values as the constants of the same names
     * in WorkHourTemplateReportConsts.
     */
    public static final String ESTIMATE_WORKHOUR = "estimate_workhour";
    public static final String STAGE_WORKHOUR = "stage_workhour";
    /**
     * STAGE and SHIFTSYSTEM hold the same values as StageWorkHourTemplateConsts.STAGE and
     * SHIFT_SYSTEM in WorkHourTemplateConsts.
     */
    public static final String STAGE = "stage";
    public static final String SHIFTSYSTEM = "shiftsystem";
    /**
     * Its s_ counterpart is S_SUBENTRYENTITY_STAGE, while StageWorkHourTemplateConsts uses the
     * plain value subentryentity for its stage sub-entry.
     */
    public static final String SUBENTRYENTITY_STAGE = "subentryentity_stage";
    /**
     * These three values appear both as constants and as literals in STAGE_SUBENTRY_FIELDS, so
     * renaming one means editing the list as well.
     */
    public static final String STAGE_ROUTINEWORKHOUR = "stage_routineworkhour";
    public static final String STAGE_NONROUTINEWORKHOUR = "stage_nonroutineworkhour";
    public static final String STAGE_TOTALHOURS = "stage_totalhours";

    /**
     * Each daily_ value has an s_ counterpart in the S_DAILY group below, e.g. daily_workhour
     * pairs with s_daily_workhour.
     */
    public static final String SUBENTRYENTITY_DAILY = "subentryentity_daily";
    public static final String DAILY_DATE = "daily_date";
    public static final String DAILY_INDUSTRY_ID = "daily_industry_id";
    /**
     * L1 in the constant name corresponds to industryone in the value, the same mapping used by
     * INDUSTRY_L1_ID and S_INDUSTRY_L1_ID.
     */
    public static final String DAILY_INDUSTRY_L1_ID = "daily_industryone_id";
    public static final String DAILY_WORKHOUR = "daily_workhour";
    /**
     * The early, mid and late keys form a set of three that the summary group repeats with
     * summary_ in place of daily_.
     */
    public static final String DAILY_EARLYWORKHOUR = "daily_earlyworkhour";
    public static final String DAILY_MIDWORKHOUR = "daily_midworkhour";
    public static final String DAILY_LATEWORKHOUR = "daily_lateworkhour";
    //资源计划
    public static final String RESOURCE_PLAN = "resourceplan";
    /**
     * Value has no underscore before id, unlike ORG_ID and the other _id keys;
     * WorkHourTemplateReportConsts.RESOURCEPLAN_ID uses the same joined spelling.
     */
    public static final String RESOURCE_PLAN_ID = "resourceplanid";
    public static final String ORG_ID = "org_id";

    /**
     * Summary keys mirror the daily keys one for one except for the two industry ids; the s_ group
     * repeats them all, while the r_ group keeps only date and workhour.
     */
    public static final String ENTRYENTITY_SUMMARY = "entryentity_summary";
    public static final String SUMMARY_DATE = "summary_date";
    public static final String SUMMARY_WORKHOUR = "summary_workhour";
    public static final String SUMMARY_EARLYWORKHOUR = "summary_earlyworkhour";
    public static final String SUMMARY_MIDWORKHOUR = "summary_midworkhour";
    public static final String SUMMARY_LATEWORKHOUR = "summary_lateworkhour";

    /**实体字段：工时预估信息*/
    public static final List<String> ENTRY_FIELDS = Collections.unmodifiableList(Lists.newArrayList(
            "industryone", "industry", "routinestatisticalhour", "nonroutinestatisticalhour", "routineworkhour",
            "nonroutineworkhour", "totalhours"));

    /**实体字段：阶段工时分录字段*/
    public static final List<String> STAGE_SUBENTRY_FIELDS = Collections.unmodifiableList(Lists.newArrayList(
            "stage_stage", "stage_industryone", "stage_industry", "stage_percentage", "stage_routineworkhour",
            "stage_nonroutineworkhour", "stage_totalhours"));

    /**审核人员*/
    public static final String AUDITOR = "auditor";
    /**
     * Paired with AUDITOR the same way CUSTOMER pairs with CUSTOMER_ID: the plain key with _id
     * appended.
     */
    public static final String AUDITOR_ID = "auditor_id";

    /**审核日期*/
    public static final String AUDITDATE = "auditdate";

    /**合计预估常规性工时*/
    public static final String TOTALROUTWORKHOUR = "totalroutworkhour";
    /**合计预估非常规性工时*/
    public static final String TOTALNOROUTWORKHOUR = "totalnoroutworkhour";
    /**合计预估工时*/
    public static final String TOTALESTIMATEWORKHOUR = "totalestimateworkhour";

    /**销售合计常规工时*/
    public static final String SALESROUTHOURS = "salesrouthours";
    /**销售合计非常规工时*/
    public static final String SALESNOROUTHOURS = "salesnorouthours";
    /**销售合计工时*/
    public static final String TSALESHOURS = "tsaleshours";

    /**工时类型*/
    public static final String WORKHOURTYPE = "workhourtype";
    /**修理周期*/
    public static final String WORKREPAIRCYCLE = "workrepaircycle";
    /**每日均摊工时*/
    public static final String DAYAVGHOURS = "dayavghours";

    /**
     * Same value as WorkHourTemplateConsts.ENTRYENTITY.
     */
    public static final String ENTRYENTITY = "entryentity";

    /** 工时预估信息的业务字段 行业id，字段为隐藏 */
    public static final String INDUSTRY_ID = "industry_id";
    /** 工时预估信息的业务字段：工时预估行业 */
    public static final String INDUSTRY_L1_ID = "industryone_id";
    /** 工时预估信息的业务字段：常规性工时统计 */
    public static final String ROUTINE_STATISTICAL_HOUR = "routinestatisticalhour";
    /** 工时预估信息的业务字段：非常规性工时统计 */
    public static final String NON_ROUTINE_STATISTICAL_HOUR = "nonroutinestatisticalhour";
    /** 工时预估信息的业务字段：常规性工时 */
    public static final String ROUTINE_WORKHOUR = "routineworkhour";
    /** 工时预估信息的业务字段：非常规性工时 */
    public static final String NON_ROUTINE_WORKHOUR = "nonroutineworkhour";
    /** 工时预估信息的业务字段：合计 */
    public static final String TOTALHOURS = "totalhours";

    /** 阶段子表的字段：阶段，标准工时信息 **/
    public static final String STAGE_STAGE = "stage_stage";
    /**
     * STAGE_STAGE, STAGE_INDUSTRY and STAGE_PERCENTAGE share their values with the constants of
     * the same names in StageWorkHourTemplateConsts.
     */
    public static final String STAGE_INDUSTRY = "stage_industry";
    public static final String STAGE_PERCENTAGE = "stage_percentage";

    public static final String S_ENTRYENTITY = "s_entryentity";
    public static final String S_INDUSTRY = "s_industry";
    /**
     * @see #INDUSTRY_ID
     */
    public static final String S_INDUSTRY_ID = "s_industry_id";
    /**
     * @see #INDUSTRY_L1_ID
     */
    public static final String S_INDUSTRY_L1_ID = "s_industryone_id";
    /**
     * @see #ROUTINE_WORKHOUR
     */
    public static final String S_ROUTINE_WORKHOUR = "s_routineworkhour";
    /**
     * @see #NON_ROUTINE_WORKHOUR
     */
    public static final String S_NON_ROUTINE_WORKHOUR = "s_nonroutineworkhour";
    /**
     * @see #TOTALHOURS
     */
    public static final String S_TOTALHOURS = "s_totalhours";

    /**
     * Only stage, industry and percentage get s_ forms here; stage_routineworkhour,
     * stage_nonroutineworkhour and stage_totalhours have none in this class.
     */
    public static final String S_SUBENTRYENTITY_STAGE = "s_subentryentity_stage";
    public static final String S_STAGE_INDUSTRY = "s_stage_industry";
    public static final String S_STAGE_STAGE = "s_stage_stage";
    public static final String S_STAGE_PERCENTAGE = "s_stage_percentage";

    /**
     * Same eight daily keys as above with s_ in front, in the same order.
     */
    public static final String S_SUBENTRYENTITY_DAILY = "s_subentryentity_daily";
    public static final String S_DAILY_DATE = "s_daily_date";
    public static final String S_DAILY_INDUSTRY_ID = "s_daily_industry_id";
    public static final String S_DAILY_INDUSTRY_L1_ID = "s_daily_industryone_id";
    public static final String S_DAILY_WORKHOUR = "s_daily_workhour";
    public static final String S_DAILY_EARLYWORKHOUR = "s_daily_earlyworkhour";
    public static final String S_DAILY_MIDWORKHOUR = "s_daily_midworkhour";
    public static final String S_DAILY_LATEWORKHOUR = "s_daily_lateworkhour";

    /**
     * Same six summary keys as above with s_ in front.
     */
    public static final String S_ENTRYENTITY_SUMMARY = "s_entryentity_summary";
    public static final String S_SUMMARY_DATE = "s_summary_date";
    public static final String S_SUMMARY_WORKHOUR = "s_summary_workhour";
    public static final String S_SUMMARY_EARLYWORKHOUR = "s_summary_earlyworkhour";
    public static final String S_SUMMARY_MIDWORKHOUR = "s_summary_midworkhour";
    public static final String S_SUMMARY_LATEWORKHOUR = "s_summary_lateworkhour";

    /**
     * Only the date and workhour keys of the summary have an r_ form; the early, mid and late keys
     * do not.
     */
    public static final String R_ENTRYENTITY_SUMMARY = "r_entryentity_summary";
    public static final String R_SUMMARY_DATE = "r_summary_date";
    public static final String R_SUMMARY_WORKHOUR = "r_summary_workhour";
}
