package kd.pmc.pmps.consts;

/**
 * 
 *商机任务表
 */
public class BusinessTaskConst
{
    /**
     * 商机任务表
     */
    public static final String ENTITY = "pmps_businesstask";
    
    /**
     * 商机任务表 - id
     */
    public static final String HEADER_ID = "id";
    
    /**
     * 商机任务表 - 单据编码
     */
    public static final String HEADER_BILLNO = "billno";
    
    /**
     * 商机任务表 - 单据状态
     */
    public static final String HEADER_BILLSTATUS = "billstatus";
    
    /**
     * 商机任务表 - 创建人
     */
    public static final String HEADER_CREATOR = "creator";
    
    /**
     * 商机任务表 - 修改人
     */
    public static final String HEADER_MODIFIER = "modifier";
    
    /**
     * 商机任务表 - 审核人
     */
    public static final String HEADER_AUDITOR = "auditor";
    
    /**
     * 商机任务表 - 审核日期
     */
    public static final String HEADER_AUDITDATE = "auditdate";
    
    /**
     * 商机任务表 - 修改时间
     */
    public static final String HEADER_MODIFYTIME = "modifytime";
    
    /**
     * 商机任务表 - 创建时间
     */
    public static final String HEADER_CREATETIME = "createtime";
    
    /**
     * 商机任务表 - 所属组织
     */
    public static final String HEADER_ORG = "org";
    
    /**
     * 商机任务表 - 商机阶段
     */
    public static final String HEADER_BUSISTAGE = "busistage";
    
    /**
     * 商机任务表 - 任务描述
     */
    public static final String HEADER_TASKDESCRIBE = "taskdescribe";
    
    /**
     * 商机任务表 - 交付件
     */
    public static final String HEADER_DELIVERABLES = "deliverables";
    
    /**
     * 商机任务表 - 计划结束日期
     */
    public static final String HEADER_PLANENDDATE = "planenddate";
    
    /**
     * 商机任务表 - 计划开始日期
     */
    public static final String HEADER_PLANSTARTDATE = "planstartdate";
    
    /**
     * 商机任务表 - 负责人员
     */
    public static final String HEADER_RESPONSPERSON = "responsperson";
    
    /**
     * 商机任务表 - 实际开始日期
     */
    public static final String HEADER_ACTUALSTARTDATE = "actualstartdate";
    
    /**
     * 商机任务表 - 实际结束日期
     */
    public static final String HEADER_ACTUALENDDATE = "actualenddate";
    
    /**
     * 商机任务表 - 执行状态
     */
    public static final String HEADER_PERFORMSTATUS = "performstatus";
    
    /**
     * 商机任务表 - 完成百分比
     */
    public static final String HEADER_PERCENTAGE = "percentage";
    
    /**
     * 商机任务表 - 关联商机
     */
    public static final String HEADER_BUSINESS = "business";
    
    /**
     * 商机任务表 - 上级任务编号
     */
    public static final String HEADER_UPTASKID = "uptaskid";
    
    /**
     * 商机任务表 - 启用状态
     */
    public static final String HEADER_ENABLE = "enable";
    
    /**
     * 刷新操作
     */
    public static final String OPR_REFRESH = "refresh";
    
    /**
     * 指派任务
     */
    public static final String OPR_ASSIGNTASK = "assigntask";
    
    /**
     * 取消指派
     */
    public static final String OPR_UNASSIGNTASK = "unassigntask";
    
    /**
     * 任务汇报
     */
    public static final String OPR_TASKREPORT = "taskreport";
    
    /**
     * 负责部门
     */
    public static final String HEADER_RESPONSDEPARTMENT = "responsdepartment";
}
