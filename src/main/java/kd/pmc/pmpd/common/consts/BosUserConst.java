/*
 * Gives the keys for the bos_user entity: its header fields, the entryentity rows for department,
 * organization structure, position, in-charge, part-time and superior, and the contactentity rows
 * for contact type, contact and default flag. Most entry fields come in two forms. A dotted key
 * reaches the field through its entry from the user record, and a bare key is for a single entry
 * row.
 */
package kd.pmc.pmpd.common.consts;

/**
 * @Description: 系统用户常量类
 */
public class BosUserConst {

    /**
     * 实体
     */
    public static final String BOS_USER = "bos_user";

    /**
     * 用户id
     */
    public static final String ID = "id";
    public static final String NUMBER = "number";
    public static final String NAME = "name";
    public static final String PHONE = "phone";
    public static final String EMAIL = "email";
    public static final String USERTYPE = "usertype";
    public static final String STATUS = "status";
    public static final String ENABLE = "enable";
    public static final String PICTUREFIELD = "picturefield";
    public static final String GENDER = "gender";

    /**
     * 部门岗位信息分录实体
     */
    public static final String ENTRYENTIRY = "entryentity";

    /**
     * 部门信息
     */
    public static final String ENTRYENTIRY_DPT = "entryentity.dpt";
    /**
     * DPT, ORGSTRUCTURE, SUPERIOR and CONTACTTYPE end in .id, so they point at the id property
     * beneath the referenced field. POSITION, ISINCHARGE, ISPARTJOB, CONTACT and ISDEFAULT stay
     * bare.
     */
    public static final  String DPT = "dpt.id";

    /**
     * 组织结构
     */
    public static final String ENTRYENTIRY_ORGSTRUCTURE = "entryentity.orgstructure";
    public static final  String ORGSTRUCTURE = "orgstructure.id";

    /**
     * 岗位
     */
    public static final String ENTRYENTIRY_POSITION = "entryentity.position";
    public static final  String POSITION = "position";

    /**
     * 专职
     */
    public static final String ENTRYENTIRY_ISINCHARGE = "entryentity.isincharge";
    public static final  String ISINCHARGE = "isincharge";

    /**
     * 兼职
     */
    public static final String ENTRYENTIRY_ISPARTJOB = "entryentity.ispartjob";
    public static final  String ISPARTJOB = "ispartjob";

    /**
     * 上级
     */
    public static final String ENTRYENTIRY_SUPERIOR = "entryentity.superior";
    public static final  String SUPERIOR = "superior.id";

    /**
     * 联系人分录实体
     */
    public static final String CONTACTENTITY = "contactentity";

    /**
     * 联系类型与联系方式
     */
    public static final String CONTACTENTITY_CONTACTTYPE = "contactentity.contacttype";
    public static final String CONTACTTYPE = "contacttype.id";
    public static final String CONTACTENTITY_CONTACT = "contactentity.contact";
    public static final String CONTACT = "contact";

    /**
     * 默认
     */
    public static final String CONTACTENTITY_ISDEFAULT = "contactentity.isdefault";
    public static final String ISDEFAULT = "isdefault";







}
