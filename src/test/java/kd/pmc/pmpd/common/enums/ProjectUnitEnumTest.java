/*
 * Checks ProjectUnitEnum lookup by code and the localized names of ProjectUnitEnum and
 * ProjectTeamEnum.
 */
package kd.pmc.pmpd.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** Code lookups and localized names of the units and team states. */
class ProjectUnitEnumTest {

    @Test
    void codesFindUnitsAndNamesAreLocalized() {
        assertSame(ProjectUnitEnum.YEAR, ProjectUnitEnum.getEnumByValue("1"));
        assertEquals("月", ProjectUnitEnum.getEnumByValue("2").getName());
        // Unlike ConstructionUnitEnum.forValue, getEnumByValue returns null for an unknown code.
        assertNull(ProjectUnitEnum.getEnumByValue("5"));

        assertEquals("审核", ProjectTeamEnum.AUDIT.getName());
    }
}
