/*
 * String keys for the resource plan workbench, each one a compile-time constant that Java inlines
 * into callers.
 */
package kd.pmc.pmpd.common.consts;

/**
 * 资源计划工作台
 **/
public class ResourcePlanWorkBenchConst {

    public static final String CELLCLICKGTTREELIST = "cellClickGtTreeList";
    public static final String TO_PROJECT = "toProject";
    public static final String VIEW_RESOURCE_PLAN = "viewResourcePlan";
    public static final String DELETE_SIMU_RESOURCE = "deleteSimuResource";
    public static final String RESOURCE_PLAN_BREAKUP = "breakup";
    public static final String CLEAN_WORKCENTER = "cleanWorkCenter";

    /**
     * Contains spaces, so it differs from ResourcePlanConst.NOSETOTAIL, whose value is nosetotail.
     */
    public static final String NOSETOTAIL = "nose to tail";

}
