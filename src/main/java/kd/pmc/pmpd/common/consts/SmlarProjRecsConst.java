/*
 * Property keys of the similar-project records bill pmpd_smlarprojrecs. They cover header fields,
 * calculation begin and end times, task and job ids, a similar-project entry with seq and score,
 * and a detail sub-entry with element name, source, field keys and detail score. Values such as
 * entityobject, filteralias, projectorg, entityfield and projectfield match keys in
 * SimilarProjectConsts.
 */
package kd.pmc.pmpd.common.consts;

public class SmlarProjRecsConst {
	public static final String ENTITY = "pmpd_smlarprojrecs";
	public static final String ID = "id";
	public static final String BILLNO = "billno";
	public static final String BILLSTATUS = "billstatus";
	public static final String CREATOR = "creator";
	public static final String MODIFIER = "modifier";
	public static final String AUDITOR = "auditor";
	public static final String AUDITDATE = "auditdate";
	public static final String MODIFYTIME = "modifytime";
	public static final String CREATETIME = "createtime";
	public static final String ORG = "org";
	public static final String ENTITYOBJECT = "entityobject";
	public static final String ENTITYNO = "entityno";
	public static final String ENTITYID = "entityid";
	public static final String CALCLOG = "calclog";
	public static final String FILTERALIAS = "filteralias";
	public static final String SOURCETYPE = "sourcetype";
	public static final String CALBEGINTIME = "calbegintime";
	public static final String CALENDTIME = "calendtime";
	public static final String PROJECTORG = "projectorg";
	/**
	 * The value is spelled similarprojct and differs from ENTRY_SMLARPROJET's smlarproject.
	 */
	public static final String SIMILARPROJECT = "similarprojct";
	public static final String ENTRY_SMLARPROJET = "smlarproject";
	public static final String SEQ = "seq";
	public static final String SCORE = "score";
	/**
	 * SUBSMLARPRJ and ENTRY_SMLARPRJ share the value subsmlarprj.
	 */
	public static final String SUBSMLARPRJ = "subsmlarprj";
	public static final String PROJECT = "project";
	public static final String ENTRY_SMLARPRJ = "subsmlarprj";
	public static final String DETIALPROJECT = "detialproject";
	public static final String ELEMENTNAME = "elementname";
	public static final String SOURCE = "source";
	public static final String ENTITYFIELD = "entityfield";
	public static final String PROJECTFIELD = "projectfield";
	public static final String DETIALSCORE = "detialscore";
	/**
	 * Task and job ids are plain header keys like the rest.
	 */
	public static final String TASKID = "taskid";
	public static final String JOBID = "jobid";
}
