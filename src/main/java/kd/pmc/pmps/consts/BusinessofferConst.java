package kd.pmc.pmps.consts;

/**
 * ProjectBusinessOffer perperties Constant
 * 商机报价表动态表单标识，属性--ProjectBusinessOffer
 */
public class BusinessofferConst {
    /**
     * 实体标识
     */
    public static final String ENTITY = "pmps_businessoffer";

    /**************表头属性标识************/

    /**
     * 业务ID
     */
    public static final String HEADER_ID = "id";

    /**
     * 单据编号
     */
    public static final String HEADER_BILLNO = "billno";

    /**
     * 单据状态
     */
    public static final String HEADER_BILLSTATUS  = "billstatus";

    /**
     * 创建人
     */
    public static final String HEADER_CREATOR = "creator";

    /**
     * 修改人
     */
    public static final String HEADER_MODIFIER  = "modifier";
    /**
     * 审核人
     */
    public static final  String HEADER_AUDITOR = "auditor";
    /**
     * 审核日期
     */
    public static final  String HEADER_AUDITDATE  = "auditdate";
    /**
     * 修改时间
     */
    public static  final  String HEADER_MODIFYTIME ="modifytime";
    /**
     * 创建时间
     */
    public static final String HEADER_CREATETIME = "createtime";

    /**
     * 管理组织
     */
    public static final String HEADER_ORG = "org";

    /**
     * 商机id
     */
    public static final String HEADER_BUSINESSID = "businessid";

    /**
     * 报价方案
     */
    public static final String HEADER_OFFERPLANID = "offerplanid";

    /**
     * 报价说明
     */
    public static final String HEADER_OFFEREXPLAIN = "offerexplain";

    /**
     * 试验费（元）
     */
    public static final String HEADER_DATACOST = "datacost";

    /**
     * 人工费（元）
     */
    public static final String HEADER_ARTIFICIALCOST = "artificialcost";

    /**
     * 设备费（元）
     */
    public static final String HEADER_EQUIPMENTCOST = "equipmentcost";

    /**
     * 其中:外部加工费（元）
     */
    public static final String HEADER_EXTPROCESSCOST = "extprocesscost";

    /**
     * 其他费（元）
     */
    public static final String HEADER_OTHERDIRECTCOST = "otherdirectcost";

    /**
     * 间接费
     */
    public static final String HEADER_INDIRECTCOST = "indirectcost";

    /**
     * 间接费用百分比
     */
    public static final String HEADER_INDIRECPER = "indirecper";

    /**
     * 风险费（元）
     */
    public static final String HEADER_RISKCOST = "riskcost";

    /**
     * 毛利润（元）
     */
    public static final String HEADER_GROSSPROFIT = "grossprofit";

    /**
     * 毛利润百分比
     */
    public static final String HEADER_GROSSPROFITPER = "grossprofitper";

    /**
     * 税费（元）
     */
    public static final String HEADER_TAXATION = "taxation";

    /**
     * 税费百分比
     */
    public static final String HEADER_TAXATIONPER = "taxationper";
    /**
     * 项目总报价（元）
     */
    public static final String HEADER_TOTALPRICE = "totalprice";

    /**
     * 合同管理组织
     */
    public static final String HEADER_MANAGEORG = "manageorg";

    /**************费用预算表体属性标识************/

    /**
     * 费用预算
     */
    public static final String HEADER_BISCOSTESTIMATE = "biscostestimate";

    /**
     * 物料费
     */
    public static final String HEADER_MATERIELCOST = "materielcost";

    /**
     * 人工费
     */
    public static final String HEADER_MANMADECOST = "manmadecost";

    /**
     * 设备费
     */
    public static final String HEADER_DEVICECOST = "devicecost";

    /**
     * 外部加工费
     */
    public static final String HEADER_EXTPROCESSCOSTENTITY = "extprocesscostentity";

    /**
     * 其他费
     */
    public static final String HEADER_OTHERDIRECTCOSTENTITY = "otherdirectcostentity";


    /************** 费用预算表体属性标识************/

    /** BISCOSTESTIMATE ENTITY (费用预算分录) **/
    public static final String COSTESTIMATE_ENTITY = "biscostestimate";

    /**
     * 分录主键
     */
    public static final String BISCOSTESTIMATE_ID = "id";

    /**
     * 序号
     */
    public static final String BISCOSTESTIMATE_SEQ = "seq";

    /**
     * 入口
     */
    public static final String BISCOSTESTIMATE_EID = "eid";

    /**
     * 单据ID
     */
    public static final  String BISCOSTESTIMATE_EBILLNOID = "ebillnoid";

    /**
     * 预估内容
     */
    public static final  String BISCOSTESTIMATE_ESTIMATECONTENT = "estimatecontent";

    /**
     * 预估费用（元）
     */
    public static final String BISCOSTESTIMATE_ESTIMATECOST = "estimatecost";

    /**
     * 试验费（元）
     */
    public static final String BISCOSTESTIMATE_TDATACOST = "tdatacost";

    /**
     * 人工费（元）
     */
    public static final String BISCOSTESTIMATE_TARTIFICIALCOST = "tartificialcost";

    /**
     * 设备费（元）
     */
    public static final String BISCOSTESTIMATE_TEQUIPMENTCOST = "tequipmentcost";

    /**
     * 其中：外部加工费（元）
     */
    public static final String BISCOSTESTIMATE_TEXTPROCESSCOST = "textprocesscost";

    /**
     * 其他费（元）
     */
    public static final String BISCOSTESTIMATE_TOTHERDIRECTCOST = "totherdirectcost";


    /************** 试验费用物料费 ************/

