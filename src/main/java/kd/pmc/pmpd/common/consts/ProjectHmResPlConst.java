/*
 * Names the form key of the project human-resource demand bill and the paths into its entry and
 * sub-entry rows, all as compile-time String constants that Java copies into callers.
 */
package kd.pmc.pmpd.common.consts;

/**
 * @Description 项目人力需求常量
 */
public class ProjectHmResPlConst {

    public static final String ID = "id";

    /**单据类型*/
    public static final String PMBD_PROJECT_HM_RES_PL = "pmbd_project_hm_res_pl1";
    public static final String PMBDPRODUCT = "pmbdproduct";
    public static final String BILLSTATUS = "billstatus";
    public static final String ENTRY_ENTITY = "entryentity";
    public static final String SUBENTRY_ENTITY = "entryentity.subentryentity";
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO = "enterprisehmrespo";
    /**
     * Full path from the header, equal to SUBENTRY_ENTITY, a dot,
     * SUBENTRY_ENTITY_ENTERPRISEHMRESPO, then .id.
     */
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO_ID = "entryentity.subentryentity.enterprisehmrespo.id";

}
