/*
 * Collects string constants for the clue management workbench: form field keys, toolbar and button
 * keys, the clue status codes "1" through "8", and identifiers of related entities such as
 * "pmps_clue" and "pmps_businessstrategy". Every member is a public static final String
 * initialised with a literal, so Java inlines each value into any class that references it, and
 * changing a value requires recompiling those callers. Several values repeat under different
 * names: "createtime", "billno" and "custname" each appear twice. A change to one name does not
 * carry over to its twin.
 */
package kd.pmc.pmps.consts;

/**
 * 线索管理工作台按钮类型常量
 */

public class ClueManageButtonConst {
    /**
     * 工作台按钮
     */
    public static final String KEY_BUTTON_CLUESTATUS="cluestatus";

    /**
     * 工作台按钮
     */
    public static final String KEY_BUTTON_PRECLUESTATUS="precluestatus";

    /**
     * 特殊标识
     */
    public static final String KEY_FIELD_SPECIALLOGO = "speciallogo";

    /**
     * 创建时间
     */
    public static final String KEY_FIELD_CREATETIME = "createtime";
    /**
     * 预算
     */
    public static final String KEY_FIELD_BUDGET = "budget";
    /**
     * 预算单位
     */
    public static final String KEY_FIELD_CURRENCYFIELD = "currencyfield";

    /**
     * 单据编号
     */
    public static final String KEY_FIELD_BILLNO = "billno";

    /**
     * 开始时间
     */
    public static final String KEY_FIELD_STARTDATE = "startdate";
    /**
     * 客户名称
     */
    public static final String KEY_FIELD_CUSTNAME = "custname";

    /**
     * 客户联系人
     */
    public static final String KEY_FIELD_CONTACTOR = "contactor";

    /**
     * 联系方式
     */
    public static final String KEY_FIELD_CONTACT = "contact";
    /**
     * 线索描述
     */
    public static final String KEY_FIELD_CLUESCRIBE = "cluedescribe";

    /**
     * 来源渠道
     */
    public static final String KEY_FIELD_CLUESOURCE = "clueresource";
    /**
     * 线索负责人
     */
    public static final String KEY_FIELD_CLUEMANAGER = "cluemanager";

    /**
     * The key "clueorg" sits next to the clue manager field key. Like the other KEY_FIELD_ values,
     * it is a plain String, so a misspelt value still compiles; nothing in this class checks it
     * against any form.
     */
    public static final String KEY_FIELD_CLUEORG = "clueorg";
    /**
     * 创建人
     */
    public static final String KEY_FIELD_CREATOR = "creator";
    /**
     * 编号
     */
    public static final String KEY_FIELD_NUMBER = "number";
    /**
     * 名称
     */
    public static final String KEY_FIELD_NAME = "name";
    /**
     * 创建组织
     */
    public static final String KEY_FIELD_ORG = "org";
    /**
     * 业务分类
     */
    public static final String KEY_FIELD_BUSINESSKIND = "businesskind";

    /**
     * 商机负责人
     */
    public static final String KEY_FIELD_BUSINESSMANAGER = "businessmanager";

    /**
     * 商机等级
     */
    public static final String KEY_FIELD_BUSINESSLEVEL = "businesslevel";
    /**
     * 商机负责人工号
     */
    public static final String KEY_FIELD_MANAGERNUMBER = "managernumber";

    /**
     * This key has neither the KEY_FIELD_ nor the KEY_TBL prefix, so it belongs to neither the
     * field-key group nor the button-key group. Its value is the lowercase string "administrator".
     */
    public static final String KEY_ADMINISTRATOR = "administrator";

    /**
     * The "group" key and the dotted key on the next line share the same leading text. Renaming
     * "group" therefore means editing both strings, because neither constant is built from the
     * other.
     */
    public static final String KEY_FIELD_GROUP = "group";
    /**
     * The value is the literal "group" followed by ".number", written out in full rather than
     * joined from KEY_FIELD_GROUP. Example: if "group" became "team", this constant would still
     * read "group.number" until it is edited by hand.
     */
    public static final String KEY_FIELD_GROUP_NUMBER = "group.number";
    /**
     * "saleorg" is a separate key from "org" (KEY_FIELD_ORG) and "clueorg" (KEY_FIELD_CLUEORG).
     * Each of these organization-style fields must be reached through its own constant, and no one
     * of them stands in for another.
     */
    public static final String KEY_FIELD_SALEORG = "saleorg";

