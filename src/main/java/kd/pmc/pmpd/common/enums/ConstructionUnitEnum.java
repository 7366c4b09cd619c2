/*
 * Maps construction unit codes "10" to "40" to the length of one unit in milliseconds: a year as
 * 365 days, a month as 30 days, then a day and an hour. ResourcePlanHelper divides a duration by
 * these values.
 */
package kd.pmc.pmpd.common.enums;

import java.math.BigDecimal;

/**
 * 施工计划 - 施工单位
 * **/
public enum ConstructionUnitEnum {

    YEAR("10", new BigDecimal("31536000000")),
    MONTH("20", new BigDecimal("2592000000")),
    DAY("30", new BigDecimal("86400000")),
    HOUR("40", new BigDecimal("3600000"));

    private final String name;
    private final BigDecimal value;

    ConstructionUnitEnum(String name, BigDecimal value) {
        this.name = name;
        this.value = value;
    }

    /***
     * 通过输入的单位获取对应的枚举
     * **/
    public static ConstructionUnitEnum forValue(String unit) {
        for (ConstructionUnitEnum constructionUnitEnum : ConstructionUnitEnum.values()) {
            if (constructionUnitEnum.name.equals(unit)) {
                return constructionUnitEnum;
            }
        }
        // Any code that matches no constant, null included, falls back to DAY.
        return DAY;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getValue() {
        return value;
    }

}
