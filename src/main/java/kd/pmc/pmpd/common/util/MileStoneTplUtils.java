package kd.pmc.pmpd.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

import org.apache.commons.lang3.time.DateUtils;

/**
 * 里程碑模板工具类
 */
public class MileStoneTplUtils {

    /**
     * 按进场时间计算里程碑模板各节点的开始时间
     * Each row of the template's treeentryentity begins its percent share of the repair cycle's
     * days after the approach time, rounded half up to whole days: 50 percent of 9 days is 5 days.
     * The result is keyed by the row id.
     */
    public static Map<Long, TimeResult> calTplTime(DynamicObject template, Date approachTime, BigDecimal repairCycleDay) {
        Map<Long, TimeResult> result = new HashMap<>(16);
        BigDecimal cycleDays = repairCycleDay == null ? BigDecimal.ZERO : repairCycleDay;
        for (DynamicObject node : template.getDynamicObjectCollection("treeentryentity")) {
            int days = cycleDays.multiply(node.getBigDecimal("percent"))
                    .divide(BigDecimal.valueOf(100), 0, RoundingMode.HALF_UP).intValue();
            result.put(node.getLong("id"), new TimeResult(DateUtils.addDays(approachTime, days)));
        }
        return result;
    }
}
