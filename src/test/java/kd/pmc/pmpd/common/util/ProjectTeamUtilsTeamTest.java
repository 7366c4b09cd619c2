/*
 * Tests the team-member lookups of ProjectTeamUtils and the sync of team members into the
 * enterprise resource pool, using entity types built in memory for each test. setUp registers
 * three types: a resource pool whose projectentity rows record project assignments, an HR plan
 * with role and people sub-entries, and a project team with team and member sub-entries. It then
 * clears the memory store so each test starts empty. The current user is set to 5 and restored
 * afterwards, so any creator or modifier the sync writes shows up as 5. Helpers save resources
 * with given rows, build member maps in the shape copyToEnterpriseHmResPo reads, and flatten
 * projectentity rows into strings that can be compared.
 */
package kd.pmc.pmpd.common.util;

import static kd.pmc.TestRecords.fields;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.orm.MemoryStore;
import kd.bos.servicehelper.operation.SaveServiceHelper;

/** Team members and their sync into the enterprise resource pool. */
class ProjectTeamUtilsTeamTest {

    /**
     * One pattern both parses fixture dates and formats them back in entries, so the expected
     * strings use the same day-only form.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private MainEntityType pool;
    private MainEntityType plan;
    private MainEntityType team;
    private long userBefore;

    @BeforeEach
    void setUp() {
        // Pool rows carry the source, project, role, join time, creator, modifier and the id of
        // the team entry the row is linked to.
        DynamicObjectType projectRow = fields(new DynamicObjectType("projectentity"), "sourcename");
        projectRow.addProperty(new BasedataProp("projecthmrespl", "Project", "pmbd_project"));
        projectRow.addProperty(new BasedataProp("role", "Role", "pmpd_role"));
        fields(projectRow, "addproducttime", "projectcreater", "projectcreatedate", "projectmodifier", "projectmodifydate",
                "teamentryentityid");
        // The enable flag on a resource decides whether getUsers() returns it.
        pool = fields(new BasedataEntityType("pmbd_enterprise_hm_res_po", "Resource"), "enable");
        pool.addProperty(new EntryProp("projectentity", "Projects", projectRow));

        // Plan people sit two levels deep, a role entry and then subentryentity, and each points
        // at a pool resource.
        DynamicObjectType planSub = new DynamicObjectType("subentryentity");
        planSub.addProperty(new BasedataProp("enterprisehmrespo", "Resource", "pmbd_enterprise_hm_res_po"));
        plan = fields(new MainEntityType("pmbd_project_hm_res_pl1", "HR plan"), "billstatus");
        plan.addProperty(new BasedataProp("pmbdproduct", "Project", "pmbd_project"));
        plan.addProperty(new EntryProp("entryentity", "Roles", new DynamicObjectType("entryentity")))
                .getDynamicCollectionItemPropertyType().addProperty(new EntryProp("subentryentity", "People", planSub));

        // Team members also sit under a team entry, with their own role, main flag, status and
        // join and leave dates.
        DynamicObjectType teamSub = new DynamicObjectType("subentryentity");
        teamSub.addProperty(new BasedataProp("enterprisehmrespo", "Resource", "pmbd_enterprise_hm_res_po"));
        teamSub.addProperty(new BasedataProp("role", "Role", "pmpd_role"));
        fields(teamSub, "ismain", "memberstatus", "addteamdata", "leaveteamdata");
        team = fields(new MainEntityType("pmpd_projectteam", "Project team"), "billstatus");
        team.addProperty(new EntryProp("entryentity", "Teams", new DynamicObjectType("entryentity")))
                .getDynamicCollectionItemPropertyType().addProperty(new EntryProp("subentryentity", "Members", teamSub));
        // Registering the types lets the save and load helpers resolve these entity names.
        for (MainEntityType type : new MainEntityType[]{pool, plan, team}) {
            EntityMetadataCache.putDataEntityType(type);
        }
        // Clearing after registration drops rows left behind by earlier tests.
        MemoryStore.clear();
        // Kept so that tearDown can put the previous user back.
        userBefore = RequestContext.get().getCurrUserId();
        RequestContext.get().setCurrUserId(5L);
    }

    @AfterEach
    void tearDown() {
        RequestContext.get().setCurrUserId(userBefore);
    }

    private static void save(DynamicObject dynObj) {
        SaveServiceHelper.save(new DynamicObject[]{dynObj});
    }

    /** Saves a resource with one projectentity row per {source, project, role, date, team entry id}. */
    private DynamicObject resource(long id, Object[]... rows) throws Exception {
        // The id is fixed so tests can name resources by id in the member maps and in the expected
        // order of changed records.
        DynamicObject dynObj = new DynamicObject(pool, id);
        dynObj.set("enable", true);
        for (Object[] row : rows) {
            DynamicObject entry = dynObj.getDynamicObjectCollection("projectentity").addNew();
            entry.set("sourcename", row[0]);
            entry.set("projecthmrespl", row[1]);
            entry.set("role", row[2]);
            entry.set("addproducttime", format.parse((String) row[3]));
            entry.set("teamentryentityid", row[4]);
        }
        save(dynObj);
        return dynObj;
    }

