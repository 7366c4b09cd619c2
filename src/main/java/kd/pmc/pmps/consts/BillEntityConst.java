/*
 * Holds entity keys for the platform user and organization records.
 */
package kd.pmc.pmps.consts;

public class BillEntityConst
{
    
    /**
     * 平台用户
     */
    public static final String BOS_USER = "bos_user";
    
    public static final String BOS_ORG = "bos_org";
    
}
