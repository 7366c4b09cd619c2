/*
 * Tests how WorkPackageUtils finds the projects of an execute work package through its equipment
 * and fills the manage record's header from them. A manage record points at an equipment, and
 * projects point at that equipment through devices. Listing keeps projects with status C, enable 1
 * and a state other than CLOSED; the main project is the flagged one or the only one.
 * updateExecuteWorkPackManageHeader copies check type, work scope and expected start into the
 * header. It returns a WorkPackageProjectInfo for a single project and null when there are
 * several. project() derives fix level and work scope ids from the project id and gives main
 * projects a different start date, so a test can tell which project a header came from.
 */
package kd.pmc.pmpd.common.util;

import static kd.pmc.TestRecords.fields;
import static kd.pmc.TestRecords.set;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import kd.bos.dataentity.entity.*;
import kd.bos.dataentity.metadata.dynamicobject.*;
import kd.bos.entity.*;
import kd.bos.entity.property.*;
import kd.bos.orm.*;
import kd.bos.servicehelper.*;
import kd.bos.servicehelper.operation.*;
import kd.pmc.pmpd.common.model.*;
import org.junit.jupiter.api.*;

/** The projects of an execute work package (through its equipment) and its header update. */
class WorkPackageUtilsProjectsTest {
    /**
     * Project state id that the listing methods leave out but getMainProjectId still accepts.
     */
    private static final long CLOSED = 696208292405629952L;
    private static final Date START = new Date(1_700_000_000_000L);
    private static final Date MAIN_START = new Date(1_710_000_000_000L);
    private MainEntityType manageType;
    private MainEntityType projectType;

    @BeforeEach
    void setUp() {
        manageType = fields(new MainEntityType("pmpd_exec_workpack_manage", "执行工作包管理"), "equipment", "estimatedentrytime");
        manageType.addProperty(new BasedataProp("checktype", "检修级别", "pmpd_checktype"));
        manageType.addProperty(new BasedataProp("workscope", "工作范围", "pmpd_workscope"));
        projectType = fields(new MainEntityType("pmpd_project", "项目"), "devices", "status", "enable", "ismain", "expstartdate");
        projectType.addProperty(new BasedataProp("prjstate", "项目状态", "pmpd_prjstate"));
        projectType.addProperty(new BasedataProp("fixlevel", "检修级别", "pmpd_checktype"));
        projectType.addProperty(new BasedataProp("workscope", "工作范围", "pmpd_workscope"));
        projectType.addProperty(new EntryProp("entryentity", "合同",
                fields(new DynamicObjectType("entryentity"), "saleconstract", "saleconstractno")));
        EntityMetadataCache.putDataEntityType(manageType);
        EntityMetadataCache.putDataEntityType(projectType);
        MemoryStore.clear();
    }

    private void manage(long id, long equipment) {
        SaveServiceHelper.save(new DynamicObject[]{set(new DynamicObject(manageType, id), "equipment", equipment)});
    }

    private DynamicObject project(long id, long device, String status, String enable, Long state, boolean main) {
        // The fixlevel and workscope ids are the project id plus 30 and 40, so project 101 gives
        // 131 and 141.
        DynamicObject project = set(new DynamicObject(projectType, id), "devices", device, "status", status,
                "enable", enable, "prjstate_id", state, "ismain", main, "fixlevel_id", id + 30, "workscope_id", id + 40,
                "expstartdate", main ? MAIN_START : START);
        SaveServiceHelper.save(new DynamicObject[]{project});
        return project;
    }

    private static DynamicObject header(long id) {
        return BusinessDataServiceHelper.loadSingle(id, "pmpd_exec_workpack_manage");
    }

