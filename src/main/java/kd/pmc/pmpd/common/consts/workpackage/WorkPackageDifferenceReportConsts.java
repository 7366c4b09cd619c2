/*
 * String keys for the work package difference report. The header keys tie a report to a work
 * package and a customer job card number, supplementary code and version, along with a difference
 * type, a type value and a history flag. The entry list holds the affected work package rows with
 * a selection flag. The last group names defect type values. Per its own comment, ISHISTORY is 0
 * for no and 1 for yes.
 */
package kd.pmc.pmpd.common.consts.workpackage;

public final class WorkPackageDifferenceReportConsts {

    public final static String ENTITY = "pmpd_difference_report";

    public final static String ID = "id";

    // 工作id
    public final static String WORKPACKAGEID = "workpackageid";

    public final static String CUSTOMER_JOBCARDNO = "customer_jobcardno" ;

    /**
     * The constant is SUPPLEMENTARY_CODE, but its value "supplementarycode" has no underscore.
     */
    public final static String SUPPLEMENTARY_CODE = "supplementarycode" ;

    public final static String CUSTOMER_JOBCARDVERSION = "customer_jobcardversion" ;

    // 类型（重复/缺失）
    public final static String DIFFERENCETYPE = "differencetype";

    // 之前已有此差异单未处理 ： 0-否，1-是
    public final static String ISHISTORY = "ishistory";

    // 类型值
    public final static String TYPEVALUE = "typevalue";

    public final static String ENTRYENTITY = "entryentity";

    // 工作包ID
    public final static String ENTRY_WORKPACK = "entry_workpack";

    // 工作包分录ID
    public final static String WORKPACKENTRYID = "workpackentryid" ;

    public final static String SEQ = "seq" ;

    public final static String JOBCARD_ID = "jobcard_id" ;

    public final static String DIFFERENCEVERSION= "differenceversion" ;

    public final static String ISSELECT = "isselect" ;

    /****************缺陷类型***********************/

    public final static String DEFECT = "defect" ;

    // 多页不一致
    public final static String MULTI = "multi";

    // 不一致
    public final static String INCONFORMITY = "inconformity";

    /**
     * The defect type values have no underscores in their text, so NO_TOOL_INFO is stored as
     * "notoolinfo", and the same holds for the two keys after it.
     */
    public final static String NO_TOOL_INFO = "notoolinfo";

    public final static String NO_PANEL_HOURS = "nopanelhours";

    public final static String NO_PAGE_HOURS = "nopagehours";
}
