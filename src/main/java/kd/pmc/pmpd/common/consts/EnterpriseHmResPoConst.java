/*
 * Names the pmbd_enterprise_hm_res_po entity with its id and enable keys.
 */
package kd.pmc.pmpd.common.consts;

/**
 * @description 企业人力资源池
 */
public class EnterpriseHmResPoConst {
    public static final String ID = "id";
    public static final String PMBD_ENTERPRISE_HM_RES_PO = "pmbd_enterprise_hm_res_po";
    public static final String ENABLE = "enable";
}
