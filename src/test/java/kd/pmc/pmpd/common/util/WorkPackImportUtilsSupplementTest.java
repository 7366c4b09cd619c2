/*
 * Tests the supplement-number queries of WorkPackImportUtils on a work-package entity with manage
 * id, name, supplement and project fields. setUp saves five rows. Manage record 7 has name A with
 * supplements 0, 1 and 2 and name B with 0. Manage record 8 has one A row with supplement 9, which
 * shows that other records are ignored.
 */
package kd.pmc.pmpd.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import kd.bos.dataentity.*;
import kd.bos.dataentity.entity.*;
import kd.bos.dataentity.metadata.dynamicobject.*;
import kd.bos.entity.*;
import kd.bos.orm.*;
import kd.bos.servicehelper.operation.*;
import org.junit.jupiter.api.*;

/** Supplement numbers of the work packages of one execute-work-package manage record. */
class WorkPackImportUtilsSupplementTest {
    private static final String ENTITY = "pmpd_workpack";
    private MainEntityType type;

    @BeforeEach
    void setUp() {
        type = new MainEntityType(ENTITY, "工作包");
        for (String field : new String[]{"manageid", "name", "supplement", "project"}) {
            type.addProperty(new DynamicProperty(field, field));
        }
        EntityMetadataCache.putDataEntityType(type);
        MemoryStore.clear();
        // Saved in id order; supplement numbers grow with the id as imports add them.
        save(1L, 7L, "A", 0, 501L);
        save(2L, 7L, "A", 1, 0L);
        save(3L, 7L, "A", 2, 0L);
        save(4L, 7L, "B", 0, 502L);
        save(5L, 8L, "A", 9, 503L);
    }

    private void save(long id, long manageId, String name, int supplement, long project) {
        DynamicObject row = new DynamicObject(type, id);
        row.set("manageid", manageId);
        row.set("name", name);
        row.set("supplement", supplement);
        row.set("project", project);
        SaveServiceHelper.save(new DynamicObject[]{row});
    }

    @Test
    void name2MaxSupplementNoTakesTheLatestRowPerNameOfTheManageRecord() {
        // A maps to 2 from rows 1 to 3 and B to 0; the 9 on manage record 8 is not counted.
        assertEquals(Map.of("A", 2, "B", 0), WorkPackImportUtils.getName2MaxSupplementNo(ENTITY, 7L));
        // With a name filter only listed names that have rows come back, so C is absent.
        assertEquals(Map.of("A", 2), WorkPackImportUtils.getName2MaxSupplementNo(ENTITY, 7L, Set.of("A", "C")));
    }

    @Test
    void maxSupplementNoAndProjectGivesTheNextNumberAndTheBaseRowsProject() {
        Tuple<String, Long> next = WorkPackImportUtils.getMaxSupplementNoAndProject(ENTITY, 7L, "A");
        // The next number is the maximum, 2, plus one, returned as a string.
        assertEquals("3", next.item1);
        // The project comes from the supplement 0 row, since the later A rows have project 0.
        assertEquals(501L, next.item2);

        Tuple<String, Long> none = WorkPackImportUtils.getMaxSupplementNoAndProject(ENTITY, 7L, "Z");
        // A name with no rows gives "0" and project 0.
        assertEquals("0", none.item1);
        assertEquals(0L, none.item2);
    }
}
