/*
 * Pairs each team or document state with a localized label and a one-letter code.
 */
package kd.pmc.pmpd.common.enums;

public enum ProjectTeamEnum {

    /**
     * Codes repeat across two groups: ADD/LEAVE use A/B and SAVE/SUBMIT/AUDIT use A/B/C. A code
     * alone therefore does not identify one constant.
     */
    ADD(new MultiLangEnumBridge("已加入", "ProjectTeamEnum_0", "mmc-pmpd-common"), "A"),
    LEAVE(new MultiLangEnumBridge("已离开", "ProjectTeamEnum_1", "mmc-pmpd-common"), "B"),
    SAVE(new MultiLangEnumBridge("暂存", "ProjectTeamEnum_2", "mmc-pmpd-common"), "A"),
    SUBMIT(new MultiLangEnumBridge("提交", "ProjectTeamEnum_3", "mmc-pmpd-common"), "B"),
    AUDIT(new MultiLangEnumBridge("审核", "ProjectTeamEnum_4", "mmc-pmpd-common"), "C");

    private MultiLangEnumBridge name;
    private String value;

    ProjectTeamEnum(MultiLangEnumBridge name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Loads the label through the bridge on each call, so it follows the current language.
     */
    public String getName() {
        return name.loadKDString();
    }

    public String getValue() {
        return value;
    }
}
