package kd.pmc.pmps.consts;

/**
 * ProjectBusinessStrategy perperties Constant
 * 项目商机策略变量表，属性--ProjectBusinessStrategy
 */
public class BusinessstrategyConst {
    /**
     * 实体标识
     */
    public static final String ENTITY_PMPS_BUSINESSSTRATEGY = "pmps_businessstrategy";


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
    public static final String HEADER_USEORG = "useorg";

    /**
     * 全局控制策略
     */
    public static final String HEADER_CTRLSTRATEGY = "ctrlstrategy";

    /**************次分录阶段录入属性标识************/

    /**
     *阶段录入
     */
    public static final String ENTITY_BUSINESSSTAGEENTRYENTITY = "businessstageentryentity";

    /**
     * 阶段录入分录 数据ID
     */
    public static final String BUSINESSSTAGEENTRYENTITY_ID = "id";

    /**
     * 序号
     */
    public static final String BUSINESSSTAGEENTRYENTITY_SEQ = "seq";

    /**
     * 子分录标识
     */
    public static final String BUSINESSSTAGEENTRYENTITY_SUBENTRYENTITY = "subentryentity";

    /**
     * 阶段名称
     */
    public static final String BUSINESSSTAGEENTRYENTITY_STAGENAME = "stagename";

    /**
     * 更新方式
     */
    public static final String BUSINESSSTAGEENTRYENTITY_UPDATETYPE = "updatetype";

    /**
     * 事件关联
     */
    public static final String BUSINESSSTAGEENTRYENTITY_EVENTSRELATED = "eventsrelated";



    /**************子分录属性标识************/

    /**
     * 子分录
     */
    public static final String ENTITY_SUBENTRYENTITY = "subentryentity";

    /**
     * 数据ID
     */
    public static final String SUBENTRYENTITY_ID = "id";

    /**
     * 序号
     */
    public static final String SUBENTRYENTITY_SEQ = "seq";

    /**
     * 商机等级
     */
    public static final String SUBENTRYENTITY_BUSINESSLEVEL = "businesslevel";

    /**
     * 跟进次数
     */
    public static final String SUBENTRYENTITY_FOLLOWUPNUMBER = "followupnumber";

    /**
     * 跟进周期
     */
    public static final String SUBENTRYENTITY_FOLLOWUPPERIOD = "followupperiod";

    /**************次分录业务分类属性标识************/

    /**
     *  业务分类
     */
    public static final String ENTITY_BUSINESSTYPEENTRYENTITY = "businesstypeentryentity";

    /**
     * 数据ID
     */
    public static final String BUSINESSTYPEENTRYENTITY_ID = "id";

    /**
     * 序号
     */
    public static final String BUSINESSTYPEENTRYENTITY_SEQ = "seq";

    /**
     * 业务类型标识
     */
    public static final String BUSINESSTYPEENTRYENTITY_BUSINESSTYPENUMBER = "businesstypenumber";





}
