/*
 * String keys for the customer work package details form: identifier, descriptive fields, bill
 * status and audit fields. Most of these plain names appear again in CustomerWorkPKGManageConsts,
 * once with an "of" prefix and once with an "ex" prefix. For example, "maintenequipmodel" appears
 * there as "ofmaintenequipmodel" and "exmaintenequipmodel".
 */
package kd.pmc.pmpd.common.customer.workpkg;

public class CustomerWorkPKGDetailsConsts {
    public final static String ID = "id";
    
    public final static String MAINTENEQUIPMODEL = "maintenequipmodel";
    
    public final static String MATERIALMTCINFO = "materialmtcinfo";
    
    public final static String INSPECTION = "inspection";
    
    public final static String WORKCONTENT = "workcontent";
    
    public final static String ESTIMATESTARTDATE = "estimatestartdate";
    
    public final static String WORKPKGNAME = "workpkgname";
    
    public final static String GETWORKPKGDATE = "getworkpkgdate";
    
    public final static String DESC = "desc";

    public final static String WORKPKGTYPE = "workpkgtype";
    
    public final static String WKPKGMAID = "wkpkgmaid";
    
    public final static String BILLSTATUS = "billstatus";
    
    public final static String MODIFIER = "modifier";
    
    public final static String AUDITDATE = "auditdate";
    
    public final static String CREATETIME = "createtime";
    
    public final static String CREATOR = "creator";
    
    public final static String MODIFYTIME = "modifytime";
    
    public final static String AUDITOR = "auditor";
    
    /**
     * Some keys here have no prefixed twin of the same text in CustomerWorkPKGManageConsts. These
     * are ENTRYID, CREATETIME, MODIFYTIME and CREATOR ("creator"). The manage class uses
     * wkpkgdeid, createdate, modifydate and creater instead.
     */
    public final static String ENTRYID = "entryid";
}