    /**
     * The keys mirror the fields copyToEnterpriseHmResPo reads from a team member: the project
     * under "id", the resource, the team entry id under "entryentity.id", the join date, and the
     * role id as a string. A null date stays null.
     */
    private Map<String, Object> member(long project, long resource, long teamEntry, String date, String role) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("id", project);
        map.put("enterprisehmrespo", resource);
        map.put("entryentity.id", teamEntry);
        map.put("addteamdata", date == null ? null : format.parse(date));
        map.put("role", role);
        return map;
    }

    /** Each projectentity row as "source project role date teamentry creator modifier". */
    private List<String> entries(DynamicObject resource) {
        List<String> result = new ArrayList<>();
        for (DynamicObject row : resource.getDynamicObjectCollection("projectentity")) {
            Date date = row.getDate("addproducttime");
            result.add(row.getString("sourcename") + " " + row.getLong("projecthmrespl") + " " + row.getString("role.id")
                    + " " + (date == null ? null : format.format(date)) + " " + row.getLong("teamentryentityid")
                    + " " + row.getString("projectcreater") + " " + row.getString("projectmodifier"));
        }
        return result;
    }

    @Test
    void usersOfAProjectComeFromItsAuditedPlansAndAllUsersFromEnabledResources() {
        // Each plan is {status, project, people of role entry 1, people of role entry 2, ...}, and
        // a 0 stands for an empty resource cell.
        Object[][] plans = {{"C", 1L, new long[]{100, 101, 0}, new long[]{100}}, {"A", 1L, new long[]{102}}, {"C", 2L, new long[]{103}}};
        for (Object[] p : plans) {
            DynamicObject dynObj = new DynamicObject(plan);
            dynObj.set("billstatus", p[0]);
            dynObj.set("pmbdproduct", p[1]);
            for (int i = 2; i < p.length; i++) {
                DynamicObject entry = dynObj.getDynamicObjectCollection("entryentity").addNew();
                for (long id : (long[]) p[i]) {
                    entry.getDynamicObjectCollection("subentryentity").addNew().set("enterprisehmrespo", id == 0 ? null : id);
                }
            }
            save(dynObj);
        }
        // Only the status C plans of project 1 count. 100 and 101 come from its first plan, the
        // repeated 100 collapses, and the empty cell is skipped; 102 is on a status A plan and 103
        // on project 2.
        assertEquals(Set.of(100L, 101L), ProjectTeamUtils.getUsers(1L));

        for (long id = 100; id < 103; id++) {
            DynamicObject dynObj = new DynamicObject(pool, id);
            // Resource 101 is disabled, so only 100 and 102 are expected below; 103 has no pool
            // record at all.
            dynObj.set("enable", id != 101);
            save(dynObj);
        }
        assertEquals(Set.of(100L, 102L), ProjectTeamUtils.getUsers());
    }

    @Test
    void teamMembersStillInTheTeamComeWithMainFlagAndRole() {
        DynamicObject dynObj = new DynamicObject(team, 1L);
        // Each member is {resource, main flag, role id, status}; the first team entry gets id 11
        // and the second 12.
        Object[][][] teams = {{{100L, true, 7L, "A"}, {101L, false, 8L, "B"}, {102L, false, 8L, "A"}, {null, false, 8L, "A"}},
                {{103L, true, 7L, "A"}}};
        for (int i = 0; i < teams.length; i++) {
            DynamicObject entry = dynObj.getDynamicObjectCollection("entryentity").addNew();
            entry.set("id", 11L + i);
            for (Object[] m : teams[i]) {
                DynamicObject sub = entry.getDynamicObjectCollection("subentryentity").addNew();
                sub.set("enterprisehmrespo", m[0]);
                sub.set("ismain", m[1]);
                sub.set("role", m[2]);
                sub.set("memberstatus", m[3]);
            }
        }
        save(dynObj);

        // Only members of team entry 11 that have status A and a resource come back, keyed by
        // resource id. 101 has status B, the row without a resource is dropped, and 103 belongs to
        // entry 12. The role id comes back as a string.
        Map<Long, Map<String, Object>> users = ProjectTeamUtils.getUserForTeam(1L, 11L);
        assertEquals(Map.of(100L, Map.of("entryentity.subentryentity.ismain", true, "entryentity.subentryentity.role.id", "7"),
                102L, Map.of("entryentity.subentryentity.ismain", false, "entryentity.subentryentity.role.id", "8")), users);
        // getProjectTeam loads the whole team unfiltered, so the first entry still has all four
        // members.
        DynamicObject loaded = ProjectTeamUtils.getProjectTeam(1L);
        assertEquals(2, loaded.getDynamicObjectCollection("entryentity").size());
        assertEquals(4, loaded.getDynamicObjectCollection("entryentity").get(0).getDynamicObjectCollection("subentryentity").size());
    }

    @Test
    void copyToEnterpriseHmResPoAddsUpdatesAndDeletesProjectEntries() throws Exception {
        // Resource 100 has a source 1002 row linked to team entry 11 and a source 1001 row with no
        // team entry. 101 has only a 1002 row for project 1, and 102 has no rows.
        resource(100L, new Object[]{"1002", 1L, 7L, "2026-01-01", 11L}, new Object[]{"1001", 1L, 7L, "2026-01-01", 0L});
        resource(101L, new Object[]{"1002", 1L, 7L, "2026-01-01", 11L});
        resource(102L);
        // The team of project 1 now holds 100 with a later join date and 102 with role 8; 101 is
        // no longer a member.
        Map<Long, List<Map<String, Object>>> productMap = Map.of(1L, List.of(
                member(1L, 100L, 11L, "2026-02-01", "7"), member(1L, 102L, 11L, "2026-01-01", "8")));

        List<DynamicObject> changed = ProjectTeamUtils.copyToEnterpriseHmResPo(productMap, new HashSet<>(Set.of(100L, 102L)));

        // A record comes back only if it changed; here all three did, in the order 100, 101, 102.
        assertEquals(List.of(100L, 101L, 102L), changed.stream().map(DynamicObject::getPkValue).toList());
        // On 100 the team row takes the new date and modifier 5 but keeps a null creator, while
        // the 1001 row is left as it was.
        assertEquals(List.of("1002 1 7 2026-02-01 11 null 5", "1001 1 7 2026-01-01 0 null null"), entries(changed.get(0)));
        // 101's row for project 1 is removed because 101 is no longer in that team.
        assertEquals(List.of(), entries(changed.get(1)));
        // 102 gets a new row with creator 5 and no modifier.
        assertEquals(List.of("1002 1 8 2026-01-01 11 5 null"), entries(changed.get(2)));
    }

    @Test
    void copyToEnterpriseHmResPoChangesNothingForAnUnchangedTeamAndUpdatesARoleChange() throws Exception {
        // An empty team and an empty resource set change nothing, so the list is empty.
        assertEquals(List.of(), ProjectTeamUtils.copyToEnterpriseHmResPo(Map.of(1L, List.of()), new HashSet<>()));
        resource(100L, new Object[]{"1002", 1L, 7L, "2026-01-01", 11L});
        // The date and role match the stored row, so 100 is not returned.
        assertEquals(List.of(), ProjectTeamUtils.copyToEnterpriseHmResPo(
                Map.of(1L, List.of(member(1L, 100L, 11L, "2026-01-01", "7"))), new HashSet<>(Set.of(100L))));

        // Only the role differs, and the row keeps its date, team entry and null creator while
        // gaining modifier 5, as an update rather than a new row.
        List<DynamicObject> changed = ProjectTeamUtils.copyToEnterpriseHmResPo(
                Map.of(1L, List.of(member(1L, 100L, 11L, "2026-01-01", "8"))), new HashSet<>(Set.of(100L)));
        assertEquals(List.of("1002 1 8 2026-01-01 11 null 5"), entries(changed.get(0)));

        // Two unchanged projects: the entries of one are not lost while the other is compared.
        resource(101L, new Object[]{"1002", 3L, 7L, "2026-01-01", 13L}, new Object[]{"1002", 4L, 7L, "2026-01-01", 14L});
        // Both projects match their stored rows, so nothing is returned.
        assertEquals(List.of(), ProjectTeamUtils.copyToEnterpriseHmResPo(Map.of(
                3L, List.of(member(3L, 101L, 13L, "2026-01-01", "7")), 4L, List.of(member(4L, 101L, 14L, "2026-01-01", "7"))),
                new HashSet<>(Set.of(101L))));
    }

    @Test
    void copyToEnterpriseHmResPoUpdatesAndDeletesEveryDuplicatedEntry() throws Exception {
        Object[] entry = {"1002", 1L, 7L, "2026-01-01", 11L};
        // The same array is saved twice, giving two identical rows on resource 100.
        resource(100L, entry, entry);
        resource(101L, new Object[]{"1002", 2L, 7L, "2026-01-01", 12L}, new Object[]{"1002", 2L, 7L, "2026-01-01", 12L});

        // Project 1 keeps 100 with a later date, and project 2 has no members, so 101's two rows
        // for it should go.
        List<DynamicObject> changed = ProjectTeamUtils.copyToEnterpriseHmResPo(Map.of(
                1L, List.of(member(1L, 100L, 11L, "2026-02-01", "7")), 2L, List.of()), new HashSet<>(Set.of(100L)));

        // Both duplicate rows are updated, not just the first one found.
        assertEquals(List.of("1002 1 7 2026-02-01 11 null 5", "1002 1 7 2026-02-01 11 null 5"), entries(changed.get(0)));
        // Both duplicate rows of project 2 are deleted.
        assertEquals(List.of(), entries(changed.get(1)));
    }
}
