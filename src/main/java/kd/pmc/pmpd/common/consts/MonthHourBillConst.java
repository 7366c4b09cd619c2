/*
 * Three BAR_ keys for the month-start hour bill: automatic calculation settings, last month and
 * current month.
 */
package kd.pmc.pmpd.common.consts;

/**
 * @description 月初工时界面常量
 */
public class MonthHourBillConst {


    public static final String BAR_AUTOCALSET = "autocalset";

    public static final String BAR_LASTMONTH = "lastmonth";

    public static final String BAR_CURMONTH = "curmonth";
}
