/*
 * Collects the string keys of the opportunity follow-up bill: the entity key itself, its header
 * fields and the fields of its follow-up record entry. Header keys carry the HEADER_ prefix, and
 * entry-row keys carry the ENTRYENTITY_ prefix. ENTRY_ENTITY names the entry collection that holds
 * those rows. HEADER_ID and ENTRYENTITY_ID both hold "id", so whether a read targets the bill or a
 * row depends on where the key is applied, not on the value.
 */
package kd.pmc.pmps.consts;

/**
 * Every field is a public static final String initialised with a literal, so each is a
 * compile-time constant that Java inlines into the classes using it; changing a value means
 * recompiling all of them.
 */
public class BisfollowupConst
{
    
    /**
     * 商机跟踪单
     */
    public static final String ENTITY = "pmps_bisfollowup";
    
    /**
     * id
     */
    public static final String HEADER_ID = "id";
    
    /**
     * 单据编号
     */
    public static final String HEADER_BILLNO = "billno";
    
    /**
     * 单据状态
     */
    public static final String HEADER_BILLSTATUS = "billstatus";
    
    /**
     * 创建人
     */
    public static final String HEADER_CREATOR = "creator";
    
    /**
     * 修改人
     */
    public static final String HEADER_MODIFIER = "modifier";
    
    /**
     * 审核人
     */
    public static final String HEADER_AUDITOR = "auditor";
    
    /**
     * 审核日期
     */
    public static final String HEADER_AUDITDATE = "auditdate";
    
    /**
     * 修改时间
     */
    public static final String HEADER_MODIFYTIME = "modifytime";
    
    /**
     * 创建时间
     */
    public static final String HEADER_CREATETIME = "createtime";
    
    /**
     * 所属组织
     */
    public static final String HEADER_ORG = "org";
    
    /**
     * 关联商机编号
     */
    public static final String HEADER_BUSINESSNO = "businessno";

    /**
     * 商机跟踪记录
     */
    public static final String ENTRY_ENTITY = "entryentity";
    
    /**
     * 商机跟踪记录 - id
     */
    public static final String ENTRYENTITY_ID = "id";
    
    /**
     * 商机跟踪记录 - 序号
     */
    public static final String ENTRYENTITY_SEQ = "seq";
    
    /**
     * 商机跟踪记录 - 商机环节
     */
    public static final String ENTRYENTITY_BUSINESSJD = "businessjd";
    
    /**
     * 商机跟踪记录 - 跟踪日期
     */
    public static final String ENTRYENTITY_PLANDATE = "plandate";
    
    /**
     * 商机跟踪记录 - 实际跟踪日期
     */
    public static final String ENTRYENTITY_ACTUALDATE = "actualdate";
    
    /**
     * 商机跟踪记录 - 跟踪内容
     */
    public static final String ENTRYENTITY_ACCORDINGCONTENT = "accordingcontent";
    
    /**
     * 商机跟踪记录 - 跟踪人
     */
    public static final String ENTRYENTITY_ACCORDINGPERSON = "accordingperson";

    /**
     * 商机跟踪记录 - 分析结果
     */
    public static final String ENTRYENTITY_ANALYSISDATE = "analysisdate";
    
}
