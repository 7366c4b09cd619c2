/*
 * Checks ConstructionUnitEnum.forValue: a known code gives its BigDecimal value, and an unknown
 * code gives DAY.
 */
package kd.pmc.pmpd.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class ConstructionUnitEnumTest {

    @Test
    void codesGiveMillisecondsPerUnitAndUnknownCodesFallBackToDay() {
        assertEquals(new BigDecimal("31536000000"), ConstructionUnitEnum.forValue("10").getValue());
        assertSame(ConstructionUnitEnum.DAY, ConstructionUnitEnum.forValue("50"));
    }
}
