/*
 * String keys for the pagination selector form. It has an entity key, and header keys that point
 * back to a work package, one of its entry rows, a project and a job card. It also has an entry
 * list whose rows carry a pagination number, hours, remarks and a selection flag.
 */
package kd.pmc.pmpd.common.consts.workpackage;

/**
 * 分页号选择
 **/
public final class PaginationSelectorConsts {

    public final static String ENTITY = "pmpd_pagination_selector";

    public final static String ID = "id";

    public final static String WORKPACKAGEID = "workpackageid";

    public final static String WORKPACKENTRYID = "workpackentryid";

    public final static String JOBID = "jobid";

    public final static String JOBNO = "jobno";

    public final static String PROJECT_ID = "project_id";

    public final static String JOBCARD_ID = "jobcard_id";

    public final static String ISHISTORY = "ishistory";

    public final static String ENTRYENTITY = "entryentity";

    public final static String SEQ = "seq";

    // 分页号
    public final static String PAGINATION = "pagination";

    // 工时
    public final static String HOURS = "hours";

    // 备注
    public final static String REMARKS = "remarks";

    /**
     * The ISSELECT value "isselect" is the same text as
     * WorkPackageDifferenceReportConsts.ISSELECT.
     */
    public final static String ISSELECT = "isselect";

}
