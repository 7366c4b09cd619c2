/*
 * Checks the field-key lists in ResourcePlanConst: header start and end keys, entry start and end
 * keys, and duration keys.
 */
package kd.pmc.pmpd.common.consts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

class ResourcePlanConstTest {

    @Test
    void startAndEndKeyListsPairUpAndCannotBeChanged() {
        // The start and end lists line up by index, estiapproachtime with estideparttime and so
        // on, so they can be paired by position.
        assertEquals(List.of("estiapproachtime", "realapproachtime", "preapproachtime"), ResourcePlanConst.HEAD_STARTDATETIME_KEYS);
        assertEquals(List.of("estideparttime", "realdeparttime", "predeparttime"), ResourcePlanConst.HEAD_ENDDATETIME_KEYS);
        assertEquals(List.of("sectionstarttime", "realstarttime"), ResourcePlanConst.ENTRY_STARTDATETIME_KEYS);
        assertEquals(List.of("sectionendtime", "realendtime"), ResourcePlanConst.ENTRY_ENDDATETIME_KEYS);
        assertEquals(List.of("repaircycle", "repaircycleday", "realrepaircycle", "workrepaircycle"), ResourcePlanConst.DURATION_KEYS);
        // Adding to DURATION_KEYS throws, so the list cannot be changed.
        assertThrows(UnsupportedOperationException.class, () -> ResourcePlanConst.DURATION_KEYS.add("repaircyclesplit"));
    }
}
