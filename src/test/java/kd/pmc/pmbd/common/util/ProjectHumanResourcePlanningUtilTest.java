/*
 * Tests ProjectHumanResourcePlanningUtil against plans saved in MemoryStore and loaded back. setUp
 * registers a role basedata type with two saved roles and a plan type whose role rows nest two
 * user entries: role administrators and assigned users. The tests cover who may edit a plan and
 * which role rows list a user as administrator. They also cover rejection of roles with more
 * assigned users than required and the splitting of a list into near-even parts.
 */
package kd.pmc.pmbd.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.orm.MemoryStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

class ProjectHumanResourcePlanningUtilTest {

    private static final String PLAN = "pmbd_hrplan";

    @BeforeEach
    void setUp() {
        // Each test starts from an empty store, so records saved by one test cannot satisfy
        // another test's loads.
        MemoryStore.clear();
        BasedataEntityType role = new BasedataEntityType("pmbd_role", "Role");
        role.addProperty(new DynamicProperty("name", "Name"));
        MainEntityType plan = new MainEntityType(PLAN, "Plan");
        plan.addProperty(new BasedataProp("creator", "Creator", "bos_user"));
        plan.addProperty(new EntryProp("administrators", "Administrators", userRows("administrators")));
        DynamicObjectType roleRow = new DynamicObjectType("roleentity");
        roleRow.addProperty(new BasedataProp("role", "Role", "pmbd_role"));
        roleRow.addProperty(new DynamicProperty("requirementnumber", "Required"));
        roleRow.addProperty(new EntryProp("roleadministrators", "Role admins", userRows("roleadministrators")));
        roleRow.addProperty(new EntryProp("subentryentity", "Assigned", userRows("subentryentity")));
        plan.addProperty(new EntryProp("roleentity", "Roles", roleRow));
        EntityMetadataCache.putDataEntityType(role);
        EntityMetadataCache.putDataEntityType(plan);
        // The roles are stored so that a reloaded plan resolves role 22 to the name Pilot, which
        // checkSubentryEntity puts in its message.
        save(role, 21L, "Welder");
        save(role, 22L, "Pilot");
    }

    /**
     * Every user list in the plan, top-level or nested in a role row, uses rows of this shape: one
     * fbasedataid field pointing to bos_user.
     */
    private static DynamicObjectType userRows(String name) {
        DynamicObjectType rows = new DynamicObjectType(name);
        rows.addProperty(new BasedataProp("fbasedataid", "User", "bos_user"));
        return rows;
    }

    private static void save(MainEntityType type, long id, String name) {
        DynamicObject record = new DynamicObject(type, id);
        record.set("name", name);
        SaveServiceHelper.save(new DynamicObject[]{record});
    }

    private static void addUsers(DynamicObjectCollection rows, long... userIds) {
        for (long userId : userIds) {
            rows.addNew().set("fbasedataid", userId);
        }
    }

    /**
     * Appends one role row with its required head count, its administrators and its assigned
     * users.
     */
    private static void addRole(DynamicObject plan, long roleId, int required, long[] admins, long[] assigned) {
        DynamicObject row = plan.getDynamicObjectCollection("roleentity").addNew();
        row.set("role", roleId);
        row.set("requirementnumber", required);
        addUsers(row.getDynamicObjectCollection("roleadministrators"), admins);
        addUsers(row.getDynamicObjectCollection("subentryentity"), assigned);
    }

    /** Saves the plan and loads it back as a plug-in sees it. */
    private static DynamicObject saved(DynamicObject plan) {
        SaveServiceHelper.save(new DynamicObject[]{plan});
        return BusinessDataServiceHelper.loadSingle(plan.getPkValue(), PLAN);
    }

    @Test
    void currentUserMayEditAsCreatorAdministratorOrRoleAdministrator() {
        DynamicObject plan = new DynamicObject(EntityMetadataCache.getDataEntityType(PLAN));
        plan.set("creator", 11L);
        addUsers(plan.getDynamicObjectCollection("administrators"), 12L);
        // User 12 is listed twice in this row's administrators.
        addRole(plan, 21L, 2, new long[]{12L, 12L}, new long[0]);
        addRole(plan, 22L, 2, new long[]{11L}, new long[0]);
        addRole(plan, 21L, 2, new long[]{12L}, new long[0]);
        plan = saved(plan);

        // The user id is passed as a string and compared with the loaded creator; 11 is the
        // creator and 12 is not.
        assertTrue(ProjectHumanResourcePlanningUtil.isAuthority("11", plan.getDynamicObject("creator")));
        assertFalse(ProjectHumanResourcePlanningUtil.isAuthority("12", plan.getDynamicObject("creator")));
        DynamicObjectCollection administrators = plan.getDynamicObjectCollection("administrators");
        // Against a user entry, the check looks at the listed users: 12 is in administrators,
        // while 11 is only the creator.
        assertTrue(ProjectHumanResourcePlanningUtil.isAuthority("12", administrators));
        assertFalse(ProjectHumanResourcePlanningUtil.isAuthority("11", administrators));
        DynamicObjectCollection roles = plan.getDynamicObjectCollection("roleentity");
        // Rows 0 and 2 list 12 as role administrator and row 1 lists only 11; the duplicate in row
        // 0 still yields index 0 once, as a set.
        assertEquals(Set.of(0, 2), ProjectHumanResourcePlanningUtil.getIsRoleAdministrators(roles, "12"));
    }

    @Test
    void rolesWithFewerRequiredThanAssignedAreRejected() {
        DynamicObject plan = new DynamicObject(EntityMetadataCache.getDataEntityType(PLAN));
        // Required versus assigned across the three rows: 2 vs 2, 1 vs 2, 0 vs 1.
        addRole(plan, 21L, 2, new long[0], new long[]{11L, 12L});
        addRole(plan, 22L, 1, new long[0], new long[]{11L, 12L});
        addRole(plan, 21L, 0, new long[0], new long[]{11L});
        DynamicObjectCollection roles = saved(plan).getDynamicObjectCollection("roleentity");

        Map<Boolean, String> result = ProjectHumanResourcePlanningUtil.checkSubentryEntity(roles);
        // Equal counts pass; the expected result is a single entry keyed false whose message names
        // only the Pilot row.
        assertEquals(Map.of(false, "角色信息分录，角色【Pilot】需求人数小于分配人数，不允许保存"), result);

        // Removing index 1 twice drops the Pilot row and then the row that shifted into its place,
        // leaving the 2 vs 2 row.
        roles.remove(1);
        roles.remove(1);
        // A null result means nothing was rejected, as with an empty collection.
        assertNull(ProjectHumanResourcePlanningUtil.checkSubentryEntity(roles));
        assertNull(ProjectHumanResourcePlanningUtil.checkSubentryEntity(new DynamicObjectCollection()));
    }

    @Test
    void listsSplitIntoNearEvenPartsWithLeadingPartsLarger() {
        List<Integer> seven = List.of(0, 1, 2, 3, 4, 5, 6);
        // Seven items in three parts is 2 remainder 1, so the first part takes the extra item,
        // giving sizes 3, 2, 2.
        assertEquals(List.of(List.of(0, 1, 2), List.of(3, 4), List.of(5, 6)),
                ProjectHumanResourcePlanningUtil.averageAssign(seven, 3));
        // Two items in three parts give two one-item parts and no empty part.
        assertEquals(List.of(List.of(0), List.of(1)), ProjectHumanResourcePlanningUtil.averageAssign(List.of(0, 1), 3));
    }
}
