/*
 * Names the keys of the follow-up strategy model entity. Its header fields include master-data
 * keys such as masterid, createorg, useorg and ctrlstrategy, along with a follow-up period. The
 * follow-up plan entry is reached through SUB_ENTITY. Each plan row pairs a follow-up item with
 * the opportunity stage it applies to, the person doing the follow-up and a follow-up count.
 * HEADER_ORG and HEADER_USEORG share one description but hold different keys, "org" and "useorg",
 * so code must pick the one matching the field it reads.
 */
package kd.pmc.pmps.consts;

/**
 * HEADER_ID and ENTRYENTITY_ID are both "id". The prefix only records whether a key is meant for
 * the model header or for a plan row; the value itself does not tell them apart.
 */
public class BusinessfollowModelConst
{
    
    /**
     * 商机跟进策略模型
     */
    public static final String ENTITY = "pmps_businessfollow";
    
    /**
     * 策略模型-id
     */
    public static final String HEADER_ID = "id";
    
    /**
     * 策略模型-编号
     */
    public static final String HEADER_NUMBER = "number";
    
    /**
     * 策略模型-名称
     */
    public static final String HEADER_NAME = "name";
    
    /**
     * 策略模型-状态
     */
    public static final String HEADER_STATUS = "status";
    
    /**
     * 策略模型-创建人
     */
    public static final String HEADER_CREATOR = "creator";
    
    /**
     * 策略模型-修改人
     */
    public static final String HEADER_MODIFIER = "modifier";
    
    /**
     * 策略模型-禁用状态
     */
    public static final String HEADER_ENABLE = "enable";
    
    /**
     * 策略模型-创建时间
     */
    public static final String HEADER_CREATETIME = "createtime";
    
    /**
     * 策略模型-修改时间
     */
    public static final String HEADER_MODIFYTIME = "modifytime";
    
    /**
     * 策略模型-主数据内码
     */
    public static final String HEADER_MASTERID = "masterid";
    
    /**
     * 策略模型-创建组织
     */
    public static final String HEADER_CREATEORG = "createorg";
    
    /**
     * 策略模型-使用组织
     */
    public static final String HEADER_ORG = "org";

    /**
     * 策略模型-使用组织
     */
    public static final String HEADER_USEORG = "useorg";
    
    /**
     * 策略模型-控制策略
     */
    public static final String HEADER_CTRLSTRATEGY = "ctrlstrategy";
    
    /**
     * 策略模型-跟踪周期
     */
    public static final String HEADER_FOLLOWUPPERIOD = "followupperiod";

    /**
     * 策略模型-跟踪计划
     */
    public static final String SUB_ENTITY = "entryentity";
    
    /**
     * 跟踪计划-id
     */
    public static final String ENTRYENTITY_ID = "id";
    
    /**
     * 跟踪计划-序号
     */
    public static final String ENTRYENTITY_SEQ = "seq";
    
    /**
     * 跟踪计划-跟踪事务
     */
    public static final String ENTRYENTITY_FOLLOWUPCONTENT = "followupcontent";
    
    /**
     * 跟踪计划-作用商机阶段
     */
    public static final String ENTRYENTITY_BUSINESSSTAGE = "businessstage";
    
    /**
     * 跟踪计划-跟踪人员
     */
    public static final String ENTRYENTITY_FOLLOWUSER = "followuser";
    
    /**
     * 跟踪计划-跟踪次数
     */
    public static final String ENTRYENTITY_FOLLOWUPCOUNT = "followupcount";
    
}
