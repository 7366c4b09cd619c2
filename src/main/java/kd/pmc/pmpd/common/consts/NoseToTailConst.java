/*
 * Keys of the pmpd_nosetotail entity and its break operation. The header has number, customer,
 * modify status and sort flag. Its entryentity rows link an approach and a resource plan with
 * interval days and approach and departure times. A detailtentry holds section resource start and
 * end times.
 */
package kd.pmc.pmpd.common.consts;

/**
 * @description pmpd_nosetotail 常量
 */
public class NoseToTailConst {
    public static final String ENTITY = "pmpd_nosetotail";
    public static final String OP_BREAK = "break";

    public static final String NUMBER = "number";
    public static final String CUSTOMER = "customer";
    public static final String MODIFYSTATUS = "modifystatus";
    public static final String ISSORT = "issort";
    public static final String ENTRYENTITY = "entryentity";
    public static final String APPROACH = "approach";
    public static final String APPROACH_ID = "approach_id";
    public static final String ENTRYSEQ = "entryseq";
    public static final String RESOURCEPLAN = "resourceplan";
    public static final String RESOURCEPLAN_ID = "resourceplan_id";
    public static final String PREINTERVALDAYS = "preintervalday";
    public static final String NEXTINTERVALDAYS = "nextintervalday";
    /**
     * Several keys exist in a plain and a 1-suffixed form, such as ESTIAPPROACHTIME and
     * ESTIAPPROACHTIME1, and these are distinct fields. The spellings also differ beyond the
     * suffix: nextintervalday against nextintervaldays1.
     */
    public static final String NEXTINTERVALDAYS1 = "nextintervaldays1";
    public static final String ESTIAPPROACHTIME1 = "estiapproachtime1";
    public static final String ESTIAPPROACHTIME = "estiapproachtime";
    public static final String ESTIDEPARTTIME1 = "estideparttime1";
    public static final String ESTIDEPARTTIME = "estideparttime";
    public static final String DETAILTENTRY = "detailtentry";
    public static final String SECTIONRESOURCE = "sectionresource";
    public static final String SECTIONSTARTTIME = "sectionstarttime";
    public static final String SECTIONENDTIME = "sectionendtime";
}
