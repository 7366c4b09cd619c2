package kd.pmc.pmpd.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class ShiftSystemEnumTest {

    @Test
    void codesGiveShiftCountsAndUnknownCodesFallBackToOneShift() {
        assertSame(ShiftSystemEnum.TOW, ShiftSystemEnum.forValue("two"));
        assertEquals(new BigDecimal("3"), ShiftSystemEnum.forValue("three").getNumberValue());
        assertSame(ShiftSystemEnum.ONE, ShiftSystemEnum.forValue("four"));
        assertSame(ShiftSystemEnum.ONE, ShiftSystemEnum.forValue("TWO"));
        assertSame(ShiftSystemEnum.ONE, ShiftSystemEnum.forValue(null));
        assertEquals(BigDecimal.ONE, ShiftSystemEnum.forValue(null).getNumberValue());
    }
}
