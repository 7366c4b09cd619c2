/*
 * String keys for the panel comparison table. It has an entity key, header keys for a manage id
 * and a project, an entry list key, and a sub-entry list key with panel definition, panel hours
 * and source columns.
 */
package kd.pmc.pmpd.common.consts.workpackage;

/**
 * 面板对照表
 */
public class PanelComparsionTableConsts {

    /**
     * The entity key is held in ENEITY, and the other constants name fields on that entity.
     */
    public final static String ENEITY="pmpd_panel_comparsion";

    public final static String MANAGEID="manageid";

    public final static String PROJECT_ID="project_id";

    public final static String SEQ="seq";

    public final static String ENTRYENTITY="entryentity";

    public final static String CUSTOMER_JOBCARDNO="customer_jobcardno";

    public final static String JOBCARD_ID="jobcard_id";

    public final static String SUBENTRYENTITY="subentryentity";

    public final static String PANELDEF_ID="paneldef_id";

    public final static String PANELHOURS="panelhours";

    public final static String SOURCE="source";
}
