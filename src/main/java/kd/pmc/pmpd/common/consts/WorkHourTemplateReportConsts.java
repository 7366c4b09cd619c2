package kd.pmc.pmpd.common.consts;

/**
 * 工时预估模板样本数据表
 */
public class WorkHourTemplateReportConsts {
    /**
     * 工时模板样本实体
     */
    public static final String ENTITY_ID = "pmpd_template_report";
    /**
     * 单据编号 billno
     */
    public static final String BILLNO = "billno";
    /**
     * 预估工时 estimate_workhour
     */
    public static final String ESTIMATE_WORKHOUR = "estimate_workhour";
    /**
     * 阶段工时 stage_workhour
     */
    public static final String STAGE_WORKHOUR = "stage_workhour";

    /**
     * 差异原因 reason
     */
    public static final String REASON = "reason";

    /**
     * 日期 Date
     */
    public static final String DATE = "date";

    /**
     * 操作人员 operator
     */
    public static final String OPERATOR = "operator";

    /**
     * 单据状态 billstatus
     */
    public static final String BILLSTATUS = "billstatus";

    /**
     * 创建组织 org
     */
    public static final String ORG = "org";
    /**
     * 创建人 creator
     */
    public static final String CREATOR = "creator";
    /**
     * 资源计划 resourceplan_entryentity
     */
    public static final String RESOURCEPLAN_ENTRYENTITY = "resourceplan_entryentity";
    /**
     * 资源计划 resourceplan
     */
    public static final String RESOURCEPLAN = "resourceplan";
    /**
     * 资源计划-resourceplanid
     */
    public static final String RESOURCEPLAN_ID = "resourceplanid";



    /**
     * 前工时预估单 pre_estimatedbill
     */
    public static final String PRE_ESTIMATED_BILL = "pre_estimatedbill";
    /**
     * 前工时预估单ID pre_estimatedbillid
     */
    public static final String PRE_ESTIMATEDBILL_ID = "pre_estimatedbillid";
    /**
     * 后工时预估单 cur_estimatedbill
     */
    public static final String CUR_ESTIMATED_BILL = "cur_estimatedbill";
    /**
     * 后工时预估单ID cur_estimatedbillid
     */
    public static final String CUR_ESTIMATEDBILL_ID = "cur_estimatedbillid";
    /**
     * 同步状态 issync issync
     */
    public static final String ISSYNC = "issync";

    /**
     * 预计工时表 estimate_entryentity
     */
    public static final String ESTIMATE_ENTRYENTITY = "estimate_entryentity";

    /**
     * 序号 seq
     */
    public static final String SEQ = "seq";
    /**
     * 工时预估行业 industry_id
     */
    public static final String INDUSTRY_ID = "industry_id";
    /**
     * 工时预估行业 industryone_id
     */
    public static final String INDUSTRY_L1_ID = "industryone_id";

    /**
     * 前常规性工时统计 pre_routineworkhour
     */
    public static final String PRE_ROUTINEWORKHOUR = "pre_routineworkhour";
    /**
     * 后常规性工时统计 cur_routineworkhour
     */
    public static final String CUR_ROUTINEWORKHOUR = "cur_routineworkhour";

    /**
     * 前非常规性工时统计  pre_nonroutineworkhour
     */
    public static final String PRE_NONROUTINEWORKHOUR = "pre_nonroutineworkhour";
    /**
     * 后非常规性工时统计 cur_nonroutineworkhour
     */
    public static final String CUR_NONROUTINEWORKHOUR = "cur_nonroutineworkhour";

    /**
     * 前合计 pre_totalhours
     */
    public static final String PRE_TOTALHOURS = "pre_totalhours";
    /**
     * 后合计 cur_totalhours
     */
    public static final String CUR_TOTALHOURS = "cur_totalhours";

    /**
     * 阶段工时 subentryentity
     */
    public static final String SUBENTRYENTITY = "subentryentity";
    /**
     * 阶段 stage
     */
    public static final String STAGE = "stage";
    /**
     * 前百分比 pre_percentage
     */
    public static final String PRE_PERCENTAGE = "pre_percentage";
    /**
     * 后百分比 cur_percentage
     */
    public static final String CUR_PERCENTAGE = "cur_percentage";
}
