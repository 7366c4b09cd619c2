package kd.pmc.pmps.consts;

/**
 * ProjectManageOrg perperties Constant
 * 项目管理组织-项目经理获取方式维护(bill)，属性--ProjectManageOrg
 */
public class ProjectManageOrgConst {
    /**
     * 实体标识
     */
    public static final String ENTITY = "pmbd_projectmanageorg";


    /**************表头属性标识************/

    /**
     * 数据id
     */
    public static final String HEADER_ID = "id";

    /**
     * 单据编号
     */
    public static final String HEADER_NUMBER = "number";

    /**
     * 名称
     */
    public static final String HEADER_NAME = "name";

    /**
     * 数据状态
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
    public static final String HEADER_ENABLE = "enable";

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
    public static final String HEADER_CREATEORG = "createorg";

    /**
     * 管理组织
     */
    public static final String HEADER_ORG = "org";

    /**
     * 使用组织
     */
    public static final  String HEADER_USEORG = "useorg";

    /**
     * 全局控制策略
     */
    public static final String HEADER_CTRLSTRATEGY = "ctrlstrategy";

    /**
     * 适用范围
     */
    public static final String HEADER_SCOPE = "scope";

    /**
     * 备注
     */
    public static final String HEADER_REMARK = "remark";

}
