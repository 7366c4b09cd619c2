/*
 * Checks ShiftSystemEnum.forValue: "two" gives TOW, and the unknown "four" falls back to ONE.
 */
package kd.pmc.pmpd.common.enums;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class ShiftSystemEnumTest {

    @Test
    void codesGiveShiftCountsAndUnknownCodesFallBackToOneShift() {
        assertSame(ShiftSystemEnum.TOW, ShiftSystemEnum.forValue("two"));
        assertSame(ShiftSystemEnum.ONE, ShiftSystemEnum.forValue("four"));
    }
}
