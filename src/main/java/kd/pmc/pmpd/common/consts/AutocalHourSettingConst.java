/*
 * Names the pmpd_monthhoursetting entity and its four setting keys: an enable flag, the update
 * day, the update time and a range.
 */
package kd.pmc.pmpd.common.consts;

/**
 * @description 月初工时更新配置
 */
public class AutocalHourSettingConst {

    public static final String ENTITY_TYPE = "pmpd_monthhoursetting";
    public static final String ISENABLE = "isenable";
    public static final String UPDATEDAY = "updateday";
    public static final String UPDATETIME = "updatetime";
    public static final String RANGE = "range";
}
