/*
 * Maps a shift-system code ("one", "two", "three") to the number of shifts as a BigDecimal, so a
 * code can be used directly in arithmetic.
 */
package kd.pmc.pmpd.common.enums;

import java.math.BigDecimal;

import kd.bos.dataentity.utils.StringUtils;

/**
 * 运行班次-运行班制
 **/
public enum ShiftSystemEnum {

    ONE("one", BigDecimal.ONE),
    TOW("two", new BigDecimal("2")),
    THREDD("three", new BigDecimal("3"));

    private final String value;
    private final BigDecimal numberValue;

    ShiftSystemEnum(String value, BigDecimal numberValue) {
        this.value = value;
        this.numberValue = numberValue;
    }

    public String getValue() {
        return value;
    }

    public BigDecimal getNumberValue() {
        return numberValue;
    }

    /**
     * Matches by code.
     */
    public static ShiftSystemEnum forValue(String value) {
        for (ShiftSystemEnum shiftSystemEnum : ShiftSystemEnum.values()) {
            if (StringUtils.equals(value, shiftSystemEnum.getValue())) {
                return shiftSystemEnum;
            }
        }
        // An unknown code falls back to ONE, a single shift.
        return ONE;
    }

}
