/*
 * Tests which users ClueManagerOrgUtils treats as clue managers and as super managers. setUp
 * registers a manager group type and the clue manager org type, saves the groups administrator (id
 * 1) and normal (id 2), then saves six manager rows that differ in user, status, enable flag and
 * group. The expected sets show which rows count.
 */
package kd.pmc.pmps.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import kd.bos.dataentity.entity.*;
import kd.bos.dataentity.metadata.dynamicobject.*;
import kd.bos.entity.*;
import kd.bos.entity.property.*;
import kd.bos.orm.*;
import kd.bos.servicehelper.operation.*;
import org.junit.jupiter.api.*;

/** Clue managers read from the audited, enabled clue manager org rows. */
class ClueManagerOrgUtilsTest {
    private MainEntityType managerType;

    @BeforeEach
    void setUp() {
        MainEntityType group = new MainEntityType("pmps_managergroup", "管理组");
        group.addProperty(new DynamicProperty("number", "编码"));
        managerType = new MainEntityType("pmps_cluemanagerorg", "线索管理组织");
        managerType.addProperty(new BasedataProp("managernumber", "管理员", "bos_user"));
        managerType.addProperty(new DynamicProperty("status", "状态"));
        managerType.addProperty(new DynamicProperty("enable", "启用"));
        managerType.addProperty(new BasedataProp("group", "管理组", "pmps_managergroup"));
        EntityMetadataCache.putDataEntityType(group);
        EntityMetadataCache.putDataEntityType(managerType);
        MemoryStore.clear();
        DynamicObject admin = new DynamicObject(group, 1L);
        admin.set("number", "administrator");
        DynamicObject normal = new DynamicObject(group, 2L);
        normal.set("number", "normal");
        SaveServiceHelper.save(new DynamicObject[]{admin, normal});
        // Rows: user 5 active in administrator; user 6 active in normal, saved twice; user 7 with
        // status A; user 8 disabled; and one row without a user.
        manager(5L, "C", "1", 1L);
        manager(6L, "C", "1", 2L);
        manager(6L, "C", "1", 2L);
        manager(7L, "A", "1", 1L);
        manager(8L, "C", "0", 1L);
        manager(0L, "C", "1", 1L);
    }

    private void manager(long userId, String status, String enable, long groupId) {
        DynamicObject row = new DynamicObject(managerType);
        // User 5's links are saved by their ids, as plug-ins save them; the others' as objects.
        String link = userId == 5L ? "_id" : "";
        // User 0 means the row is saved with no manager at all.
        if (userId != 0L) {
            row.set("managernumber" + link, userId);
        }
        row.set("status", status);
        row.set("enable", enable);
        row.set("group" + link, groupId);
        SaveServiceHelper.save(new DynamicObject[]{row});
    }

    @Test
    void managersAreTheUsersOfActiveRowsAndSuperManagersThoseOfTheAdministratorGroup() {
        // User 6 appears once despite two rows; 7 is excluded by status A, 8 by enable "0", and
        // the row without a user adds nothing.
        assertEquals(Set.of(5L, 6L), ClueManagerOrgUtils.getClueManagerOrgUser());
        assertTrue(ClueManagerOrgUtils.checkFunctionPermission(5L));
        assertFalse(ClueManagerOrgUtils.checkFunctionPermission(7L));
        assertFalse(ClueManagerOrgUtils.checkFunctionPermission(8L));
        // Only user 5 is both active and in the administrator group; 7 is in that group but fails
        // on status.
        assertTrue(ClueManagerOrgUtils.checkFunctionSuperPermission(5L));
        assertFalse(ClueManagerOrgUtils.checkFunctionSuperPermission(6L));
        assertFalse(ClueManagerOrgUtils.checkFunctionSuperPermission(7L));
    }
}
