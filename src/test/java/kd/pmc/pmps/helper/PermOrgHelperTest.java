/*
 * Checks that getHasPermOrgIds lists each org in which a user holds any grant, using grants kept
 * in PermissionServiceHelper.
 */
package kd.pmc.pmps.helper;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import kd.bos.orm.*;
import kd.bos.servicehelper.permission.*;
import org.junit.jupiter.api.*;

/** The orgs a user holds any permission in. */
class PermOrgHelperTest {

    @BeforeEach
    void setUp() {
        MemoryStore.clear();
        // Grants are cleared before and after each test so none carries over to another test.
        PermissionServiceHelper.clearGrants();
    }

    @AfterEach
    void tearDown() {
        PermissionServiceHelper.clearGrants();
    }

    @Test
    void orgsOfTheUsersGrantsOnceEach() {
        // User 5 holds grants in orgs 100 and 200, with 100 granted twice; org 300 belongs to user
        // 6.
        PermissionServiceHelper.grant(5L, 100L, "pmps", "pmps_clue", "view");
        PermissionServiceHelper.grant(6L, 300L, "pmps", "pmps_clue", "view");
        PermissionServiceHelper.grant(5L, 200L, "pmpd", "pmpd_project", "edit");
        PermissionServiceHelper.grant(5L, 100L, "pmps", "pmps_clue", "edit");

        // Org 100 appears once, and user 6's org does not appear.
        assertEquals(List.of(100L, 200L), PermOrgHelper.getHasPermOrgIds(5L));
    }
}
