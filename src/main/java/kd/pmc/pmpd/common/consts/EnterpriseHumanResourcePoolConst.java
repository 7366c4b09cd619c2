/*
 * Holds the keys of the pmbd_enterprise_hm_res_po personnel pool entity. They cover its header,
 * its department/position, contact, role, project and qualification entries, data source codes,
 * operation keys and row add/delete markers. Most members are public static final strings. The
 * operation display names and two messages are instance fields filled through
 * ResManager.loadKDString, so they need an instance and are resolved when that instance is built.
 * Entry fields usually appear twice, as a bare key for an entry row and as an entry-prefixed
 * dotted key.
 */
package kd.pmc.pmpd.common.consts;

import kd.bos.dataentity.resource.ResManager;

/**
 * @description 字段常量类
 */
public class EnterpriseHumanResourcePoolConst {

    public static final String ID = "id";
    public static final String VIEW = "view";//    数据中心视图
    /**
     * The only numeric member: a long id value rather than a key string.
     */
    public static final long SCHEMA_ADMINORG_ID = 1L;
    /**
     * 组织
     */
    public static final String ORG = "org";
    /**
     * ORG and ORG_ID address the same field, the second through its id property.
     */
    public static final String ORG_ID = "org.id";
    public static final String BOS_ORG_STRUCTURE = "bos_org_structure";
    public static final String PMBD_ENTERPRISE_HM_RES_PO = "pmbd_enterprise_hm_res_po";

    /**
     * 工号
     */
    public static final String NUMBER = "number";
    /**
     * 姓名
     */
    public static final String NAME = "name";
    /**
     * 人员性质
     */
    public static final String USERTYPE = "usertype";
    /**
     * 头像
     */
    public static final String PICTUREFIELD = "picturefield";
    /**
     * 性别
     */
    public static final String GENDER = "gender";
    /**
     * 创建人
     */
    public static final String CREATOR = "creator";
    /**
     * 创建时间
     */
    public static final String CREATETIME = "createtime";
    /**
     * 人员状态
     */
    public static final String STATUS = "status";
    /**
     * 启用
     */
    public static final String ENABLE = "enable";
    /**
     * 数据来源
     */
    public static final String DATASOURCES = "datasources";
    /**
     * DATASOURCES_ID has no dot, unlike ORG_ID, so it is a key of its own rather than a path into
     * datasources.
     */
    public static final String DATASOURCES_ID = "datasourcesid";
    /**
     * 归属工作中心
     */
    public static final String WORKCENTER = "workcenter";

    /**
     * 岗位部门分录
     * 部门岗位信息分录实体
     */
    public static final String ENTRY_ENTITY = "entryentity";
    /**
     * ENTITY_ORG_STRUCTURE and ORGSTRUCTURE both hold orgstructure, so either constant yields the
     * same key.
     */
    public static final String ENTITY_ORG_STRUCTURE = "orgstructure";
    /**
     * 部门
     */
    public static final String DPT = "dpt";
    /**
     * ENTRY_ENTITY_DPT_ID goes one step deeper than ENTRY_ENTITY_DPT, from the pool record through
     * entryentity down to the department's id.
     */
    public static final String ENTRY_ENTITY_DPT_ID = "entryentity.dpt.id";
    /**
     * 组织结构
     */
    public static final String ORGSTRUCTURE = "orgstructure";
    /**
     * 岗位
     */
    public static final String POSITION = "position";
    /**
     * 专职
     */
    public static final String ISINCHARGE = "isincharge";
    /**
     * 上级
     */
    public static final String SUPERIOR = "superior";

    /**
     * These dotted keys prefix entryentity to the bare row keys above, so the entry's fields can
     * be read from the owning record in one path. Renaming the entry means changing both forms.
     */
    public static final String ENTRY_ENTITY_DPT = "entryentity.dpt";
    public static final String ENTRY_ENTITY_ORGSTRUCTURE = "entryentity.orgstructure";
    public static final String ENTRY_ENTITY_POSITION = "entryentity.position";
    public static final String ENTRY_ENTITY_ISINCHARGE = "entryentity.isincharge";
    public static final String ENTRY_ENTITY_SUPERIOR = "entryentity.superior";

