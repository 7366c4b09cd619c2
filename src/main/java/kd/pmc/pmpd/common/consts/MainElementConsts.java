/*
 * Keys of the pmpd_calcsimilarproj entity, which configures similar-project matching. The header
 * keys cover business object, entity object, query and hold elements, score line and projects,
 * plus filter alias and JSON keys with _tag variants. Entry keys cover each element's entity
 * field, project field, filter flag and score. A hold-element extension set and a return button
 * key follow.
 */
package kd.pmc.pmpd.common.consts;

/**
 * @description 抬头主要元素
 */
public class MainElementConsts {
    public static final String ENTITY = "pmpd_calcsimilarproj";

    public static final String PROJECTORG = "projectorg";//项目训组织基础页面隐藏得不需要做

    public static final String CREATEORG = "createorg";//核算组织基础页面隐藏得不需要做

    public static final String SIMILARPROJECT = "similarproject";//业务对象

    public static final String ENTITYOBJECT = "entityobject";//对象实体

    public static final String MIANELEMENT = "mainelement";//查询要素

    public static final String HOLDELEMENT = "holdelement";//保留要素

    public static final String SCORELINE = "scoreline";

    public static final String PROJECTS = "projects";

    public static final String FILTERALIAS = "filteralias";

    /**
     * FILTERJSON and FILTERJSON_TAG are separate keys, as are HOLDFILTERJSON and
     * HOLDFILTERJSON_TAG, so each filter has two keys.
     */
    public static final String FILTERJSON = "filterjson";

    public static final String FILTERJSON_TAG = "filterjson_tag";

    public static final String MAPPINGS = "mappings";

    public static final String BILLNO = "billno";

    public static final String ELEMENT = "element";

    public static final String ENTITYFIELDVALUE = "entityfieldvalue";

    public static final String SEQ = "seq";

    public static final String PMPD_PROJECT = "pmpd_project";

    /**
     * Two members have lower-case names, entryid and number; entryid holds the plain id key.
     */
    public static final String entryid = "id";

    public static final String ISUSEABLE = "isuseable";

    public static final String ELEMENTNAME = "elementname";

    /**
     * Each field key comes with a matching prop key: ENTITYFIELD with ENTITYFIELDPROP, and
     * PROJECTFIELD with PROJECTFIELDPROP.
     */
    public static final String ENTITYFIELD = "entityfield";

    public static final String ENTITYFIELDPROP = "entityfieldprop";

    /**
     * The constant ISFILTER holds the key isasfilter, so match on the string, not the constant
     * name.
     */
    public static final String ISFILTER = "isasfilter";

    public static final String PROJECTFIELD = "projectfield";

    public static final String PROJECTFIELDPROP = "projectfieldprop";

    public static final String SCORE = "score";

    public static final String number = "number";



    //拓展保留要素

    public static final String HOLDNAME = "holdname";
    /**
     * The hold keys mirror the main element keys with a hold prefix: object, filter alias, filter
     * JSON with its tag, and score.
     */
    public static final String HOLDOBJECT = "holdobject";

    public static final String HOLDFILTERALIAS = "holdfilteralias";

    public static final String HOLDFILTERJSON = "holdfilterjson";

    public static final String HOLDFILTERJSON_TAG = "holdfilterjson_tag";

    public static final String HOLDSCORE = "holdscore";

    //返回报文字段
    public static final String BTNRETURN = "btnreturndata";
}
