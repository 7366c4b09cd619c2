/*
 * Tests how WorkBenchUtil reads the project org of a workbench gantt page and checks a permission
 * against that org. Each test registers the workbench type, clears stored rows and grants, runs as
 * user 5, and opens a view whose check-right app is pmpd. The org comes from the gantt filter
 * value stored under projectorg.id for the page.
 */
package kd.pmc.pmpd.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import kd.bd.mpdm.common.gantt.util.*;
import kd.bos.context.*;
import kd.bos.entity.*;
import kd.bos.form.*;
import kd.bos.orm.*;
import kd.bos.servicehelper.permission.*;
import org.junit.jupiter.api.*;

/** The project org of a workbench gantt page and the permission checked in it. */
class WorkBenchUtilTest {
    private static final String ORG_KEY = "projectorg.id";
    private FormView view;

    @BeforeEach
    void setUp() {
        MainEntityType workbench = new MainEntityType("pmpd_workbench", "项目工作台");
        EntityMetadataCache.putDataEntityType(workbench);
        MemoryStore.clear();
        PermissionServiceHelper.clearGrants();
        RequestContext.get().setCurrUserId(5L);
        view = new FormView(workbench, null);
        view.getFormShowParameter().setCheckRightAppId("pmpd");
    }

    @AfterEach
    void tearDown() {
        PermissionServiceHelper.clearGrants();
    }

    @Test
    void projectOrgIsTheFilterValueOrTheFirstOfItsList() {
        // A list filter gives its first element, and the string "88" is read as the long 88.
        GanttUtils.putFilterValue(view.getPageId(), ORG_KEY, List.of("88", "99"));
        assertEquals(88L, WorkBenchUtil.getProjectOrgId(view.getPageId()));
        GanttUtils.putFilterValue(view.getPageId(), ORG_KEY, 77L);
        assertEquals(77L, WorkBenchUtil.getProjectOrgId(view.getPageId()));
        // A page with no stored filter value throws instead of returning a default.
        assertThrows(NullPointerException.class, () -> WorkBenchUtil.getProjectOrgId("no-such-page"));
    }

    @Test
    void permissionIsAGrantOnResourcePlansInTheProjectOrg() {
        GanttUtils.putFilterValue(view.getPageId(), ORG_KEY, List.of(88L));
        PermissionServiceHelper.grant(5L, 88L, "pmpd", "pmpd_resourceplan", "edit");
        PermissionServiceHelper.grant(5L, 99L, "pmpd", "pmpd_resourceplan", "audit");
        PermissionServiceHelper.grant(5L, 88L, "pmpd", "pmpd_workbench", "view");
        PermissionServiceHelper.grant(6L, 88L, "pmpd", "pmpd_resourceplan", "delete");

        // Only the edit grant matches on every point: user 5, org 88 from the filter, app pmpd and
        // entity pmpd_resourceplan.
        assertTrue(WorkBenchUtil.checkPermission(view, "edit"));
        // The audit grant is in org 99, the view grant is on the workbench entity rather than
        // resource plans, and the delete grant belongs to user 6.
        assertFalse(WorkBenchUtil.checkPermission(view, "audit"));
        assertFalse(WorkBenchUtil.checkPermission(view, "view"));
        assertFalse(WorkBenchUtil.checkPermission(view, "delete"));
        // The app that is checked comes from the view's check-right app id, so switching it to
        // pmps makes the same edit grant fail.
        view.getFormShowParameter().setCheckRightAppId("pmps");
        assertFalse(WorkBenchUtil.checkPermission(view, "edit"));
    }
}
