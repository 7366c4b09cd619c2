/*
 * Keys for the project team adjustment application form: its form id, header fields naming the
 * team and project, the team-member and add-member entries with their person, main-team and role
 * fields, and the keys of its row and save buttons. Being compile-time constants, changed values
 * reach callers only after they are recompiled.
 */
package kd.pmc.pmpd.common.consts;

/**
 * 项目团队调整申请常量
 */
public class ProjectTeamAdjustmentConst {

    //单据标识
    public static final String FORMID = "pmpd_projectteam_adjm";
    //单据id
    public static final String ID = "id";
    //项目团队主数据id
    public static final String TEAMID = "teamId";
    //项目团队单据编号
    public static final String TEAMBILLNO = "teambillno";
    //项目团队名称
    public static final String TEAMBILLNAME = "teambillname";
    //所属项目
    public static final String PMPDPROJECT = "pmpdproject";
    //团队名称
    public static final String TEAMNAME = "teamname";
    //团队成员
    public static final String ENTRY_ENTITY = "entryentity";
    //申请新增人员
    public static final String ADD_ENTRY_ENTITY = "addentryentity";
    //人员
    public static final String ENTERPRISEHMRESPO = "enterprisehmrespo";
    //可申请人员
    public static final String ADDNAME = "addname";
    /**
     * Appending .id to a reference key reads the referenced record's id rather than the whole
     * record, here for addname.
     */
    public static final String ADDNAME_ID = "addname.id";
    //是否主团队
    public static final String ISMAIN = "ismain";
    //角色
    public static final String ROLE = "role";
    /**
     * Built the same way from role, so renaming ROLE means changing this value too.
     */
    public static final String ROLE_ID = "role.id";

    //按钮-行增加
    public static final String BTN_ADDNODE = "addnode";
    //按钮-行删除
    public static final String BTN_DELNODE = "delnode";
    //按钮-保存
    public static final String BTN_SAVE = "save";
    //按钮栏-保存
    public static final String BAR_SAVE = "bar_save";
}
