/*
 * Toolbar button keys for the customer work package management page, in two parallel sets of six.
 * One set contains "of" and the other "ex". Each set has new entry, save, submit, audit, unaudit
 * and delete entry.
 */
package kd.pmc.pmpd.common.customer.workpkg;

public class CustomerWorkPKGManageBarConsts {
    // 工具栏按钮
    public final static String BAR_NEWOFENTRY = "newofentry";
    public final static String BAR_OFSAVE = "ofsave";
    public final static String BAR_OFSUBMIT = "ofsubmit";
    public final static String BAR_OFAUDIT = "ofaudit";
    public final static String BAR_OFUNAUDIT = "ofunaudit";
    public final static String BAR_DELETEOFENTRY = "deleteofentry";
    
    
    /**
     * The ex set repeats the six actions of the set above in the same order, with ex in place of
     * of.
     */
    public final static String BAR_NEWEXENTRY = "newexentry";
    public final static String BAR_EXSAVE = "exsave";
    public final static String BAR_EXSUBMIT = "exsubmit";
    public final static String BAR_EXAUDIT = "exaudit";
    public final static String BAR_EXUNAUDIT = "exunaudit";
    public final static String BAR_DELETEEXENTRY = "deleteexentry";
}
