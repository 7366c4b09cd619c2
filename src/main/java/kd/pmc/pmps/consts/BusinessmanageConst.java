/*
 * Collects the string keys of the sales opportunity: two entity keys, BIS_ENTITY and
 * BIS_BASE_ENTITY, then the header field keys, then the keys of the competitor, team and contract
 * entries, then keys used with the business strategy form and its stage and type entries. Prefixes
 * record the owner of each key: HEADER_ for the header, and COMPETITORINFO_, BOTEAM_ and CONTRACT_
 * for entry rows. Some values repeat under another name or differ from what the name suggests. For
 * example, HEADER_NUMBER is "number" while HEADER_BUSINESSNUMBER is "billno", and BUSINESS_STAGEID
 * equals HEADER_BUSINESSSTAGEID, so choose a key by its value.
 */
package kd.pmc.pmps.consts;

/**
 * 销售商机实体-标识常量类
 *
 */
public class BusinessmanageConst
{

    
    /**
     * 商机实体
     */
    public static final String BIS_ENTITY = "pmps_bismanage";
    
    /**
     * 商机基础数据
     */
    public static final String BIS_BASE_ENTITY = "pmps_businessmanage";
    
    /**
     * 商机ID
     */
    public static final String HEADER_ID = "id";
    
    /**
     * 商机编号
     */
    public static final String HEADER_NUMBER = "number";
    
    /**
     * 商机名称
     */
    public static final String HEADER_NAME = "name";
    
    /**
     * 数据状态
     */
    public static final String HEADER_STATUS = "status";
    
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
     * 禁用状态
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
     * 主数据内码
     */
    public static final String HEADER_MASTERID = "masterid";
    
    /**
     * 创建组织
     */
    public static final String HEADER_CREATEORG = "createorg";
    
    /**
     * 使用组织
     */
    public static final String HEADER_ORG = "org";

    /**
     * 使用组织
     */
    public static final String HEADER_USEORG = "useorg";
    
    /**
     * 控制策略
     */
    public static final String HEADER_CTRLSTRATEGY = "ctrlstrategy";
    
    /**
     * 商机编号
     */
    public static final String HEADER_BUSINESSNUMBER = "billno";
    
    /**
     * 客户ID
     */
    public static final String HEADER_CUSTOMERID = "customerid";
    
    /**
     * 需求描述
     */
    public static final String HEADER_REQUIREDESC = "requiredesc";
    
    /**
     * 联系人
     */
    public static final String HEADER_CONTACTS = "contacts";
    
    /**
     * 商机登记人员
     */
    public static final String HEADER_REGISTERPID = "registerpid";
    
    /**
     * 商机产生日期
     */
    public static final String HEADER_REGISTERDATE = "registerdate";
    
    /**
     * 商机状态
     */
    public static final String HEADER_BUSINESSSTATUS = "businessstatus";
    
    /**
     * 销售组织
     */
    public static final String HEADER_SALEORGID = "saleorgid";
    
    /**
     * 商机阶段
     */
    public static final String HEADER_BUSINESSSTAGEID = "businessstageid";
    
    /**
     * 商机策略ID
     */
    public static final String HEADER_BUSINESSSTRATEGYID = "businessstrategyid";
    
    /**
     * 企业性质
     */
    public static final String HEADER_NATUREENTERPRISE = "natureenterprise";
    
    /**
     * 商机负责人
     */
    public static final String HEADER_LEADER = "leader";
    
    /**
     * 客户地址
     */
    public static final String HEADER_CUSTOMERADDRESS = "customeraddress";
    
    /**
     * 客户联系电话
     */
    public static final String HEADER_CONTACTNUMBER = "contactnumber";
    
    /**
     * 所属行业
     */
    public static final String HEADER_INDUSTRY = "industry";
    
    /**
     * 商机状态描述
     */
    public static final String HEADER_STATUSDESC = "tstatusdesc";
    
    /**
     * 企业规模
     */
    public static final String HEADER_ENTERPRISESCALE = "enterprisescale";
    
    /**
     * 分子公司
     */
    public static final String HEADER_SUBSIDIARIES = "subsidiaries";
    
    /**
     * 主营收入
     */
    public static final String HEADER_TURNOVER = "turnover";
    
    /**
     * 客户所属行业发展趋势
     */
    public static final String HEADER_DEVELOPTREND = "developtrend";
    
    /**
     * 竞争对手信息
     */
    public static final String HEADER_COMPETITORINFO = "competitorinfo";
    
