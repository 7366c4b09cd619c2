package kd.pmc.pmps.consts;

/**
 * 商机成本估算
 * 
 */
public class BiscostestimateConst
{
    
    /**
     * 实体
     */
    public static final String ENTITY = "pmps_biscostestimate";
    
    /**
     * 临时实体
     */
    public static final String BASE_ENTITY = "pmps_biscostestimatebase";
    
    /**
     * 商机编号
     */
    public static final String HEADER_NUMBER = "number";
    
    /**
     * ID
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
     * 组织
     */
    public static final String HEADER_ORG = "org";
    
    /**
     * 关联报价方案
     */
    public static final String HEADER_OFFERPLAN = "offerplan";
    
    /**
     * 商机编码
     */
    public static final String HEADER_BUSINESSNO = "businessno";
    
    /**
     * 说明
     */
    public static final String HEADER_EXPLAIN = "explain";
    
    /**
     * 产品配置版本
     */
    public static final String HEADER_PCONFIGVERSION = "pconfigversion";
    
    /**
     * 成品图号
     */
    public static final String HEADER_PRODUCTNO = "productno";
    
    /**
     * BOM版本
     */
    public static final String HEADER_BOMNO = "bomno";
    
    /**
     * 币别
     */
    public static final String HEADER_CURRENCYFIELD = "currencyfield";
    
    /**
     * 资料费
     */
    public static final String HEADER_DATACOST = "datacost";
    
    /**
     * 人造成本
     */
    public static final String HEADER_ARTIFICIALCOST = "artificialcost";
    
    /**
     * 设备费用
     */
    public static final String HEADER_EQUIPMENTCOST = "equipmentcost";
    
    /**
     * 委外加工费用
     */
    public static final String HEADER_EXTPROCESSCOST = "extprocesscost";
    
    /**
     * 其他直接费用
     */
    public static final String HEADER_OTHERDIRECTCOST = "otherdirectcost";
    
    /**
     * 合计成本
     */
    public static final String HEADER_TOTALCOST = "totalcost";
    
    /**
     * 物料发生金额
     */
    public static final String HEADER_MATERIELCOST = "materielcost";
    
    /**
     * 人造成本
     */
    public static final String HEADER_MANMADECOST = "manmadecost";
    
    /**
     * 设备发生费用
     */
    public static final String HEADER_DEVICECOST = "devicecost";
    
    /**
     * 经营单位
     */
    public static final String HEADER_MANAGEORG = "manageorg";
    
    /**
     * 其它直接费用-实体标识
     */
    public static final String HEADER_OTHERDIRECTCOSTENTITY = "otherdirectcostentity";
    
    /**
     * 委外加工费用-实体标识
     */
    public static final String HEADER_EXTPROCESSCOSTENTITY = "extprocesscostentity";
    
    /**
     * 物料发生金额
     */
    public static final String MATERIEL_ENTITY = "materielcost";
    
    /**
     * 物料发生金额-主键
     */
    public static final String MATERIELCOST_ID = "id";
    
    /**
     * 物料发生金额-序号
     */
    public static final String MATERIELCOST_SEQ = "seq";
    
    /**
     * 物料发生金额-商机编号
     */
    public static final String MATERIELCOST_BILLNOFIELD = "billnofield";
    
    /**
     * 物料发生金额-物料编码
     */
    public static final String MATERIELCOST_MATERIELNO = "materielno";
    
    /**
     * 物料发生金额-物料名称
     */
    public static final String MATERIELCOST_TEXTFIELD = "textfield";
    
    /**
     * 物料发生金额-计量单位
     */
    public static final String MATERIELCOST_METERINGUNIT = "meteringunit";
    
    /**
     * 物料发生金额-数量
     */
    public static final String MATERIELCOST_QUANTITY = "quantity";
    
    /**
     * 物料发生金额-单价
     */
    public static final String MATERIELCOST_PRICE = "price";
    
    /**
     * 物料发生金额-金额
     */
    public static final String MATERIELCOST_AMOUNT = "amount";
    
    /**
     * 物料发生金额-基本单位
     */
    public static final String MATERIELCOST_REFERQUANTITY = "referquantity";
    
    /**
     * 物料发生金额-基本单位单价
     */
    public static final String MATERIELCOST_REFERPRICE = "referprice";
    
    /**
     * 物料发生金额-基本单位金额
     */
    public static final String MATERIELCOST_REFERAMOUNT = "referamount";
    
    /**
     * 人造成本
     */
    public static final String MANMADE_ENTITY = "manmadecost";
    
    /**
     * 人造成本-主键
     */
    public static final String MANMADECOST_ID = "id";
    
    /**
     * 人造成本-序号
     */
    public static final String MANMADECOST_SEQ = "seq";
    
    /**
     * 人造成本-种类
     */
    public static final String MANMADECOST_KIND = "kind";
    
    /**
     * 人造成本-工时单位
     */
    public static final String MANMADECOST_WORKHOURUNIT = "workhourunit";
    
    /**
     * 人造成本-工时（天）
     */
    public static final String MANMADECOST_RNUMBER = "rnumber";
    
    /**
     * 人造成本-单价（元/天）
     */
    public static final String MANMADECOST_RPRICE = "rprice";
    
    /**
     * 人造成本-金额
     */
    public static final String MANMADECOST_RAMOUNT = "ramount";
    
    /**
     * 人造成本-人/天
     */
    public static final String MANMADECOST_REFERRNUMBER = "referrnumber";
    
    /**
     * 人造成本-人/天单价
     */
    public static final String MANMADECOST_REFERRPRICE = "referrprice";
    