    /**
     * 兼职
     */
    public static final String IS_PARTJOB = "ispartjob";
    public static final String ENTRY_ENTITY_IS_PARTJOB = "entryentity.ispartjob";

    /**
     * 联系分录
     * 联系人分录实体
     */
    public static final String CONTACT_ENTITY = "contactentity";
    public static final String IS_DEFAULT = "isdefault";
    public static final String CONTACT_TYPE = "contacttype";
    public static final String CONTACT = "contact";
    /**
     * The contact keys follow the same two forms: bare for a contactentity row, and
     * contactentity-prefixed for a path from the record.
     */
    public static final String CONTACT_ENTITY_IS_DEFAULT = "contactentity.isdefault";
    public static final String CONTACT_ENTITY_CONTACT_TYPE = "contactentity.contacttype";
    public static final String CONTACT_ENTITY_CONTACT = "contactentity.contact";

    /**
     * 角色分录
     */
    public static final String ROLE_ENTITY = "roleentity";
    /**
     * 主角色
     */
    public static final String MAIN_ROLE = "mainrole";

    /**
     * 产品分录
     */
    public static final String PROJECTENTITY = "projectentity";//产品分录
    /**
     * Project entry fields that have a partner use the projectentity prefix, while ROLE_ID instead
     * descends from a row's role to its id.
     */
    public static final String PROJECTHMRESPL = "projecthmrespl";//人员资源计划
    public static final String PROJECTHMRESPLNUMBER = "projecthmresplnumber";//人员资源计划编号
    public static final String PROJECTENTITY_PROJECTHMRESPL = "projectentity.projecthmrespl";
    public static final String TEAMENTRYENTITYID = "teamentryentityid";//团队成员分录id
    public static final String PROJECTENTITY_TEAMENTRYENTITYID = "projectentity.teamentryentityid";
    public static final String PRODUCTNUMBER = "productnumber";//产品编号
    public static final String PRODUCTNAME = "productname";//产品名称
    public static final String ROLE = "role";//项目角色
    public static final String PROJECTENTITY_ROLE = "projectentity.role";
    public static final String ROLE_ID = "role.id";
    public static final String ADDPRODUCTTIME = "addproducttime";//新增时间
    public static final String PROJECTENTITY_ADDPRODUCTTIME = "projectentity.addproducttime";
    public static final String PROJECTMODIFIER = "projectmodifier";//修改人
    public static final String PROJECTMODIFYDATE = "projectmodifydate";//修改时间
    public static final String PROJECTENTITY_PROJECTMODIFIER = "projectentity.projectmodifier";
    public static final String PROJECTENTITY_PROJECTMODIFYDATE = "projectentity.projectmodifydate";
    /**
     * 资质分录
     * 典型工种
     */
    public static final String QUALIFICATIONENTITY = "qualificationentity";
    /**
     * WORKTYPE through REMARK have no dotted partner here, so the qualification entry has only
     * bare row keys.
     */
    public static final String WORKTYPE = "worktype";
    /**
     * 等级
     */
    public static final String GRADELEVEL = "gradelevel";
    /**
     * 默认工种
     */
    public static final String ISDEFWORKTYPE = "isdefworktype";
    /**
     * 资格证
     */
    public static final String QUALIFICATIONS = "qualifications";
    /**
     * 证书编号
     */
    public static final String CRENUMBER = "crenumber";
    /**
     * 生效日期
     */
    public static final String EFFECTIVEDATE = "effectivedate";
    /**
     * 到期日期
     */
    public static final String CLOSINGDATE = "closingdate";
    /**
     * 发证日期
     */
    public static final String VERIDATE = "veridate";
    /**
     * 备注
     */
    public static final String REMARK = "remark";