    /** MATERIELCOST ENTITY (物料费分录) **/
    public static final String MATERIELCOST_ENTITY = "materielcost";

    /**
     * 物料分录主键
     */
    public static final String MATERIELCOST_ID = "id";

    /**
     * 物料序号
     */
    public static final String MATERIELCOST_SEQ = "seq";

    /**
     * 物料分类
     */
    public static final String MATERIELCOST_WKIND = "wkind";

    /**
     * 物料编码
     */
    public static final String  MATERIELCOST_MATERIELNO = "materielno";

    /**
     * 规格型号
     */
    public static final String MATERIELCOST_SPECIFMODEL = "specifmodel";

    /**
     * 计量单位
     */
    public static final String MATERIELCOST_METERINGUNIT = "meteringunit";

    /**
     * 数量
     */
    public static final String MATERIELCOST_QUANTITY = "quantity";
    /**
     * 单价
     */
    public static final String MATERIELCOST_PRICE = "price";

    /**
     * 金额
     */
    public static final String MATERIELCOST_AMOUNT = "amount";


    /************** 试验费用人工费 ************/

    /** MANMADECOST ENTITY (人工费分录) **/
    public static final String MANMADECOST_ENTITY = "manmadecost";

    /**
     * 人工费分录主键
     */
    public static final String MANMADECOST_ID = "id";

    /**
     * 人工费序号
     */
    public static final String MANMADECOST_SEQ = "seq";

    /**
     * 素材内部人工
     */
    public static final String MANMADECOST_KIND = "kind";

    /**
     * 工时单位
     */
    public static final String MANMADECOST_WORKHOURUNIT = "workhourunit";

    /**
     * 人数
     */
    public static final String MANMADECOST_RNUMBER = "rnumber";

    /**
     * 单价
     */
    public static final String  MANMADECOST_RPRICE = "rprice";

    /**
     * 金额
     */
    public static final String MANMADECOST_RAMOUNT = "ramount";

    /************** 试验费用设备费 ************/

    /** DEVICECOST ENTITY (设备费分录) **/
    public static final String DEVICECOST_ENTITY = "devicecost";

    /**
     * 设备费分录主键
     */
    public static final String DEVICECOST_ID = "id";

    /**
     * 设备费序号
     */
    public static final String DEVICECOST_SEQ = "seq";

    /**
     * 省部经费
     */
    public static final String DEVICECOST_DEVICEKIND = "devicekind";

    /**
     * 设备编码
     */
    public static final String DEVICECOST_DEVICENO = "deviceno";

    /**
     * 设备名称
     */
    public static final String DEVICECOST_DEVICENAME = "devicename";

    /**
     * 设备工时单位
     */
    public static final String DEVICECOST_DEVICEHOURUNIT = "devicehourunit";

    /**
     * 设备数量
     */
    public static final String DEVICECOST_DEVICEQTY = "deviceqty";

    /**
     * 设备单价
     */
    public static final String  DEVICECOST_DEVICEPRICE = "deviceprice";

    /**
     * 设备金额
     */
    public static final String DEVICECOST_DEVICEAMOUNT = "deviceamount";


    /************** 试验费用外部加工费 ************/

    /** EXTPROCESSCOST ENTITY (外部加工费分录) **/
    public static final String EXTPROCESSCOST_ENTITY = "extprocesscostentity";

    /**
     * 外部加工费主键
     */
    public static final String EXTPROCESSCOSTENTITY_ID = "id";

    /**
     * 外部加工费序号
     */
    public static final String EXTPROCESSCOSTENTITY_SEQ = "seq";

    /**
     * 素材内部人工
     */
    public static final String EXTPROCESSCOSTENTITY_OUTKIND = "outkind";

    /**
     * 物料编码
     */
    public static final String EXTPROCESSCOSTENTITY_OUTMATERIELNO = "outmaterielno";

    /**
     * 规格型号
     */
    public static final String EXTPROCESSCOSTENTITY_SPMODEL = "spmodel";

    /**
     * 计量单位
     */
    public static final String EXTPROCESSCOSTENTITY_OUTMETERINGUNIT = "outmeteringunit";

    /**
     * 委外加工工序
     */
    public static final String EXTPROCESSCOSTENTITY_OUTPROCESS = "outprocess";

    /**
     * 委外加工数量
     */
    public static final String EXTPROCESSCOSTENTITY_OUTQTY = "outqty";

    /**
     * 委外加工单价
     */
    public static final String EXTPROCESSCOSTENTITY_OUTPRICE = "outprice";

    /**
     * 委外金额
     */
    public static final String EXTPROCESSCOSTENTITY_OUTAMOUNT = "outamount";

    /************** 试验费用其他费 ************/

    /** OTHERDIRECTCOST ENTITY (其他费分录) **/
    public static final String OTHERDIRECTCOST_ENTITY = "otherdirectcostentity";

    /**
     * 其他费分录主键
     */
    public static final String OTHERDIRECTCOSTENTITY_ID = "id";

    /**
     * 其他费序号
     */
    public static final String OTHERDIRECTCOSTENTITY_SEQ = "seq";

    /**
     * 其他费省部经费
     */
    public static final String OTHERDIRECTCOSTENTITY_OTHERKIND = "otherkind";

    /**
     * 其他费成本项目
     */
    public static final String OTHERDIRECTCOSTENTITY_COSTPROJECT = "costproject";

    /**
     * 其他费中成本子目
     */
    public static final String OTHERDIRECTCOSTENTITY_COSTNAME = "costname";

    /**
     * 其他费用金额(元)
     */
    public static final String OTHERDIRECTCOSTENTITY_OTHERAMOUNT = "otheramount";
}
