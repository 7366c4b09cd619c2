package kd.pmc.pmpd.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** J8: code lookups and localized names of the units, team states and low-dosage keys. */
class ProjectUnitEnumTest {

    @Test
    void codesFindUnitsAndNamesAreLocalized() {
        assertSame(ProjectUnitEnum.YEAR, ProjectUnitEnum.getEnumByValue("1"));
        assertSame(ProjectUnitEnum.HOUR, ProjectUnitEnum.getEnumByValue("4"));
        assertEquals("月", ProjectUnitEnum.getEnumByValue("2").getName());
        assertNull(ProjectUnitEnum.getEnumByValue("5"));
        assertNull(ProjectUnitEnum.getEnumByValue(null));

        assertEquals("审核", ProjectTeamEnum.AUDIT.getName());
        assertEquals("C", ProjectTeamEnum.AUDIT.getValue());

        assertSame(LowDosageConfigEnums.filter_tag, LowDosageConfigEnums.valueOf("filter_tag"));
        assertEquals("entryentity", LowDosageConfigEnums.entryentity.name());
    }
}
