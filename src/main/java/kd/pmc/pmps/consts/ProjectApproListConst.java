package kd.pmc.pmps.consts;

/**
 * ProjectApproList perperties Constant
 * 项目立项单（新）动态表单标识，属性--ProjectApproList
 */
public class ProjectApproListConst {
    /**
     * 实体标识
     */
    public static final String ENTITY = "pmpd_pjapprolist_new";


    /**************表头属性标识************/
    /**
     * 主键ID
     */
    public static final String HEADER_ID = "id";

    /**
     * 单据编号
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
    public static final String HEADER_MODIFIER = "modifier";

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
    public static final String HEADER_CREATETIME = "createtime";

    /**
     * 管理组织
     */
    public static final String HEADER_ORG = "org";
    /**
     * 项目类型
     */
    public  static final  String HEADER_PJTYPE = "pjtype";

    /**
     * 客户
     */
    public static final String HEADER_CUSTOMER = "customer";
  
    /**
     * EPS
     */
    public static final String HEADER_EPS = "eps";

    /**
     * 项目经理ID
     */
    public static final String HEADER_PJMANAGER = "pjmanager";
    /**
     * 创建组织
     */
    public static final String HEADER_CREATEORG = "createorg";
    /**
     * 项目经理等级
     */
    public static final String HEADER_PJMGLEVEL = "pjmglevel";
    /**
     * 资源池等级
     */
    public static final String HEADER_RESBALLEVEL = "resballevel";
    /**
     * 期望开始日期
     */
    public static final String HEADER_EXPSTARTDATE = "expstartdate";
    /**
     * 期望完成日期
     */
    public static final String HEADER_EXPFINSHDATE = "expfinshdate";
    /**
     * 币别
     */
    public static final String HEADER_CURRENCY = "currency";
    /**
     * 收入预算（万元）
     */
    public static final String HEADER_ESTREVENUE = "estrevenue";
    /**
     * 成本预算（万元）
     */
    public static final String HEADER_ESTCOST = "estcost";
    /**
     * 备注
     */
    public static final String HEADER_REMARK = "remark";
    /**
     * 名称
     */
    public static final String HEADER_NAME = "name";
    /**
     * 源单实体
     */
    public static final String HEADER_SRCBILLENTITY = "srcbillentity";

    /**
     * 源单ID
     */
    public static final String HEADER_SRCBILLID = "srcbillid";
    /**
     * 来源系统
     */
    public static final String HEADER_SRCSYS = "srcsys";
    /**
     * 项目立项原因
     */
    public static final String HEADER_BASIS = "basis";
    /**
     * 立项工作单
     */
    public static final String HEADER_RELATBILL = "relatbill";

    /**
     * 项目编号
     */
    public static final String  HEADER_PJNUMBER = "pjnumber";

    /**
     * 单据头关联
     */
    public static final String HEADER_BILLHEAD_LK = "billhead_lk";
}