    /**
     * 商机团队
     */
    public static final String HEADER_BOTEAM = "boteam";
    
    /**
     * 已有工作计划
     */
    public static final String HEADER_WORKPLAN = "workplan";
    
    /**
     * 业务人员已完成的工作计划
     */
    public static final String HEADER_COMPLETEDWORKPLAN = "completedworkplan";
    
    /**
     * 最小价格
     */
    public static final String HEADER_MINCOST = "mincost";
    
    /**
     * 最大价格
     */
    public static final String HEADER_MAXCOST = "maxcost";
    
    /**
     * 短期预算
     */
    public static final String HEADER_SHORTSDATE = "shortsdate";
    
    /**
     * 长期预算
     */
    public static final String HEADER_LONGSDATE = "longsdate";
    
    /**
     * 产品配置方案编号
     */
    public static final String HEADER_PRODUCTCONFIGNO = "productconfigno";
    
    /**
     * 单个产品配置方案
     */
    public static final String HEADER_PCONFIGSINGULAR = "pconfigsingular";
    
    /**
     * 预测成本区间最小值
     */
    public static final String HEADER_MINOFFER = "minoffer";
    
    /**
     * 预测成本区间最大值
     */
    public static final String HEADER_MAXOFFER = "maxoffer";
    
    /**
     * 联系人电话
     */
    public static final String HEADER_CONTACTSNUMBER = "contactsnumber";
    
    /**
     * 预计市场投资预算
     */
    public static final String HEADER_EXPECTPBUDGET = "expectpbudget";
    
    /**
     * 预计项目开始投资时间
     */
    public static final String HEADER_EXPECTPSTARTDATE = "expectpstartdate";
   
    /**
     * 登记组织
     */
    public static final String HEADER_REGISTERORGID = "registerorgid";
    
    /**
     * 获得概率
     */
    public static final String HEADER_WINPROBABILITY = "winprobability";
    
    /**
     * 商机序列号ID
     */
    public static final String HEADER_BUSINESSMID = "businessmid";
    
    /**
     *商机序号
     */
    public static final String HEADER_BUSINESSMID_ID= "businessmid.id";
    /**
     * 商机策略编号
     */
    public static final String HEADER_BUSINESSPNO = "businesspno";
    
    /**
     * 确认人员
     */
    public static final String HEADER_REVIEWERID = "reviewerid";
    
    /**
     * 确认日期
     */
    public static final String HEADER_AUDITDATE = "auditdate";
    
    /**
     * 商机来源
     */
    public static final String HEADER_SOURCECLUES = "sourceclues";
    
    /**
     * 商机类别
     */
    public static final String HEADER_BUSINESSKIND = "businesskind";
    
    /**
     * 商机等级
     */
    public static final String HEADER_BUSINESSLEVEL = "businesslevel";
    
    /**
     * 商机过程状态
     */
    public static final String HEADER_BFLAG = "bflag";
    
    /**
     * 物料
     */
    public static final String MATERIAL = "material";
    
    /**
     * 物料-线索单
     */
    public static final String INFOENTITYMATERIAL = "infoentitymaterial";
    
    /**
     * 基本单位
     */
    public static final String BASEUNIT = "baseunit";
    
    /**
     * 基本单位-线索单
     */
    public static final String INFOENTITYBASEUNIT = "infoentitybaseunit";
    
    /**
     * 预测量
     */
    public static final String QTY = "qty";
    
    /**
     * 预测量-线索单
     */
    public static final String INFOENTITYQTY = "infoentityqty";
    
    /**
     * 基本单位价格-账单表
     */
    public static final String INFOENTITYPRICE = "infoentityprice";
    
    /**
     * 基本单位币种-账单表
     */
    public static final String INFOENTITYCURRENCY = "infoentitycurrency";
    
    /**
     * 基本单位金额-账单表
     */
    public static final String INFOENTITYAMOUNT = "infoentityamount";
    
    /**
     * 合同信息
     */
    public static final String HEADER_CONTRACT = "contract";
    
    /**
     * 线路经理
     */
    public static final String HEADER_LINEMANAGERID = "linemanagerid";
    
    /**
     * 人员身份
     */
    public static final String HEADER_SELFSTATUS = "selfstatus";
    
    /**
     * 单据单头联络方式
     */
    public static final String HEADER_BILLHEAD_LK = "billhead_lk";

	/**
	 * 竞争对手
	 */
	public static final String C_ENTITY = "competitorinfo";

