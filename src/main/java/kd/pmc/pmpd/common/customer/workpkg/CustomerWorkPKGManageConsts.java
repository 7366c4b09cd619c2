/*
 * String keys for the customer work package management ledger. There are a few header keys, then
 * two parallel groups of field keys: one prefixed "of" under the customer work package comment,
 * and one prefixed "ex" under the maintenance form comment. Each group repeats the field names of
 * CustomerWorkPKGDetailsConsts with its prefix, so the same detail field has a distinct key in
 * each group. The two groups list their fields in the same order.
 */
package kd.pmc.pmpd.common.customer.workpkg;

/**
 * Description 客户工作包管理 台账
 *
 */
public class CustomerWorkPKGManageConsts {
    /**
     * ID and BILLNO are header keys, not part of either prefixed group.
     */
    public final static String ID = "id";
    public final static String BILLNO = "billno";
    
    /**
     * CUSTOMER, YEAR and DESC are also header keys. DESC has the same text "desc" as
     * CustomerWorkPKGDetailsConsts.DESC, while the groups use "ofdesc" and "exdesc".
     */
    public final static String CUSTOMER = "customer";
    
    public final static String YEAR = "year";
    
    public final static String DESC = "desc";
    
    /**
     * 客户工作包
     */
    public final static String OFMAINTENEQUIPMODEL = "ofmaintenequipmodel";
  
    public final static String OFMATERIALMTCINFO = "ofmaterialmtcinfo";
    
    public final static String OFINSPECTION = "ofinspection";
    
    public final static String OFWORKCONTENT = "ofworkcontent";
    
    public final static String OFESTIMATESTARTDATE = "ofestimatestartdate";
    
    public final static String OFWORKPKGNAME = "ofworkpkgname";
    
    public final static String OFGETWORKPKGDATE = "ofgetworkpkgdate";
    
    public final static String OFDESC = "ofdesc";

    public final static String OFWORKPKGTYPE = "ofworkpkgtype";
    
    public final static String OFWKPKGMAID = "ofwkpkgmaid";
    
    public final static String OFBILLSTATUS = "ofbillstatus";
    
    public final static String OFMODIFIER = "ofmodifier";
    
    public final static String OFAUDITDATE = "ofauditdate";
    
    public final static String OFCREATEDATE = "ofcreatedate";
    
    /**
     * The value text is "ofcreater", ending in -er, while the constant name ends in -or. EXCREATOR
     * below has the same pattern with "excreater".
     */
    public final static String OFCREATOR = "ofcreater";
    
    public final static String OFMODIFYDATE = "ofmodifydate";
    
    public final static String OFAUDITOR = "ofauditor";
    
    /**
     * This is the last key of the of group. The ex group below starts over with the same fields in
     * the same order.
     */
    public final static String OFWKPKGDEID = "ofwkpkgdeid";
    
    /**
     * 客户工作包维护表单
     */
    public final static String EXMAINTENEQUIPMODEL = "exmaintenequipmodel";
    
    public final static String EXMATERIALMTCINFO = "exmaterialmtcinfo";
    
    public final static String EXINSPECTION = "exinspection";
    
    public final static String EXWORKCONTENT = "exworkcontent";
    
    public final static String EXESTIMATESTARTDATE = "exestimatestartdate";
    
    public final static String EXWORKPKGNAME = "exworkpkgname";
    
    public final static String EXGETWORKPKGDATE = "exgetworkpkgdate";
    
    public final static String EXDESC = "exdesc";

    public final static String EXWORKPKGTYPE = "exworkpkgtype";
    
    public final static String EXWKPKGMAID = "exwkpkgmaid";
    
    public final static String EXBILLSTATUS = "exbillstatus";
    
    public final static String EXMODIFIER = "exmodifier";
    
    public final static String EXAUDITDATE = "exauditdate";
    
    public final static String EXCREATEDATE = "excreatedate";
    
    public final static String EXCREATOR = "excreater";
    
    public final static String EXMODIFYDATE = "exmodifydate";
    
    public final static String EXAUDITOR = "exauditor";
    
    /**
     * EXWKPKGDEID closes the ex group, and its value lines up with OFWKPKGDEID in the of group.
     */
    public final static String EXWKPKGDEID = "exwkpkgdeid";
}
