/*
 * Lists the keys of the pmpd_calcsimilar_log entity. The header has identity, status,
 * organization, time range and total cost fields. An entry table named by ENTRY has rows with bill
 * number, entity id, cost and item status, and a resultentry table sits beside it. PROGRESSBARAP,
 * CALRESULTID and TASKID stand alongside these field keys, with no entity of their own stated
 * here.
 */
package kd.pmc.pmpd.common.consts;

/**
 * @description 核算日志
 */
public class CalcSimilarLogConsts {

    public static final String ENTITY = "pmpd_calcsimilar_log";//核算日志头
    public static final String ID = "id";
    public static final String NUMBER = "number";
    public static final String NAME = "name";
    public static final String STATUS = "status";
    public static final String CREATOR = "creator";
    public static final String MODIFIER = "modifier";
    public static final String ENABLE = "enable";
    public static final String CREATETIME = "createtime";
    public static final String MODIFYTIME = "modifytime";
    public static final String MASTERID = "masterid";
    public static final String SIMILARPROJCT = "similarprojct";
    public static final String ENTITYOBJECT = "entityobject";
    public static final String CALSTATUS = "calstatus";
    public static final String PROJECTORG = "projectorg";
    public static final String CREATEORG = "createorg";
    public static final String CALCULATEPRO = "calculatepro";
    public static final String STARTTIME = "starttime";
    public static final String ENDTIME = "endtime";
    public static final String TOTALCOST = "totalcost";
    public static final String ENTRY = "entry";
    public static final String SEQ = "seq";
    public static final String BILLNO = "billno";
    public static final String ENTITYID = "entityid";
    public static final String COST = "cost";
    public static final String ITEMSTATUS = "itemstatus";

    public static final String CALRESULT = "calresult";//核算结果报文
    public static final String RESULTENTRY = "resultentry";
    /**
     * The constant named ENTRYNO holds the key entityno, so match form metadata on the string, not
     * on the constant name.
     */
    public static final String ENTRYNO = "entityno";
    public static final String PROJECT = "project";

    public static final String PROGRESSBARAP = "progressbarap";

    public static final String CALRESULTID = "calresultid";
    public static final String TASKID = "taskid";
}