    @Test
    void headerOfASingleProjectPackageTakesTheProjectsInfo() {
        manage(1L, 500L);
        DynamicObject project = project(101L, 500L, "C", "1", 1L, false);
        set(project.getDynamicObjectCollection("entryentity").addNew(), "saleconstract", 61L, "saleconstractno", "SC-1");
        project.getDynamicObjectCollection("entryentity").addNew().set("saleconstractno", "SC-2");
        SaveServiceHelper.save(new DynamicObject[]{project});

        WorkPackageProjectInfo info = WorkPackageUtils.updateExecuteWorkPackManageHeader(1L);

        // The info takes the project's ids and its first contract row.
        assertEquals(List.of(101L, 131L, 141L, 61L, "SC-1"), List.of(info.getProjectId(), info.getCheckTypeId(),
                info.getWorkScopeId(), info.getContractId(), info.getContractNo()));
        // The estimated approach time is the project's start date, which is START for a project
        // not flagged main.
        assertEquals(START, info.getEstimateApproachTime());
        DynamicObject header = header(1L);
        // The header gets the project's check type and work scope, and its equipment is left at
        // 500.
        assertEquals(List.of(131L, 141L, 500L), List.of(header.getLong("checktype_id"),
                header.getLong("workscope_id"), header.getLong("equipment")));
        assertEquals(START, header.getDate("estimatedentrytime"));
    }

    @Test
    void headerOfAMultiProjectPackageTakesTheMainProjectAndReturnsNull() {
        manage(1L, 500L);
        project(101L, 500L, "C", "1", 1L, false);
        project(102L, 500L, "C", "1", 1L, true);
        // With two projects no info is returned, but the header still takes main project 102:
        // check type 102 + 30 and the main start date.
        assertNull(WorkPackageUtils.updateExecuteWorkPackManageHeader(1L));
        assertEquals(132L, header(1L).getLong("checktype_id"));
        assertEquals(MAIN_START, header(1L).getDate("estimatedentrytime"));

        // Without a main project the header stays as it is.
        manage(2L, 600L);
        project(103L, 600L, "C", "1", 1L, false);
        project(104L, 600L, "C", "1", 1L, false);
        assertNull(WorkPackageUtils.updateExecuteWorkPackManageHeader(2L));
        // Neither project is flagged main, so the check type stays unset and reads as 0.
        assertEquals(0L, header(2L).getLong("checktype_id"));
    }

    @Test
    void projectsOfAnEquipmentAreTheActiveOnesAndItsMainOneTheOnlyOrTheFlaggedOne() {
        manage(1L, 500L);
        project(101L, 500L, "C", "1", 1L, false);
        project(102L, 500L, "A", "1", 1L, true);
        project(103L, 500L, "C", "0", 1L, true);
        project(104L, 500L, "C", "1", CLOSED, true);
        project(105L, 501L, "C", "1", CLOSED, false);
        project(106L, 500L, "C", "1", 2L, false);
        project(107L, 502L, "C", "1", 1L, false);
        project(108L, 502L, "C", "1", 1L, false);
        project(109L, 500L, "C", "1", null, false);

        // Project 102 has status A, 103 is disabled and 104 has the CLOSED state, so they are left
        // out. A state of 2 or null still counts, which gives 101, 106 and 109.
        assertEquals(List.of(101L, 106L, 109L), WorkPackageUtils.listProjectIdByExecuteWorkPakcageManageId(1L));
        // The only project of 501 has the CLOSED state, so the list is empty.
        assertEquals(List.of(), WorkPackageUtils.listProjectIdByEquipmentId(501L));
        assertEquals(List.of(), WorkPackageUtils.listProjectIdByEquipmentId(0L));
        // An unknown manage record gives an empty list instead of failing.
        assertEquals(List.of(), WorkPackageUtils.listProjectIdByExecuteWorkPakcageManageId(99L));
        // A closed project still counts as main.
        assertEquals(104L, WorkPackageUtils.getMainProjectId(500L));
        // 105 is the only project of 501, so it is main without the flag and despite its state.
        assertEquals(105L, WorkPackageUtils.getMainProjectId(501L));
        // Two unflagged projects give no main project.
        assertEquals(0L, WorkPackageUtils.getMainProjectId(502L));
        // An equipment with no projects gives 0.
        assertEquals(0L, WorkPackageUtils.getMainProjectId(509L));
        // The list form picks the flagged project among the given ids.
        assertEquals(104L, WorkPackageUtils.getMainProjectId(List.of(101L, 104L, 106L)));
    }
}
