/*
 * Tests how WorkPackVersionUtils updates version-report sub rows, both by SQL on
 * t_pmpd_versionrptsub and through the pmpd_workpack_versionrpt entity. setUp defines the report
 * type, whose entry holds sub entries with work pack entry id, work order, process result,
 * modifier and modify time. It registers that type and clears the memory store. It also runs as
 * user 77 and resets table rows 1 to 3 so that row n points at work pack entry 10 + n. Both the
 * SQL and the entity updates find their rows by work pack entry id.
 */
package kd.pmc.pmpd.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import kd.bos.algo.*;
import kd.bos.context.*;
import kd.bos.dataentity.*;
import kd.bos.dataentity.entity.*;
import kd.bos.dataentity.metadata.dynamicobject.*;
import kd.bos.db.*;
import kd.bos.entity.*;
import kd.bos.entity.property.*;
import kd.bos.orm.*;
import kd.bos.servicehelper.*;
import kd.bos.servicehelper.operation.*;
import org.junit.jupiter.api.*;

/** Version report updates, by SQL on t_pmpd_versionrptsub and through the report entity. */
class WorkPackVersionUtilsTest {
    private static final DBRoute PMC = DBRoute.of("pmc");
    private MainEntityType reportType;

    @BeforeEach
    void setUp() {
        DynamicObjectType sub = new DynamicObjectType("subentryentity");
        sub.addProperty(new DynamicProperty("workpackentryid", "工作包分录"));
        sub.addProperty(new BasedataProp("workorder", "工单", "pmpd_workorder"));
        sub.addProperty(new DynamicProperty("processresult", "处理结果"));
        sub.addProperty(new BasedataProp("modifier", "修改人", "bos_user"));
        sub.addProperty(new DynamicProperty("modifydatetime", "修改时间"));
        DynamicObjectType entry = new DynamicObjectType("entryentity");
        entry.addProperty(new EntryProp("subentryentity", "子分录", sub));
        reportType = new MainEntityType("pmpd_workpack_versionrpt", "版本报表");
        reportType.addProperty(new EntryProp("entryentity", "分录", entry));
        EntityMetadataCache.putDataEntityType(reportType);
        MemoryStore.clear();
        RequestContext.get().setCurrUserId(77L);
        // Deleting first makes each run start from the same three rows, since the table is not
        // part of the memory store cleared above.
        DB.execute(PMC, new SqlBuilder().append("delete from t_pmpd_versionrptsub where fdetailid between 1 and 3"));
        for (long i = 1; i <= 3; i++) {
            DB.execute(PMC, new SqlBuilder().append(
                    "insert into t_pmpd_versionrptsub (fdetailid, fworkpackentryid) values (?, ?)", i, 10 + i));
        }
    }

    @Test
    void workCardUpdatesWriteTheRowsOfTheGivenWorkPackEntries() {
        // Each pair is {job card id, work pack entry id}, so rows 1 and 2 get job cards 501 and
        // 502.
        WorkPackVersionUtils.update4WorkCard(List.of(new Object[]{501L, 11L}, new Object[]{502L, 12L}));
        // Each triple is {customer job card no, version, work pack entry id}, and it sets both
        // columns on row 2.
        WorkPackVersionUtils.update4CustomerWorkCard(List.<Object[]>of(new Object[]{"CJ-1", "R2", 12L}));
        // A null list is accepted and changes nothing.
        WorkPackVersionUtils.update4WorkCard(null);

        List<String> rows = new ArrayList<>();
        try (DataSet dataSet = DB.queryDataSet("t", PMC, new SqlBuilder().append("select fdetailid, fjobcardid,"
                + " fcustomerjobcardno, fcustomerjobcardversion from t_pmpd_versionrptsub order by fdetailid"))) {
            for (Row row : dataSet) {
                rows.add(row.get(0) + ":" + row.get(1) + ":" + row.get(2) + ":" + row.get(3));
            }
        }
        // Row 3 matched no entry id, so its job card stays 0 and its customer columns stay empty.
        assertEquals(List.of("1:501::", "2:502:CJ-1:R2", "3:0::"), rows);
    }

    private DynamicObject saveReport(long... workPackEntryIds) {
        DynamicObject report = new DynamicObject(reportType);
        // Each report gets one entry whose sub entries hold the given work pack entry ids.
        var subRows = report.getDynamicObjectCollection("entryentity").addNew().getDynamicObjectCollection("subentryentity");
        for (long id : workPackEntryIds) {
            subRows.addNew().set("workpackentryid", id);
        }
        SaveServiceHelper.save(new DynamicObject[]{report});
        return report;
    }

    /** Each sub entry as "workorder:processresult:modifier:has modify time". */
    private static List<String> subRows(DynamicObject report) {
        List<String> rows = new ArrayList<>();
        // Loading again from the store shows what was saved, not the object passed in.
        for (DynamicObject row : BusinessDataServiceHelper.loadSingle(report.getPkValue(), "pmpd_workpack_versionrpt")
                .getDynamicObjectCollection("entryentity").get(0).getDynamicObjectCollection("subentryentity")) {
            rows.add(row.getLong("workorder_id") + ":" + row.get("processresult") + ":" + row.getLong("modifier_id")
                    + ":" + (row.get("modifydatetime") != null));
        }
        return rows;
    }

    @Test
    void workOrderCreateAndCancelChangeOnlyTheListedSubEntries() {
        DynamicObject report = saveReport(11L, 12L);
        DynamicObject other = saveReport(13L);

        // The keys are work pack entry ids, and each value pairs a work order id with a process
        // result.
        WorkPackVersionUtils.update4CreateWorkOrder(Map.of(
                11L, new Tuple<>(900L, new LocaleString("已建")), 12L, new Tuple<>(901L, new LocaleString("已建2"))));
        // Each listed sub entry gets its work order and result, with the current user 77 as
        // modifier and a modify time set.
        assertEquals(List.of("900:已建:77:true", "901:已建2:77:true"), subRows(report));
        // Entry 13 was not in the map, so the other report stays blank.
        assertEquals(List.of("0:null:0:false"), subRows(other));

        // Cancelling entry 12 clears its work order, result, modifier and time, while entry 11
        // keeps its values.
        WorkPackVersionUtils.update4CancelWorkOrder(Set.of(12L));
        assertEquals(List.of("900:已建:77:true", "0:null:0:false"), subRows(report));
    }
}
