package kd.pmc.pmps.consts;

/**
 * ProjectBusinessTaskReport perperties Constant
 * 项目商机任务单跟进动态表单标识，属性--ProjectBusinessTaskReport
 */
public class BusinesstaskreportConst {
    /**
     * 实体标识
     */
    public static final String ENTITY = "pmps_businesstaskreport";


    /**************表头属性标识************/

    /**
     * ID
     */
    public static final String HEADER_ID = "id";

    /**
     * 编号
     */
    public static final String HEADER_BILLNO = "billno";

    /**
     * 单据状态
     */
    public static final String HEADER_BILLSTATUS = "billstatus";

    /**
     * 创建人
     */
    public static final String HEADER_CREATOR = "creator";

    /**
     * 修改人
     */
    public static final String  HEADER_MODIFIER = "modifier";

    /**
     * 审核人
     */
    public static final String HEADER_AUDITOR = "auditor";
    /**
     * 审核日期
     */
    public static final String HEADER_AUDITDATE = "auditdate";


    /**
     * 修改时间
     */
    public static final String HEADER_MODIFYTIME = "modifytime";

    /**
     * 创建时间
     */
    public static final  String HEADER_CREATETIME = "createtime";

    /**
     * 管理组织
     */
    public static final  String HEADER_ORG ="org";

    /**
     * 报告日期
     */
    public static final  String HEADER_REPORTDATE = "reportdate";

    /**
     * 关联商机
     */
    public static final  String HEADER_BUSINESS = "business";


    /**
     * 关联商机任务单
     */
    public static final  String HEADER_BUSINESSTASK = "businesstask" ;

    /**
     * 负责人
     */
    public static final  String HEADER_RESPONSPERSON = "responsperson";

    /**
     * 实际开工日期
     */
    public static final  String HEADER_ACTUALSTARTDATE = "actualstartdate";
    /**
     * 实际完成日期
     */
    public static final  String HEADER_ACTUALENDDATE = "actualenddate";

    /**
     * 累计进度
     */
    public static final  String HEADER_PERCENTAGE = "percentage";

    /**
     * 备注
     */
    public static final  String HEADER_REMARK =  "remark";

    /**
     * 负责部门
     */
    public static final  String HEADER_RESPONSDEPARTMENT = "responsdepartment";
}
