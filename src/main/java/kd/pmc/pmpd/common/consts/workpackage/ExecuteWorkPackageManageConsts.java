/*
 * Holds the string keys for the execute work package management ledger: one entity key, header
 * field keys, and keys for three entry lists of job cards plus one entry list for customer work
 * packages. Several keys come in pairs where one value is the other with "_id" appended, such as
 * CUSTOMER and CUSTOMER_ID, so a field and its identifier column each have their own key. All
 * members are public static final String literals, so they are compile-time constants.
 */
package kd.pmc.pmpd.common.consts.workpackage;

/**
 * 执行工作包管理台账
 **/
public final class ExecuteWorkPackageManageConsts {

    /**
     * ENTITY names the form itself, and the other values name fields within it. Every value is
     * matched as exact text, so a change in case or spelling gives a different key.
     */
    public final static String ENTITY = "pmpd_exec_workpack_manage";

    public final static String ID = "id";

    public final static String SEQ = "seq";

    public final static String BILLSTATUS = "billstatus";

    public final static String CUSTOMER_ID = "customer_id";

    public final static String CUSTOMER = "customer";

    public final static String EXECUTEORG = "executeorg";

    public final static String EXECUTEORG_ID = "executeorg_id";

    public final static String EQUIPMENTTYPE_ID = "equipmenttype_id";

    public final static String EQUIPMENTTYPE = "equipmenttype";

    public final static String EQUIPMENT_ID = "equipment_id";

    public final static String MAINTENANCEMODEL = "maintenancemodel";

    public final static String MAINTENANCEMODEL_ID = "maintenancemodel_id";

    public final static String EQUIPMENT = "equipment";

    // 分录-下发客户工作包信息
    public final static String CUSTOMER_WORKPKG_MANAGE = "customer_workpkg_manage";

    // 客户工作包管理表id
    public final static String CUSTOMER_WORKPKGMANAGEID = "customer_workpkgmanageid";

    // 分录-面板
    public final static String ENTRY_PANEL_JOBCARD = "entry_panel_jobcard";

    /**
     * The keys from here through PANEL_WORKHOURS share the panel_ prefix, matching the
     * ENTRY_PANEL_JOBCARD entry declared just above.
     */
    public final static String PANEL_PROJECT = "panel_project";

    public final static String PANEL_JOBID = "panel_jobid";

    public final static String PANEL_PROJECT_ID = "panel_project_id";
    public final static String PANEL_JOBCARD = "panel_jobcard";
    public final static String PANEL_JOBCARD_ID = "panel_jobcard_id";

    public final static String PANEL_WORKHOURS = "panel_workhours";

    // 分录-内部工卡
    public final static String ENTRY_INTERNAL_JOBCARD = "entry_internal_jobcard";

    /**
     * The keys up to INTERNAL_PAGINATION carry the internal_ prefix that goes with
     * ENTRY_INTERNAL_JOBCARD above.
     */
    public final static String INTERNAL_PROJECT_ID = "internal_project_id";

    public final static String INTERNAL_JOBCARD_ID = "internal_jobcard_id";

    public final static String INTERNAL_JOBID = "internal_jobid";

    public final static String INTERNAL_PAGINATION = "internal_pagination";

    // 分录-非例行工卡
    public final static String ENTRY_NONROUTINE_JOBCARD = "entry_nonroutine_jobcard";

    /**
     * The check type and work scope keys have no entry prefix. Their text is the same as the
     * matching keys in WorkPackageConsts.ExecuteWorkPackageConsts.
     */
    public final static String CHECKTYPE_ID = "checktype_id";

    public final static String WORKSCOPE_ID = "workscope_id";

    public final static String CHECKTYPE = "checktype";

    public final static String WORKSCOPE = "workscope";

    // 预计进厂时间
    public final static String ESTIMATEDENTRYTIME = "estimatedentrytime";
}
