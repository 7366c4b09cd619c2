/*
 * Holds the string keys for the fields of an approach application form. The header has keys for
 * bill number, customer and applying organization, and rows sit in an entry entity with a nested
 * sub-entry entity. The row keys cover times, durations, resource plan, work centers, equipment,
 * model and row status. Every member is a public static final String, so callers read the keys
 * directly without an instance.
 */
package kd.pmc.pmpd.common.consts;

/**
 * @Description: 接车申请常量
 */
public class ApproachApplicationConsts {

    public static final String BILLNO = "billno";
    public static final String HEADNO = "headno";
    public static final String ENTRYCUSTOMER = "entrycustomer";
    public static final String CUSTOMER = "customer";
    public static final String ISNOSETOTAIL = "isnosetotail";
    public static final String NOSETOTAIL = "nosetotail";
    public static final String NOSETOTAILTAG = "nosetotailtag";// 接回顺序标识
    public static final String APPLYORG = "applyorg";
    public static final String ENTRYENTITY = "entryentity";
    public static final String SUBENTRYENTITY = "subentryentity";
    public static final String STARTTIME = "starttime";
    public static final String ENDTIME = "endtime";
    public static final String SEGMENTSTARTTIME = "segmentstarttime";
    public static final String SEGMENTENDTIME = "segmentendtime";
    public static final String RESOURCEPLANNO = "resourceplanno";
    /**
     * UNITLENGTH, DURATION, DURATIONUNIT and EXACTDURATION are independent keys, and this class
     * expresses no relation between them.
     */
    public static final String UNITLENGTH = "unitlength";
    public static final String DURATION = "duration";
    public static final String DURATIONUNIT = "durationunit";
    public static final String EXACTDURATION = "exactduration";
    public static final String ISAPPLYSEGMENT = "isapplysegment";
    public static final String SEGMENTWORKCENTER = "segmentworkcenter";
    public static final String WORKCENTER = "workcenter";
    public static final String EQUIPMENT = "equipment";
    /**
     * EQUIPMENT_ID and MODEL_ID repeat their base key with an _id suffix, giving a second,
     * distinct key string beside the plain one.
     */
    public static final String EQUIPMENT_ID = "equipment_id";
    public static final String MODEL = "model";
    public static final String MODEL_ID = "model_id";
    public static final String ROWSTATUS = "rowstatus";

}