    /**
     * 人造成本-金额
     */
    public static final String MANMADECOST_REFERRAMOUNT = "referramount";

    /**
     * 设备发生费用
     */
    public static final String DEVICE_ENTITY = "devicecost";
    
    
    /**
     * 设备费用-主键
     */
    public static final String DEVICECOST_ID = "id";
    
    /**
     * 设备费用-序号
     */
    public static final String DEVICECOST_SEQ = "seq";
    
    /**
     * 设备费用-设备种类
     */
    public static final String DEVICECOST_DEVICEKIND = "devicekind";
    
    /**
     * 设备费用-设备编号
     */
    public static final String DEVICECOST_DEVICENO = "deviceno";
    
    /**
     * 设备费用-设备名称
     */
    public static final String DEVICECOST_DEVICENAME = "devicename";
    
    /**
     * 设备费用-单位
     */
    public static final String DEVICECOST_DEVICEHOURUNIT = "devicehourunit";
    
    /**
     * 设备费用-数量
     */
    public static final String DEVICECOST_DEVICEQTY = "deviceqty";
    
    /**
     * 设备费用-单价（时/元）
     */
    public static final String DEVICECOST_DEVICEPRICE = "deviceprice";
    
    /**
     * 设备费用-金额
     */
    public static final String DEVICECOST_DEVICEAMOUNT = "deviceamount";
    
    /**
     * 设备费用-辅助数量
     */
    public static final String DEVICECOST_REFERDEVICEQTY = "referdeviceqty";
    
    /**
     * 设备费用-辅助单价
     */
    public static final String DEVICECOST_REFERDEVICEPRICE = "referdeviceprice";
    
    /**
     * 设备费用-辅助金额
     */
    public static final String DEVICECOST_REDEVICEAMOUNT = "redeviceamount";
    
    /**
     * 其它直接费用-实体
     */
    public static final String OTHERDIRECT_ENTITY = "otherdirectcostentity";
    
    /**
     * 其它直接费用-主键
     */
    public static final String OTHERDIRECTCOSTENTITY_ID = "id";
    
    /**
     * 其它直接费用-序号
     */
    public static final String OTHERDIRECTCOSTENTITY_SEQ = "seq";
    
    /**
     * 其它直接费用-其他类型
     */
    public static final String OTHERDIRECTCOSTENTITY_OTHERKIND = "otherkind";
    
    /**
     * 其它直接费用-成本项目
     */
    public static final String OTHERDIRECTCOSTENTITY_COSTPROJECT = "costproject";
    
    /**
     * 其它直接费用-成本名称
     */
    public static final String OTHERDIRECTCOSTENTITY_COSTNAME = "costname";
    
    /**
     * 其它直接费用-金额（元）
     */
    public static final String OTHERDIRECTCOSTENTITY_OTHERAMOUNT = "otheramount";
    
    /**
     * 其它直接费用-辅助金额
     */
    public static final String OTHERDIRECTCOSTENTITY_OTHERREAMOUNT = "otherreamount";
    
    /**
     * 委外加工费用-实体
     */
    public static final String EXTPROCESS_ENTITY = "extprocesscostentity";
    
    /**
     * 委外加工费用-主键
     */
    public static final String EXTPROCESSCOSTENTITY_ID = "id";
    
    /**
     * 委外加工费用-序号
     */
    public static final String EXTPROCESSCOSTENTITY_SEQ = "seq";
    
    /**
     * 委外加工费用-委外类型
     */
    public static final String EXTPROCESSCOSTENTITY_OUTKIND = "outkind";
    
    /**
     * 委外加工费用-部件物料号
     */
    public static final String EXTPROCESSCOSTENTITY_OUTMATERIELNO = "outmaterielno";
    
    /**
     * 委外加工费用-规格型号
     */
    public static final String EXTPROCESSCOSTENTITY_SPMODEL = "spmodel";
    
    /**
     * 委外加工费用-计量单位
     */
    public static final String EXTPROCESSCOSTENTITY_OTHERMETERINGUNIT = "othermeteringunit";
    
    /**
     * 委外加工费用-委外工序
     */
    public static final String EXTPROCESSCOSTENTITY_OUTPROCESS = "outprocess";
    
    /**
     * 委外加工费用-数量
     */
    public static final String EXTPROCESSCOSTENTITY_OUTQTY = "outqty";
    
    /**
     * 委外加工费用-单价（元）
     */
    public static final String EXTPROCESSCOSTENTITY_OUTPRICE = "outprice";
    
    /**
     * 委外加工费用-金额（元）
     */
    public static final String EXTPROCESSCOSTENTITY_OUTAMOUNT = "outamount";
    
    /**
     * 委外加工费用-辅助数量
     */
    public static final String EXTPROCESSCOSTENTITY_OUTREFERQTY = "outreferqty";
    
    /**
     * 委外加工费用-辅助单价
     */
    public static final String EXTPROCESSCOSTENTITY_OUTREFERPRICE = "outreferprice";
    
    /**
     * 委外加工费用-辅助金额
     */
    public static final String EXTPROCESSCOSTENTITY_OUTREFERAMOUNT = "outreferamount";
    
    /**
     * 复制成本估算
     */
    public static final String BUTTON_REFERBISESTIMATE = "referbisestimate";
    
    /**
     * 单据列表
     */
    public static final String BILL_LIST = "billlistap";
    
    /**
     * 商机序列号编号
     */
    public static final String BUSINESSNO_BUSINESSNUMBER = "businessno_businessnumber";
}