    /**
     * 数据来源
     */
    public static final String SOURCENAME = "sourcename";
    /**
     * The source name field sits in the project entry, and its values are the codes 1001 and 1002
     * declared below, held as strings.
     */
    public static final String PROJECTENTITY_SOURCENAME = "projectentity.sourcename";
    /**
     * 所属项目创建人
     */
    public static final String PROJECTCREATER = "projectcreater";
    /**
     * 所属项目创建日期
     */
    public static final String PROJECTCREATEDATE = "projectcreatedate";
    public static final String PROJECTENTITY_PROJECTCREATER = "projectentity.projectcreater";
    public static final String PROJECTENTITY_PROJECTCREATEDATE = "projectentity.projectcreatedate";

    /**
     * 数据来源为系统同步
     */
    public static final String SOURCENAME_VALUE = "1001";
    /**
     * 数据来源为项目团队录入
     */
    public static final String SOURCENAME_VALUE_TEAM = "1002";

    /**
     * 基础资料关键字
     */
    public static final String KEY_BILLLISTAP = "billlistap";
    /**
     * 参与项目
     */
    public static final String OPERATION_COOPERATION = "cooperation";
    /**
     * 系统人员导入
     */
    public static final String OPERATION_BOSUSERIMPORT = "bosuserimport";
    /**
     * Instance field. ResManager.loadKDString looks up key EnterpriseHumanResourcePoolConst_0 in
     * the mmc-pmpd-common resource project, with the given Chinese text as the default. The lookup
     * runs each time the class is instantiated, so code reading this name must create an instance
     * first.
     */
    public final String OPERATION_BOSUSERIMPORT_NAME = ResManager.loadKDString("引入系统人员",
            "EnterpriseHumanResourcePoolConst_0", "mmc-pmpd-common");
    /**
     * 同步系统人员
     */
    public static final String OPERATION_BOSUSERUPDATE = "bosuserupdate";
    /**
     * The same lookup with key _1, giving the display name paired with OPERATION_BOSUSERUPDATE.
     */
    public final String OPERATION_BOSUSERUPDATE_NAME = ResManager.loadKDString("更新系统人员",
            "EnterpriseHumanResourcePoolConst_1", "mmc-pmpd-common");
    /**
     * 制造人员导入
     */
    public static final String OPERATION_MMCUSERIMPORT = "mmcuserimport";
    /**
     * Keys _0 to _3 map one to one onto the four operations in declaration order, so keep that
     * pairing when adding an operation.
     */
    public final String OPERATION_MMCUSERIMPORT_NAME = ResManager.loadKDString("引入制造人员",
            "EnterpriseHumanResourcePoolConst_2", "mmc-pmpd-common");
    /**
     * 同步制造人员岗位数据
     */
    public static final String OPERATION_MMCUSERUPDATE = "mmcuserupdate";
    public final String OPERATION_MMCUSERUPDATE_NAME = ResManager.loadKDString("更新制造人员",
            "EnterpriseHumanResourcePoolConst_3", "mmc-pmpd-common");

    /**
     * The import message begins with a comma and ends with a colon, so it reads as a clause
     * appended to another message and followed by a count.
     */
    public final String ERROR_IMPORT =
            ResManager.loadKDString(",已存在工号不在引入条数:", "EnterpriseHumanResourcePoolConst_4", "mmc-pmpd-common");

    /**
     * ERROR_UPDATE has the same comma-and-colon shape and uses key _5.
     */
    public final String ERROR_UPDATE =
            ResManager.loadKDString(",不符合更新条件的条数:", "EnterpriseHumanResourcePoolConst_5", "mmc-pmpd-common");


    /**
     * 校验合并标识
     */
    //岗位分录新增标识
    public static final String NEWENTRY = "adddpt";
    //岗位分录删除标识
    public static final String DELETEENTRY = "deldpt";
    //联系人分录新增标识
    public static final String ADDCONTACT = "addcontact";
    //联系人分录删除标识
    public static final String DELCONTACT = "delcontact";
    //资质分录新增标识
    public static final String QUALIFICATIONADDROW = "qualificationaddrow";
    //资质分录删除标识
    public static final String QUALIFICATIONDELETEROW = "qualificationdeleterow";
}
