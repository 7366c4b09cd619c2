/*
 * Recomputes a resource plan row's on-site duration from its estimated arrival and departure
 * times.
 */
package kd.pmc.pmpd.common.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kd.bos.dataentity.entity.DynamicObject;
import kd.pmc.pmpd.common.enums.ConstructionUnitEnum;

public class ResourcePlanHelper {

    /**
     * 重新计算在场时长
     */
    public static void recalWorkHour(DynamicObject dynObj) {
        // Copies the estimated arrival and departure times into the planned fields before the
        // duration is derived. Both estimated dates must be set.
        dynObj.set("preapproachtime", dynObj.getDate("estiapproachtime"));
        dynObj.set("predeparttime", dynObj.getDate("estideparttime"));
        // 在场时长=（预计离场时刻-预计进场时刻）/施工单位
        long durationMillis = dynObj.getDate("estideparttime").getTime() - dynObj.getDate("estiapproachtime").getTime();
        DynamicObject unit = dynObj.getDynamicObject("constructionunit");
        // A missing unit, or a unit whose number matches no code, counts as DAY.
        ConstructionUnitEnum unitEnum = unit == null ? ConstructionUnitEnum.DAY : ConstructionUnitEnum.forValue(unit.getString("number"));
        // Divides milliseconds by the unit length and rounds up to whole units. For example, 25
        // hours is 90000000 ms, and 90000000 / 86400000 is about 1.04, which gives 2 days.
        BigDecimal divide = BigDecimal.valueOf(durationMillis).divide(unitEnum.getValue(), 0, RoundingMode.UP);
        dynObj.set("workrepaircycle", divide);
    }
}
