package kd.pmc.pmps.consts;

/**
 * ProjectBusinessOfferplan perperties Constant
 * 商机方案表动态表单标识，属性--ProjectBusinessOfferplan
 */
public class BusinessofferplanConst {
    /**
     * 实体标识
     */
    public static final String ENTITY = "pmps_businessofferplan";

    /**
     * 商机方案日志表
     */
    public static final String ENTITY_PL = "pmps_businessofferpl";

    /**************表头属性标识************/

    /**
     * 主键ID
     */
    public static final String HEADER_ID = "id";

    /**
     * 单据编号
     */
    public  static final  String HEADER_NUMBER = "billno";

    /**
     * 方案名称
     */
    public  static final  String HEADER_NAME ="name";

    /**
     * 单据状态
     */
    public static final String HEADER_STATUS = "status";
    /**
     * 创建人
     */
    public static final String HEADER_CREATOR = "creator";

    /**
     * 修改人
     */
    public static final String HEADER_MODIFIER = "modifier";

    /**
     * 有效状态
     */
    public static final String  HEADER_ENABLE = "enable";

    /**
     * 创建时间
     */
    public static final String HEADER_CREATETIME = "createtime";

    /**
     * 修改时间
     */
    public static final String HEADER_MODIFYTIME = "modifytime";

    /**
     * 数据中心ID
     */
    public static final String HEADER_MASTERID = "masterid";

    /**
     * 创建组织
     */
    public static final String HEADER_MANAGEORG = "org";

    /**
     * 管理组织
     */
    public static final String HEADER_MANAGEORG_ORG = "manageorg";

    /**
     * 方案说明
     */
    public static final String HEADER_PLANEXPLAIN = "planexplain";

    /**
     * 关联商机
     */
    public static final String HEADER_BUSINESSNO = "businessno";
    /**
     * 审核人ID
     */
    public static final String HEADER_REVIEWERID = "reviewerid";
    /**
     * 审核日期
     */
    public static final String HEADER_AUDITDATE = "auditdate";
}
