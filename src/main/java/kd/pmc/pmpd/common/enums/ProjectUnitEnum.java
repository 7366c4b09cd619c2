/*
 * Pairs each project time unit with a localized label and a code from "1" to "4". getEnumByValue
 * turns a stored code back into its constant.
 */
package kd.pmc.pmpd.common.enums;

import java.util.Optional;

/**
 * 项目单位枚举
 */
public enum ProjectUnitEnum {
    /**
     * These codes are not the "10" to "40" codes that ConstructionUnitEnum uses for the same
     * units.
     */
    YEAR(new MultiLangEnumBridge("年", "ProjectUnitEnum_0", "mmc-pmpd-common"), "1"),
    MONTH(new MultiLangEnumBridge("月", "ProjectUnitEnum_1", "mmc-pmpd-common"), "2"),
    DAY(new MultiLangEnumBridge("日", "ProjectUnitEnum_2", "mmc-pmpd-common"), "3"),
    HOUR(new MultiLangEnumBridge("时", "ProjectUnitEnum_3", "mmc-pmpd-common"), "4");

    private MultiLangEnumBridge name;
    private String value;

    ProjectUnitEnum(MultiLangEnumBridge name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name.loadKDString();
    }

    public String getValue() {
        return value;
    }

    /**
     * Finds the constant whose code equals the argument.
     */
    public static ProjectUnitEnum getEnumByValue(String value) {
        Optional<ProjectUnitEnum> matched = EnumUtil.getEnumObject(ProjectUnitEnum.class, e -> e.getValue().equals(value));
        // Returns null when nothing matches, null input included, so callers must check before
        // use.
        return matched.isPresent() ? matched.get() : null;
    }
}