    /**
     * 数据状态
     */
    public static final String KEY_FIELD_STATUS = "status";

    /**
     * 数据状态值为C
     */
    public static final String KEY_FIELD_STATUS_C = "C";

    /**
     * 有效状态
     */
    public static final String KEY_FIELD_ENABLE = "enable";

    /**
     * 有效状态1
     */
    public static final String KEY_FIELD_ENABLE_USEFUL = "1";

    /**
     * 关闭按钮线索状态
     */
    public static final String KEY_TBLCLOSEOFF = "closeoff";

    /**
     * 开启按钮线索状态
     */
    public static final String KEY_TBLOPENON = "openon";

    /**
     * 提交按钮
     */
    public static final String KEY_TBLSUBMIT = "submit";

    /**
     * 撤销提交按钮
     */
    public static final String KEY_TBLUNSUBMIT = "unsubmit";

    /**
     * 暂存按钮
     */
    public static final String KEY_TBLSAVE = "save";

    /**
     * 确认按钮
     */
    public static final String KEY_TBLSURE = "sure";

    /**
     * 反确认按钮
     */
    public static final String KEY_TBLUNSURE = "unsure";

    /**
     * 线索无效按钮
     */
    public static final String KEY_TBLINVALID = "invalidclue";
    /**
     * 线索反无效按钮
     */
    public static final String KEY_TBLVALID = "validclue";
    /**
     * 反审核按钮
     */
    public static final String KEY_TBLUNAUDIT = "unaudit";
    /**
     * 审核按钮
     */
    public static final String KEY_TBLAUDIT = "audit";
    /**
     * 协同按钮
     */
    public static final String KEY_TBLCOOPERATION = "cooperation";
    /**
     * 分配负责人按钮
     */
    public static final String KEY_TBLASSIGNMANAGER = "assignmanager";
    /**
     * 分配组织按钮
     */
    public static final String KEY_TBLASSIGNORG = "assignorg";

    /**
     * 主菜单栏
     */
    public static final String KEY_TBMAIN="tbmain";

    /**
     * 工具栏
     */
    public static final String KEY_TAB_TOOLBARAP = "toolbarap";

    /**
     * 重复校验checkdiplicate
     */
    public static final String KEY_BARITEM_CHECK = "clueduplicatecheck";

    /**
     * 取消checkdiplicate
     */
    public static final String KEY_BARITEM_UNCHECK = "clueduplicateuncheck";


    /**
     * 客户名称链接
     */
    public static final String KEY_BUTTON_CUSTNAME = "custname";

    /**
     * 表格id
     */
    public static final String KEY_BILLLISTAP="billlistap";

    /**
     * 创建时间
     */
    public static final String KEY_CREATETIME = "createtime";
    /**
     * 单据编号
     */
    public static final String KEY_BILLNO = "billno";

    /**
     *  线索状态 1：暂存
     */
    public static final String CLUE_STATUS_SAVE="1";

    /**
     *  线索状态 2：待分配
     */
    public static final String CLUE_STATUS_PREASSIGN="2";
    /**
     *  线索状态 3：已分配
     */
    public static final String CLUE_STATUS_ASSIGN="3";

    /**
     *  线索状态 4：待确认
     */
    public static final String CLUE_STATUS_PRESURE="4";

    /**
     *  线索状态 5：已确认
     */
    public static final String CLUE_STATUS_SURE="5";

    /**
     *  线索状态 6：已关闭
     */
    public static final String CLUE_STATUS_CLOSE="6";
    /**
     *  线索状态 7：已放弃
     */
    public static final String CLUE_STATUS_ABANDON="7";

    /**
     *  线索状态 8：已分配
     */
    public static final String CLUE_STATUS_ASSIGNED = "8";
    /**
     *  商机策略实体标识
     */
    public static final String KEY_BUSINESSSTRATEGY = "pmps_businessstrategy";

    /**
     *  线索实体
     */
    public static final String KEY_CLUEMANAGE = "pmps_clue";

    /**
     *  线索获取实体
     */
    public static final String KEY_CLUEGET = "pmps_clueget";

    /**
     * 线索负责人获取岗位
     */
    public static final String KEY_CLUEMANAGER="pmps_cluemanagerorg";


    /**
     * 是否销售部门
     */
    public static final String KEY_FISSALE="fissale";




}
