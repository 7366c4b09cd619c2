/*
 * Keys for the project team bill: its form id, header fields, the team entry, the member sub-entry
 * inside it, dotted paths into these levels, a few keys without dots and one int. Paths join level
 * keys with dots. For example, ENTRY_SUBENTRY_ENTITY_ENTRY_ROLE_ID is entryentity, subentryentity,
 * role and id, so it reaches a role id from the header. Where a name suggests one depth and the
 * value another, the value decides which row the path starts from. All members are compile-time
 * constants, so callers see a changed value only after recompiling.
 */
package kd.pmc.pmpd.common.consts;

public class ProjectTeamConst {
    // 单据标识
    public static final String ID = "id";
    /**
     * Form key of the bill; ID above it is the primary-key property, not the form.
     */
    public static final String PMPD_PROJECTTEAM = "pmpd_projectteam";
    // 单据编号
    public static final String BILLNO = "billno";
    // 项目团队单据名称
    public static final String BILLNAME = "billname";
    // 所属项目
    public static final String PMPDPROJECT = "pmpdproject";
    // 所属项目ID
    public static final String PMPDPROJECT_ID = "pmpdproject.id";
    // 状态
    public static final String BILLSTATUS = "billstatus";
    // 团队分录
    public static final String ENTRY_ENTITY = "entryentity";
    // 团队分录ID
    public static final String ENTRY_ENTITY_ID = "entryentity.id";
    // 团队名称
    public static final String TEAMNAME = "teamname";
    // 团队分录 团队名称
    public static final String ENTRY_ENTITY_TEAMNAME = "entryentity.teamname";
    // 团队管理员
    public static final String TEAMADMINISTRATORS = "teamadministrators";
    // 团队人员分录
    public static final String SUBENTRY_ENTITY = "subentryentity";
    // 人员
    public static final String ENTERPRISEHMRESPO = "enterprisehmrespo";
    // 团队人员分录/人员名称
    public static final String ENTERPRISEHMRESPO_NAME = "enterprisehmrespo_name";
    // 团队人员分录/人员ID
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO = "subentryentity.enterprisehmrespo";
    /**
     * The value has no subentryentity prefix, so it is the person id path relative to a sub-entry
     * row. ENTRY_ENTITY_SUBENTRY_ENTITY_ENTERPRISEHMRESPO_ID gives the full path from the header.
     */
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO_ID = "enterprisehmrespo.id";
    // 团队分录/人员ID
    public static final String ENTRY_ENTITY_SUBENTRY_ENTITY_ENTERPRISEHMRESPO_ID = "entryentity.subentryentity.enterprisehmrespo.id";
    // 团队人员分录/人员编号
    public static final String SUBENTRY_ENTITY_ENTERPRISEHMRESPO_NUMBER = "enterprisehmrespo.number";
    // 角色
    public static final String ENTRY_ROLE = "role";
    // 角色
    public static final String ENTRY_ROLE_ID = "role.id";
    // 角色ID
    public static final String SUBENTRY_ENTITY_ENTRY_ROLE_ID = "subentryentity.role.id";
    // 角色
    public static final String SUBENTRY_ENTITY_ENTRY_ROLE = "subentryentity.role";
    // 团队分录这的角色ID
    public static final String ENTRY_SUBENTRY_ENTITY_ENTRY_ROLE_ID = "entryentity.subentryentity.role.id";
    // 团队分录这的角色
    public static final String ENTRY_SUBENTRY_ENTITY_ENTRY_ROLE = "entryentity.subentryentity.role";
    // 是否加入时填写团队
    public static final String ADDTEAMDATA = "addteamdata";
    // 是否加入时填写团队
    public static final String SUBENTRY_ENTITY_ADDTEAMDATA = "subentryentity.addteamdata";
    // 是否离开时填写团队
    public static final String LEAVETEAMDATA = "leaveteamdata";
    // 是否离开时填写团队
    public static final String SUBENTRY_ENTITY_LEAVETEAMDATA = "subentryentity.leaveteamdata";
    // 成员状态
    public static final String MEMBERSTATUS = "memberstatus";
    // 成员状态
    public static final String SUBENTRY_ENTITY_MEMBERSTATUS = "subentryentity.memberstatus";
    /**
     * Three-level path from the header, one level longer than SUBENTRY_ENTITY_MEMBERSTATUS, which
     * starts at a team entry row.
     */
    public static final String ENTRY_ENTITY_SUBENTRY_ENTITY_MEMBERSTATUS = "entryentity.subentryentity.memberstatus";
    // 是否主团队
    public static final String ISMAIN = "ismain";
    // 是否主团队
    public static final String SUBENTRY_ENTITY_ISMAIN = "subentryentity.ismain";
    /**
     * Same three-level pattern as the member status path, for ismain.
     */
    public static final String ENTRY_ENTITY_SUBENTRY_ENTITY_ISMAIN = "entryentity.subentryentity.ismain";
    // 团队沟通
    public static final String COMMUNICATE = "communicate";

    /**
     * Keys without dots, so they are not paths into the entry levels above.
     */
    public static final String KEY_BILLLISTAP = "billlistap";
    public static final String NEWENTRY = "newentry";
    public static final String NEWENTRYPEOPLE = "newentrypeople";
    /**
     * The only int and the only lowercase name in the class; 5000 is inlined into callers at
     * compile time.
     */
    public static final int count = 5000;
    //团队调整申请
    public static final String TEAMADJUSTMENT = "teamadjustment";
    //团队沟通按钮
    public static final String TEAMCOMMUNICATE = "teamcommunicate";
}
