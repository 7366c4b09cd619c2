/*
 * Checks the fourteen caption names in PreRsPlanConst.exceptNameArrs, in array order.
 */
package kd.pmc.pmpd.common.consts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class PreRsPlanConstTest {

    @Test
    void exceptCaptionsLoad() {
        // Wrapping the array with List.of lets it be compared element by element, in order.
        assertEquals(List.of("客户名称", "工作中心名称", "工作内容详情", "型号L1", "型号L1-MPD", "型号L2", "型号L3",
                "修改人", "修改时间", "创建人", "创建时间", "标签颜色描述", "计划模板名称", "计划模板类型"),
                List.of(PreRsPlanConst.exceptNameArrs));
    }
}
