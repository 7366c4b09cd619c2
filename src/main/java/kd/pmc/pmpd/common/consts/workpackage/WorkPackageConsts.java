/*
 * Shared string keys for work packages. The top-level constants name header fields, entry-list
 * columns and common creator and modifier fields. The two nested classes add the keys that belong
 * only to the contract work package or only to the execute work package. So the full key set for
 * one kind of package is the outer constants plus those of one nested class. Each nested class has
 * its own ENTITY and LAYOUT values.
 */
package kd.pmc.pmpd.common.consts.workpackage;

/**
 * 工作包常量
 **/
public final class WorkPackageConsts {
    /**
     * ID and the keys down to CONTRACTNO are header keys. The entry list key and its columns
     * follow the ENTRYENTITY marker below.
     */
    public final static String ID = "id";

    // 单据编号
    public final static String BILLNO = "billno";

    // 工作包名称
    public final static String NAME = "name";

    // 类型（标准/非标准）
    public final static String TYPE = "type";

    // 版本
    public final static String VERSION = "version";

    // 补充
    public final static String SUPPLEMENT = "supplement";

    // ORG_ID
    public final static String ORG_ID = "org_id";

    // 单据状态
    public final static String BILLSTATUS = "billstatus";

    // 客户维修方案id
    public final static String MANAGEID = "manageid";

    // 合同主表id
    public final static String CONTRACTID = "contractid";

    // 合同号
    public final static String CONTRACTNO = "contractno";

    /*******************工作包或执行工作包分录**************************/
    public final static String ENTRYENTITY = "entryentity";

    /**
     * SEQ and the keys after it up to PAGINATION are columns of the ENTRYENTITY list.
     */
    public final static String SEQ = "seq";

    // 工卡id
    public final static String JOBID = "jobid";

    // 工卡号
    public final static String JOBNO = "jobno";

    // 客户工卡号
    public final static String CUSTOMER_JOBCARDNO = "customer_jobcardno";

    // 工卡版本（客户提供的版本）
    public final static String CUSTOMER_JOBCARDVERSION = "customer_jobcardversion";

    /**
     * JOBCARD and JOBCARD_ID follow the pattern of a base key plus the same text with "_id"
     * appended.
     */
    public final static String JOBCARD_ID = "jobcard_id";

    public final static String JOBCARD = "jobcard";

    /**
     * The value is the same text as VersionDifferenceReportConsts.CUSTOMER_JOBCARDSTATUS.
     */
    public final static String CUSTOMER_JOBCARDSTATUS = "customer_jobcardstatus";

    // 工卡标题
    public final static String JOBCARDTITLE = "jobcardtitle";

    // 工作分类
    public final static String WORKCATEGORY_ID = "workcategory_id";

    // 程序号
    public final static String PROGRAMNO = "programno";

    // 辅助码
    public final static String AUXILIARYCODE = "auxiliarycode";

    // 是否涉及分页
    public final static String ISMULTIPAGE = "ismultipage";

    // 分页号
    public final static String PAGINATION = "pagination";

    /*******************公共字段**************************/
    public final static String FIELD_SOURCE = "fieldsource";

    /**
     * The entry-level creator and modifier keys carry an entry_ prefix. This keeps their text
     * apart from CREATOR_ID and MODIFIER_ID below, which have no prefix.
     */
    public final static String ENTRY_CREATOR_ID = "entry_creator_id";

    public final static String ENTRY_MODIFIER_ID = "entry_modifier_id";

    public final static String ENTRY_MODIFYTIME = "entry_modifytime";

    public final static String CREATOR_ID = "creator_id";

    public final static String MODIFIER_ID = "modifier_id";

    // 初始化的工卡号
    public final static String INITJOBNO = "initjobno";

    /*******************工作包**************************/
    public final static class ContractWorkPackageConsts {
        /**
         * Entity and layout keys for the contract work package. The other keys in this nested
         * class add to the outer WorkPackageConsts keys.
         */
        public final static String ENTITY = "pmpd_contract_workpack";

        public final static String LAYOUT = "pmpd_contract_work_layout";

        // 工卡所在的合同id
        public final static String JABCARD_CONTRACTID = "jabcard_contractid";

        // 工卡所在的合同
        public final static String JABCARD_CONTRACTNO = "jabcard_contractno";

        // 是否合同工作包
        public final static String ISCONTRACTWORKPACK = "iscontractworkpack";

        // 程序工时
        public final static String PROGRAMHOURS = "programhours";

        // 工卡工时
        public final static String WORKCARDHOURS = "workcardhours";
    }

    /*******************执行工作包**************************/
    public final static class ExecuteWorkPackageConsts {
        /**
         * Entity and layout keys for the execute work package. The entity text differs from
         * ExecuteWorkPackageManageConsts.ENTITY, which is "pmpd_exec_workpack_manage".
         */
        public final static String ENTITY = "pmpd_exec_workpack";

        public final static String LAYOUT = "pmpd_exec_workpack_layout";

        // 项目id
        public final static String PROJECT_ID = "project_id";

        // 项目
        public final static String PROJECT = "project";

        // 检查类型id
        public final static String CHECKTYPE_ID = "checktype_id";

        // 工作范围id
        public final static String WORKSCOPE_ID = "workscope_id";

        // 检查类型
        public final static String CHECKTYPE = "checktype";

        // 工作范围
        public final static String WORKSCOPE = "workscope";

        // 来源单据
        public final static String SOURCE = "source";

        // 首次执行
        public final static String ISFIRSTEXECUTE = "isfirstexecute";

        // 交外场
        public final static String OUTSOURCE = "outsource";

        // 风险工卡
        public final static String RISKJOBCARD = "riskjobcard";

        // 优先级（排产提供 手动选择）
        public final static String PRIORITY = "priority";

        // 重大工作
        public final static String MAJORWORK = "majorwork";

        // 是否有效数据（每个数据包的所有工卡是否已经执行完成，且检查完成）
        public final static String DATASTATUS = "datastatus";

        // 中转流水号
        public final static String SEQUENCENUMBER = "sequencenumber";

        // 平板工作包范围
        public final static String WORKORDER_RANGE = "workorder_range";

        // 任务订单信息
        public final static String WORKORDER_SIZE = "workorder_size";
    }
}
