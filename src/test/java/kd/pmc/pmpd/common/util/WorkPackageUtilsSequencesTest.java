/*
 * Tests the lookups on execute work packages: the package ids of a manage record, the pagination
 * selector ids of given packages, the highest entry sequence number, and the continuity check on
 * sequence numbers. setUp registers both entity types and empties the in-memory store, and the
 * helpers save records through SaveServiceHelper so that WorkPackageUtils reads them back.
 */
package kd.pmc.pmpd.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import kd.bos.dataentity.entity.*;
import kd.bos.dataentity.metadata.dynamicobject.*;
import kd.bos.entity.*;
import kd.bos.entity.property.*;
import kd.bos.orm.*;
import kd.bos.servicehelper.operation.*;
import org.junit.jupiter.api.*;

/** Execute work packages of a manage record, their pagination selectors and sequences. */
class WorkPackageUtilsSequencesTest {
    private MainEntityType packType;
    private MainEntityType selectorType;

    @BeforeEach
    void setUp() {
        DynamicObjectType entry = new DynamicObjectType("entryentity");
        entry.addProperty(new DynamicProperty("sequencenumber", "顺序号"));
        packType = new MainEntityType("pmpd_exec_workpack", "执行工作包");
        packType.addProperty(new DynamicProperty("manageid", "管理"));
        packType.addProperty(new EntryProp("entryentity", "分录", entry));
        selectorType = new MainEntityType("pmpd_pagination_selector", "分页");
        selectorType.addProperty(new DynamicProperty("workpackageid", "工作包"));
        EntityMetadataCache.putDataEntityType(packType);
        EntityMetadataCache.putDataEntityType(selectorType);
        MemoryStore.clear();
    }

    /**
     * Each sequence adds one entry row; with none, the package is saved with an empty entry.
     */
    private void pack(long id, long manageId, int... sequences) {
        DynamicObject pack = new DynamicObject(packType, id);
        pack.set("manageid", manageId);
        for (int sequence : sequences) {
            pack.getDynamicObjectCollection("entryentity").addNew().set("sequencenumber", sequence);
        }
        SaveServiceHelper.save(new DynamicObject[]{pack});
    }

    private void selector(long id, long packId) {
        DynamicObject selector = new DynamicObject(selectorType, id);
        selector.set("workpackageid", packId);
        SaveServiceHelper.save(new DynamicObject[]{selector});
    }

    @Test
    void packagesOfAManageRecordTheirSelectorsAndTheHighestSequence() {
        // Manage record 7 owns packages 1 and 2, with highest sequence 12; package 3 belongs to 8,
        // and its 50 must not count.
        pack(1L, 7L, 3, 12);
        pack(2L, 7L, 5);
        pack(3L, 8L, 50);
        // Selector 21 points at package 2 and 22 at package 1, so the expected [21, 22] follows
        // selector ids rather than package ids; 23 is left out because package 3 belongs to manage
        // record 8.
        selector(21L, 2L);
        selector(22L, 1L);
        selector(23L, 3L);

        List<Object> packIds = WorkPackageUtils.listExecuteWorkPackageId(7L);
        assertEquals(List.of(1L, 2L), packIds);
        assertEquals(List.of(21L, 22L), WorkPackageUtils.listExecuteWorkPackagePaginationId(packIds));
        // An empty id list gives an empty result.
        assertEquals(List.of(), WorkPackageUtils.listExecuteWorkPackagePaginationId(List.of()));
        assertEquals(12, WorkPackageUtils.getMaxSequenceNumber(7L));
        // A manage record without packages gives 0.
        assertEquals(0, WorkPackageUtils.getMaxSequenceNumber(9L));
        // A package without entry rows also gives 0.
        pack(4L, 10L);
        assertEquals(0, WorkPackageUtils.getMaxSequenceNumber(10L));
    }

    @Test
    void continuityNeedsConsecutiveDistinctNumbersInAnyOrder() {
        List<Integer> shuffled = new ArrayList<>(List.of(3, 1, 2));
        // The call sorts the list passed in, as the next assertion shows.
        assertTrue(WorkPackageUtils.verifyContinuity(shuffled));
        assertEquals(List.of(1, 2, 3), shuffled);
        // A repeated number fails, even though 1 and 2 are consecutive.
        assertFalse(WorkPackageUtils.verifyContinuity(new ArrayList<>(List.of(1, 1, 2))));
        assertTrue(WorkPackageUtils.verifyContinuity(new ArrayList<>(List.of(9))));
        // Both a single element and null pass.
        assertTrue(WorkPackageUtils.verifyContinuity(null));
    }
}
