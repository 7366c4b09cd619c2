/*
 * Pairs keys for two entities: pmpd_resourceplan fields carry the RSP_ prefix and
 * pmpd_hour_estimate fields carry the EST_ prefix. EST_RSPID is the estimate field that holds a
 * resource plan id, the value RSP_ID names on the plan side.
 */
package kd.pmc.pmpd.common.consts;

/**
 * @description 核算场景参数常量
 */
public class CalSceneConst {

    public static final String RSP_EDPTIME  = "estideparttime";  //预计出场时间
    public static final String RSP_EPDTIME  = "predeparttime";   //提前出场时间
    public static final String RSP_EAPTIME  = "estiapproachtime";//预计接车时间
    public static final String RSP_PROJECTORG  = "projectorg";   //工程组织
    public static final String RSP_ID  = "id";                   //资源计划ID
    public static final String RSP_ENTITY = "pmpd_resourceplan"; //资源计划实体类型

    public static final String EST_RSPID = "resourceplanid";     //资源计划工单ID
    public static final String EST_EFSTATUS = "effectivestatus"; //生效状态
    public static final String EST_ENTITY = "pmpd_hour_estimate";//工时实体类型
    public static final String EST_ID = "id";                    //工时预估ID

    public static final String ENTRYENTITY = "entryentity"; //分录
}
