/*
 * String keys for the report of content changes between execution versions of a work package. It
 * has header keys that link it to a manage record, a work package and a project, plus an entry
 * list and a sub-entry list. The columns cover customer job card number, version and status, work
 * order, process result and modifier details.
 */
package kd.pmc.pmpd.common.consts.workpackage;

/**
 * 工包执行版本间内容变更报告
 **/
public final class VersionDifferenceReportConsts {

    public final static String ENTITY = "pmpd_workpack_versionrpt";

    public final static String ID = "id";

    /**
     * MANAGEID holds "executeworkpackmanage_id" here. The same constant name holds the plain
     * "manageid" in WorkPackageConsts and PanelComparsionTableConsts, so the two cannot be
     * swapped.
     */
    public final static String MANAGEID = "executeworkpackmanage_id";

    public final static String WORKPACK_ID = "workpack_id";

    public final static String PROJECT = "project";

    public final static String PROJECT_ID = "project_id";

    public final static String CUSTOMER_JOBCARDSTATUS = "customer_jobcardstatus";

    public final static String ENTRYENTITY = "entryentity";

    public final static String SUBENTRYENTITY = "subentryentity";

    public final static String SEQ = "seq";

    /**
     * The constant name has an underscore but the value "workpackentryid" does not. It is the same
     * text as PaginationSelectorConsts.WORKPACKENTRYID.
     */
    public final static String WORKPACK_ENTRYID = "workpackentryid";

    public final static String CUSTOMER_JOBCARDNO = "customer_jobcardno";

    public final static String CUSTOMER_JOBCARDVERSION = "customer_jobcardversion";

    public final static String JOBCARD_ID = "jobcard_id";

    public final static String WORKORDER_ID = "workorder_id";

    public final static String PROCESSRESULT = "processresult";

    public final static String MODIFIER = "modifier";

    public final static String MODIFIER_ID = "modifier_id";

    public final static String MODIFYDATETIME = "modifydatetime";

}
