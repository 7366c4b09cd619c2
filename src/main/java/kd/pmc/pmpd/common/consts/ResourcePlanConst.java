/*
 * Lists property keys of the resource plan bill pmpd_resourceplan and of its contract, project,
 * repair, milestone, standard work-hour, summary work-hour and reported work-hour entries. It also
 * has five unmodifiable lists that group date-time and duration keys. The String constants are
 * inlined into callers at compile time, while the lists are built once when the class initializes.
 * Some values recur under two names, such as ENTITY and ENTITY_ID, so changing one leaves its twin
 * as it was.
 */
package kd.pmc.pmpd.common.consts;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

public class ResourcePlanConst {

    public static final String ENTITY = "pmpd_resourceplan";
    public static final String BILLNO = "billno";
    public static final String BILLTYPE = "billtype";
    public static final String TOTALNUM = "totalnum";
    public static final String CUSTTOTALNUM = "custtotalnum";

    /**
     * The property key is org, not the constant's name.
     */
    public static final String DEMANDORG = "org";
    public static final String CUSTOMER = "customer";
    /**
     * Same value as ENTITY.
     */
    public static final String ENTITY_ID = "pmpd_resourceplan";
    public static final String OVERDEVICE = "overdevice";

    public static final String LABELCOLOR = "labelcolor";
    public static final String UNITLENGTH = "unitlength";

    public static final String ESTIAPPROACHTIME = "estiapproachtime";
    public static final String ESTIDEPARTTIME = "estideparttime";
    public static final String CONSTRUCTIONUNIT = "constructionunit";
    public static final String REPAIRCYCLE = "repaircycle";
    public static final String REPAIRCYCLE_ROUNDUP = "repaircycleroundup";
    public static  final String REPAIRCYCLE_SPLIT = "repaircyclesplit";
    public static final String REPAIRCYCLEDAY = "repaircycleday";
    public static final String REALAPPROACHTIME = "realapproachtime";
    public static final String REALDEPARTTIME = "realdeparttime";
    public static final String REALREPAIRCYCLE = "realrepaircycle";
    public static final String PREAPPROACHTIME = "preapproachtime";
    public static final String PREDEPARTTIME = "predeparttime";
    public static final String WORKREPAIRCYCLE = "workrepaircycle";

    public static final String ENTRY_CONTRACT = "entry_contract";

    public static final String ENTRY_PROJECT = "entry_project";
    /**
     * Value keeps the projcet spelling, and PROJCET_ID appends _id rather than the dotted .id used
     * for reference paths elsewhere.
     */
    public static final String PROJCET = "projcet";
    public static final String PROJCET_ID = "projcet_id";


    public static final String ISREVERSEWRITING = "isreversewriting";

    public static final String SECTIONSTARTTIME = "sectionstarttime";
    public static final String SECTIONENDTIME = "sectionendtime";
    public static final String REALSTARTTIME = "realstarttime";
    public static final String REALENDTIME = "realendtime";
    public static final String ENTRY_REPAIR = "entry_repair";
    public static final String SECTIONRESOURCE = "sectionresource";

    public static final String MIANWORKCENTER = "mianworkcenter";
    public static final String TIMELENGTH = "timelength";

    public static final String PROFITWORKCENTER = "profitworkcenter";

    public static final String PLANTPL = "plantpl";

    public static final String MILESTONEENTRY = "milestoneentry";
    public static final String MITSTARTTIME = "mitstarttime";

    public static final String PULISHSTATUS = "pulishstatus";

    public static final String WORKCENTER = "workcenter";

    /**
     * Collections.unmodifiableList makes add, remove and set throw UnsupportedOperationException.
     * Index i pairs with index i of HEAD_ENDDATETIME_KEYS: estiapproachtime with estideparttime,
     * realapproachtime with realdeparttime, preapproachtime with predeparttime.
     */
    public static final List<String> HEAD_STARTDATETIME_KEYS = Collections.unmodifiableList(Lists.newArrayList(ESTIAPPROACHTIME,
        REALAPPROACHTIME, PREAPPROACHTIME));
    public static final List<String> HEAD_ENDDATETIME_KEYS = Collections.unmodifiableList(Lists.newArrayList(ESTIDEPARTTIME,
        REALDEPARTTIME, PREDEPARTTIME));