	/**
	 * 竞争对手 - id
	 */
	public static final String COMPETITORINFO_ID = "id";

	/**
	 * 竞争对手 - 序号
	 */
	public static final String COMPETITORINFO_SEQ = "seq";

	/**
	 * 竞争对手 - 竞争对手
	 */
	public static final String COMPETITORINFO_RIVALNAME = "rivalname";

	/**
	 * 竞争对手 - 企业规模
	 */
	public static final String COMPETITORINFO_ESCALE = "escale";

	/**
	 * 竞争对手 - 产品类别
	 */
	public static final String COMPETITORINFO_PCATEGORY = "pcategory";

	/**
	 * 竞争对手 - 差异分析
	 */
	public static final String COMPETITORINFO_DIFANALYSIS = "difanalysis";
    
    /**
     * 商机团队
     */
    public static final String B_ENTITY = "boteam";
    
    /**
     * 商机团队 - id
     */
    public static final String BOTEAM_ID = "id";
    
    /**
     * 商机团队 - 序号
     */
    public static final String BOTEAM_SEQ = "seq";
    
    /**
     * 商机团队 - 成员ID
     */
    public static final String BOTEAM_MEMBERID = "memberid";
    
    /**
     * Unlike the bare BOTEAM_ keys, this is a dotted path from the header through the boteam entry
     * and its memberid reference to that reference's id, the same pattern HEADER_BUSINESSMID_ID
     * uses for businessmid. BOTEAM_MEMBERID and MEMBER_ID, which hold the same value, name the
     * field only within a single team row.
     */
    public static final String B_ENTITY_BOTEAM_MEMBERID_ID = "boteam.memberid.id";
    
    /**
     * 商机团队 - 部门ID
     */
    public static final String BOTEAM_DPTID = "dptid";
    
    /**
     * 商机团队 - 岗位名称
     */
    public static final String BOTEAM_POSITION = "position";
    
    /**
     * The value equals HEADER_CONTRACT, so either constant names the contract entry, and the
     * CONTRACT_ field keys that follow are read from rows of that entry.
     */
    public static final String CONTRACT_ENTITY = "contract";
    
    /**
     * CONTRACT_ID and CONTRACT_SEQ hold "id" and "seq", the same values as the matching keys of
     * the competitor and team entries. They identify a contract row only when resolved against the
     * contract entry.
     */
    public static final String CONTRACT_ID = "id";
    
    public static final String CONTRACT_SEQ = "seq";
    
    /**
     * The contract number key sits in the same row as the signing date, signing customer, signed
     * amount and project number keys that follow.
     */
    public static final String CONTRACT_CONTRACTNUMBER = "contractnumber";
    
    public static final String CONTRACT_SIGNDATE = "signdate";
    
    /**
     * signcustomerid is a separate field from the header's customerid key, so each contract row
     * carries its own customer value.
     */
    public static final String CONTRACT_SIGNCUSTOMERID = "signcustomerid";
    
    public static final String CONTRACT_SIGNAMOUNT = "signamount";
    
    /**
     * projectno belongs to the contract row rather than the header, so a project number is held
     * per contract instead of once per opportunity.
     */
    public static final String CONTRACT_PROJECTNO = "projectno";
    
    /**
     * Unlike the other keys, this names a separate form, the business strategy. Its stage and type
     * entries are reached through BILL_STAGEENTRY and BILL_TYPE, and their fields through
     * BASEDATA_STAGEENTRY and BASEDATA_TYPE.
     */
    public static final String FORM_BUSINESSSTRATEGY = "pmps_businessstrategy";
    
    /**
     * 商机阶段
     */
    public static final String BILL_STAGEENTRY = "businessstageentryentity";
    
    /**
     * 商机策略
     */
    public static final String BILL_TYPE = "businesstypeentryentity";
    
    /**
     * 基础资料-商机阶段名称
     */
    public static final String BASEDATA_STAGEENTRY = "stagename";
    
    /**
     * 基础资料-商机类型代号
     */
    public static final String BASEDATA_TYPE = "businesstypenumber";
    
    /**
     * 商机阶段ID
     */
    public static final String BUSINESS_STAGEID = "businessstageid";
    
    /**
     * 商机策略ID
     */
    public static final String BUSINESS_STRATEGYID = "businessstrategyid";
    
    /**
     * 商机种类
     */
    public static final String BUSINESS_KINDID = "businesskind";
    
    /**
     * 商机团队成员ID
     */
    public static final String MEMBER_ID = "memberid";
    
}