    /**
     * Entry-level pairs by index with ENTRY_ENDDATETIME_KEYS: sectionstarttime with sectionendtime
     * at 0, and realstarttime with realendtime at 1.
     */
    public static final List<String> ENTRY_STARTDATETIME_KEYS = Collections.unmodifiableList(Lists.newArrayList(SECTIONSTARTTIME,
        REALSTARTTIME));
    public static final List<String> ENTRY_ENDDATETIME_KEYS = Collections.unmodifiableList(Lists.newArrayList(SECTIONENDTIME,
        REALENDTIME));

    /**
     * Four duration keys; repaircycleroundup and repaircyclesplit are left out of this list.
     */
    public static final List<String> DURATION_KEYS = Collections.unmodifiableList(Lists.newArrayList(REPAIRCYCLE,
        REPAIRCYCLEDAY, REALREPAIRCYCLE, WORKREPAIRCYCLE));

    // 标准工艺工时
    public static final String ENTRY_STANDARD_WORKHOUR = "entry_standard_workhour";
    /**
     * The total and the early, mid and late parts all share the standard_ prefix, mirroring the
     * summary_ keys of the work-hour summary entry.
     */
    public static final String STANDARD_DATE = "standard_date";
    public static final String STANDARD_WORKHOUR  = "standard_workhour";
    public static final String STANDARD_EARLYWORKHOUR = "standard_earlyworkhour";
    public static final String STANDARD_MIDWORKHOUR = "standard_midworkhour";
    public static final String STANDARD_LATEWORKHOUR = "standard_lateworkhour";

    public static final String ESTIMATEBILL_ID = "estimatebill_id";
    // 预测工时
    public static final String FORECASTHOURS = "forecasthours";
    /**
     * Sale work-hour keys split into routine and non-routine, as the general work-hour keys below
     * do.
     */
    public static final String SALE_ROUTINEWORKHOUR = "sale_routineworkhour";
    public static final String SALE_NONROUTINEWORKHOUR = "sale_nonroutineworkhour";

    // 常规工时
    public static final String ROUTINEWORKHOURS = "routineworkhours";
    // 非常规工时
    public static final String NONROUTINEWORKHOURS = "nonroutineworkhours";
    // 销售工时
    public static final String SALEHOURS = "salehours";
    // 工时类型
    public static final String WORKHOURTYPE = "workhourtype";
    // 日均工时
    public static final String DAYAVGHOURS = "dayavghours";

    // 原计划进场
    public static final String ORIGINAL_ESTIAPPROACHTIME = "originalestiapproachtime";
    // 原计划离场
    public static final String ORIGINAL_ESTIDEPARTTIME = "originalestideparttime";
    //NOSE TO TAIL
    public static final String ISNOSETOTAIL = "isnosetotail";
    public static final String NOSETOTAIL = "nosetotail";
    // 工时汇总
    public static final String ENTRYENTITY_WORKHOUR = "entry_workhour";
    public static final String SEQ = "seq";
    /**
     * DATE and WORKHOUR hold the same values as SUMMARY_DATE and SUMMARY_WORKHOUR further down.
     */
    public static final String DATE = "summary_date";
    public static final String WORKHOUR = "summary_workhour";
    public static final String EARLYWORKHOUR = "summary_earlyworkhour";
    public static final String MIDWORKHOUR = "summary_midworkhour";
    public static final String LATEWORKHOUR = "summary_lateworkhour";
    // 执行状态
    public static final String EXECUTESTATUS = "executestatus";
    // 操作人
    public static final String OPERATOR = "operator";
    // 操作时间
    public static final String OPERATIONTIME = "operationtime";
    // 取消原因
    public static final String CANCELREASON = "cancelreason";

    /**
     * Same value as ENTRYENTITY_WORKHOUR.
     */
    public static final String ENTRY_WORKHOUR = "entry_workhour";
    public static final String SUMMARY_DATE = "summary_date";
    public static final String SUMMARY_WORKHOUR = "summary_workhour";
    /**
     * Reported work-hour keys mirror the summary ones with a report_ prefix.
     */
    public static final String ENTRY_REPORT_WORKHOUR = "entry_report_workhour";
    public static final String REPORT_DATE = "report_date";
    public static final String REPORT_WORKHOUR = "report_workhour";

    public static final String FIXMODEL = "fixmodel";
    // 操作类型
    public static final String OPTYPE = "optype";

}
