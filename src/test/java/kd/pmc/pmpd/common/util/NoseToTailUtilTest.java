/*
 * Checks NoseToTailUtil, which links resource plans into nose-to-tail bills. One group sets and
 * clears link columns on the approach entry and plan tables through raw SQL. updatePlanNoseId
 * links a plan, shifts its dates and rebuilds milestones from its template. updateNoseBySavePlanNo
 * and updateNoseByDeletePlanId add a plan to, or remove it from, bill rows, then resort the rows.
 * sortEntity orders rows by approach time and fills the interval days between neighbours. Setup
 * registers template, plan, plan F7 and bill types and empties the memory store and both raw
 * tables; the helpers save records and render bill rows or table links as short texts.
 */
package kd.pmc.pmpd.common.util;

import static kd.pmc.TestRecords.fields;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.db.SqlBuilder;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.orm.MemoryStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.pmc.pmpd.common.enums.ResourcePublicStatusEnum;

class NoseToTailUtilTest {

    /**
     * Database route for the raw SQL on the link tables.
     */
    private static final DBRoute PMC = DBRoute.of("pmc");
    /**
     * Minute-precision format, used both to parse inputs and to print milestone times.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private MainEntityType plan;
    private MainEntityType planF7;
    private MainEntityType template;
    private MainEntityType bill;

    @BeforeEach
    void setUp() {
        template = new MainEntityType("pmpd_milestonetpl", "Milestone template");
        template.addProperty(new EntryProp("treeentryentity", "Nodes",
                fields(new DynamicObjectType("treeentryentity"), "seq", "biztype", "milestonename", "planbegin", "percent")));
        plan = fields(new MainEntityType("pmpd_resourceplan", "Resource plan"), "billno", "estiapproachtime", "estideparttime",
                "preapproachtime", "predeparttime", "workrepaircycle", "repaircycleday", "isnosetotail", "pulishstatus");
        plan.addProperty(new BasedataProp("constructionunit", "Unit", "pmpd_constructionunit"));
        plan.addProperty(new BasedataProp("nosetotail", "Nose-to-tail bill", "pmpd_nosetotail"));
        plan.addProperty(new BasedataProp("plantpl", "Milestone template", "pmpd_milestonetpl"));
        plan.addProperty(new EntryProp("entry_repair", "Repair sections",
                fields(new DynamicObjectType("entry_repair"), "seq", "sectionstarttime", "sectionendtime")));
        plan.addProperty(new EntryProp("milestoneentry", "Milestones", fields(new DynamicObjectType("milestoneentry"),
                "seq", "milestonename", "planbegin", "percent", "milestoneid", "mitstarttime")));
        planF7 = fields(new MainEntityType("pmpd_resourceplanf7", "Resource plan"), "billno", "estiapproachtime", "estideparttime");
        // The alias points the F7 type at pmpd_resourceplan, the type the bill rows' resourceplan
        // references use.
        planF7.setAlias("pmpd_resourceplan");
        DynamicObjectType row = fields(new DynamicObjectType("entryentity"), "seq");
        row.addProperty(new BasedataProp("resourceplan", "Plan", "pmpd_resourceplanf7"));
        row.addProperty(new BasedataProp("approach", "Approach", "pmpd_approach"));
        fields(row, "preintervalday", "nextintervalday");
        bill = new MainEntityType("pmpd_nosetotail", "Nose-to-tail bill");
        bill.addProperty(new EntryProp("entryentity", "Rows", row));
        for (MainEntityType type : new MainEntityType[]{template, plan, planF7, bill}) {
            EntityMetadataCache.putDataEntityType(type);
        }
        // The memory store and both link tables are emptied so each test starts without leftover
        // plans, bills or links.
        MemoryStore.clear();
        DB.execute(PMC, new SqlBuilder().append("delete from t_pmpd_approachentry"));
        DB.execute(PMC, new SqlBuilder().append("delete from t_pmpd_resourceplan_a"));
    }

    private Date d(String text) throws Exception {
        return format.parse(text);
    }

    /**
     * Saves a plan marked nose-to-tail and pre-published, both needed for linking, then returns a
     * freshly loaded copy to edit.
     */
    private DynamicObject savePlan(long id, String billNo, String from, String to) throws Exception {
        DynamicObject dynObj = new DynamicObject(plan, id);
        dynObj.set("billno", billNo);
        dynObj.set("estiapproachtime", d(from));
        dynObj.set("estideparttime", d(to));
        dynObj.set("isnosetotail", true);
        dynObj.set("pulishstatus", ResourcePublicStatusEnum.PRE.getValue());
        SaveServiceHelper.save(new DynamicObject[]{dynObj});
        return BusinessDataServiceHelper.loadSingle(id, "pmpd_resourceplan");
    }

    /** Saves template 10 with rows of {biztype, name, percent}. */
    private DynamicObject saveTemplate(String[]... nodes) {
        // Id 10 is the value tests set on plantpl to attach this template.
        DynamicObject tpl = new DynamicObject(template, 10L);
        for (String[] node : nodes) {
            DynamicObject entry = tpl.getDynamicObjectCollection("treeentryentity").addNew();
            entry.set("biztype", node[0]);
            entry.set("milestonename", node[1]);
            entry.set("percent", new BigDecimal(node[2]));
        }
        SaveServiceHelper.save(new DynamicObject[]{tpl});
        return tpl;
    }

    /** Saves a bill whose rows are {plan id, approach id} pairs (0 for none). */
    private void saveBill(long id, long[]... rows) {
        // Every row starts with seq 7 and nextintervalday 4, so a row the utility renumbers or
        // re-measures differs from an untouched one.
        DynamicObject dynObj = new DynamicObject(bill, id);
        for (long[] ids : rows) {
            DynamicObject entry = dynObj.getDynamicObjectCollection("entryentity").addNew();
            entry.set("seq", 7);
            entry.set("nextintervalday", 4);
            // An id of 0 stores no reference; rows() reads a missing reference back as 0.
            entry.set("resourceplan", ids[0] == 0 ? null : ids[0]);
            entry.set("approach", ids[1] == 0 ? null : ids[1]);
        }
        SaveServiceHelper.save(new DynamicObject[]{dynObj});
    }

    /** Each row as "seq:plan:approach:preintervalday:nextintervalday". */
    private static List<String> rows(DynamicObjectCollection entries) {
        // Missing references and unset numbers render as 0, as the expected strings show.
        List<String> result = new ArrayList<>();
        for (DynamicObject entry : entries) {
            result.add(entry.getInt("seq") + ":" + entry.getLong("resourceplan.id") + ":" + entry.getLong("approach.id")
                    + ":" + entry.getInt("preintervalday") + ":" + entry.getInt("nextintervalday"));
        }
        return result;
    }

    private static List<String> billRows(long id) {
        // Reloads the bill through the utility, so assertions see the saved state.
        return rows(NoseToTailUtil.getNoseToTailById(id).getDynamicObjectCollection("entryentity"));
    }

    private static void sql(String text, Object... values) {
        DB.execute(PMC, new SqlBuilder().append(text, values));
    }

    /**
     * Renders each row as key:fnosetotailid:fisnosetotail, ordered by key and joined by spaces.
     */
    private static String links(String table, String key) {
        StringBuilder text = new StringBuilder();
        try (DataSet ds = DB.queryDataSet("t", PMC, new SqlBuilder().append(
                "select " + key + ", fnosetotailid, fisnosetotail from " + table + " order by " + key))) {
            for (Row row : ds) {
                text.append(row.getLong(0)).append(':').append(row.getLong("fnosetotailid")).append(':')
                        .append(row.getString("fisnosetotail")).append(' ');
            }
        }
        return text.toString().trim();
    }

    @Test
    void sqlLinksAreSetAndClearedSkippingIdZero() {
        // Ids 0 to 3 go in each table; approach rows point at bill 5 and plan rows at bill 6, all
        // flagged "1".
        for (long id = 0; id < 4; id++) {
            sql("insert into t_pmpd_approachentry(fentryid, fnosetotailid, fisnosetotail) values (?, ?, ?)", id, 5L, "1");
            sql("insert into t_pmpd_resourceplan_a(fid, fnosetotailid, fisnosetotail) values (?, ?, ?)", id, 6L, "1");
        }
        // Id 1 gets bill 77, but id 0 is skipped, so 88 is never written.
        NoseToTailUtil.updateApprochNoseId(1L, 77L);
        NoseToTailUtil.updateApprochNoseId(0L, 88L);
        // Only id 2 is cleared, to 0 with flag "0"; a list holding only 0 changes nothing.
        NoseToTailUtil.clearApprochNoseId(Arrays.asList(2L, 0L));
        NoseToTailUtil.clearApprochNoseId(List.of(0L));
        // Clears plan 3 and leaves plan 0 alone.
        NoseToTailUtil.clearPlanNoseId(Arrays.asList(0L, 3L));
        assertEquals("0:5:1 1:77:1 2:0:0 3:5:1", links("t_pmpd_approachentry", "fentryid"));
        assertEquals("0:6:1 1:6:1 2:6:1 3:0:0", links("t_pmpd_resourceplan_a", "fid"));
    }

    @Test
    void updatePlanNoseIdShiftsDatesAndRebuildsMilestonesFromTemplate() throws Exception {
        // Nodes are biztype A at 0 percent, B at 30 and A at 25; the expected milestones keep only
        // the two A nodes.
        DynamicObject tpl = saveTemplate(new String[]{"A", "Check-in", "0"}, new String[]{"B", "Inspection", "30"},
                new String[]{"A", "Quarter", "25"});
        // Approach and departure are five days apart; repaircycleday 10 is the base for milestone
        // offsets.
        DynamicObject dynObj = savePlan(1L, "RP-1", "2026-01-05 08:00", "2026-01-10 08:00");
        dynObj.set("repaircycleday", new BigDecimal("10"));
        dynObj.set("plantpl", 10L);
        // The section starts one day after approach, so its shifted start shows the same three-day
        // move.
        DynamicObject section = dynObj.getDynamicObjectCollection("entry_repair").addNew();
        section.set("sectionstarttime", d("2026-01-06 08:00"));
        section.set("sectionendtime", d("2026-01-08 08:00"));
        // A manual milestone that the rebuild must replace.
        dynObj.getDynamicObjectCollection("milestoneentry").addNew().set("milestonename", "Manual");
        SaveServiceHelper.save(new DynamicObject[]{dynObj});

        // Shift by 3 days: approach, departure and section start all move three days later.
        NoseToTailUtil.updatePlanNoseId(1L, 99L, 3);

        DynamicObject saved = BusinessDataServiceHelper.loadSingle(1L, "pmpd_resourceplan");
        assertEquals(99L, saved.getLong("nosetotail_id"));
        assertEquals("1", saved.getString("isnosetotail"));
        assertEquals(d("2026-01-08 08:00"), saved.getDate("estiapproachtime"));
        assertEquals(d("2026-01-13 08:00"), saved.getDate("estideparttime"));
        // workrepaircycle comes back as 5, matching the days between the shifted approach and
        // departure.
        assertEquals(0, new BigDecimal("5").compareTo(saved.getBigDecimal("workrepaircycle")));
        assertEquals(d("2026-01-09 08:00"), saved.getDynamicObjectCollection("entry_repair").get(0).getDate("sectionstarttime"));
        // Worked example: Check-in at 0 percent starts exactly at the shifted approach; each
        // milestone records the id of its template row.
        List<String> milestones = new ArrayList<>();
        for (DynamicObject stone : saved.getDynamicObjectCollection("milestoneentry")) {
            milestones.add(stone.getString("milestonename") + " " + stone.getBigDecimal("percent") + " "
                    + format.format(stone.getDate("mitstarttime")) + " " + stone.getLong("milestoneid"));
        }
        DynamicObjectCollection tplRows = tpl.getDynamicObjectCollection("treeentryentity");
        // 25 percent of 10 days is 2.5 days, rounded half up to 3.
        assertEquals(List.of("Check-in 0 2026-01-08 08:00 " + tplRows.get(0).getLong("id"),
                "Quarter 25 2026-01-11 08:00 " + tplRows.get(2).getLong("id")), milestones);
    }

    @Test
    void updatePlanNoseIdWithoutShiftOnlyLinksAndMilestonesNeedTemplateAndApproach() throws Exception {
        DynamicObject dynObj = savePlan(1L, "RP-1", "2026-01-05 08:00", "2026-01-10 08:00");
        dynObj.getDynamicObjectCollection("milestoneentry").addNew().set("milestonename", "Manual");
        SaveServiceHelper.save(new DynamicObject[]{dynObj});
        // A shift of 0 only links the plan: dates stay put, and with no template the manual
        // milestone survives.
        NoseToTailUtil.updatePlanNoseId(1L, 99L, 0);
        DynamicObject saved = BusinessDataServiceHelper.loadSingle(1L, "pmpd_resourceplan");
        assertEquals(99L, saved.getLong("nosetotail_id"));
        assertEquals(d("2026-01-05 08:00"), saved.getDate("estiapproachtime"));
        assertEquals("Manual", saved.getDynamicObjectCollection("milestoneentry").get(0).getString("milestonename"));

        // No template: rows stay. Template but no approach time: rows rebuilt without start times.
        NoseToTailUtil.updateMileStone(saved);
        // The rebuild is checked on the object passed in; without a template its rows are
        // untouched.
        assertEquals(1, saved.getDynamicObjectCollection("milestoneentry").size());
        saveTemplate(new String[]{"A", "Check-in", "0"});
        saved.set("plantpl", 10L);
        // Without an approach time there is no base, so rebuilt rows get no start time.
        saved.set("estiapproachtime", null);
        NoseToTailUtil.updateMileStone(saved);
        DynamicObjectCollection stones = saved.getDynamicObjectCollection("milestoneentry");
        assertEquals("Check-in null", stones.get(0).getString("milestonename") + " " + stones.get(0).getDate("mitstarttime"));
        // The manual row is gone; only the single template node remains.
        assertEquals(1, stones.size());
    }

    @Test
    void savedPlanIsLinkedIntoItsBillAndRowsAreResorted() throws Exception {
        savePlan(1L, "RP-1", "2026-01-01 08:00", "2026-01-05 08:00");
        DynamicObject plan2 = savePlan(2L, "RP-2", "2026-01-10 08:00", "2026-01-12 08:00");
        // Approach entry 501 is tied to plan number RP-2 through raw SQL, which is how the plan
        // finds its bill row.
        sql("insert into t_pmpd_approachentry(fentryid, fresourceplanno) values (?, ?)", 501L, "RP-2");
        // Bill rows: approach 501 with no plan, plan 1 with approach 500, and an empty row.
        saveBill(900L, new long[]{0, 501}, new long[]{1, 500}, new long[]{0, 0});
        plan2.set("nosetotail", 900L);

        // The first call returns null; the plan is written into the row with approach 501 and the
        // empty row is dropped.
        assertNull(NoseToTailUtil.updateNoseBySavePlanNo(plan2));
        // Worked example: plan 1 departs five days before plan 2 approaches, so row 1 gets
        // nextintervalday 5 and row 2 gets preintervalday 5; seq is renumbered by approach order.
        assertEquals(List.of("1:1:500:0:5", "2:2:501:5:0"), billRows(900L));
        // Once the plan is in a row of its bill, the bill is returned.
        assertEquals(900L, NoseToTailUtil.updateNoseBySavePlanNo(plan2).getPkValue());
    }

    @Test
    void planIsLinkedOnlyWhenPrePublishedAndMarkedAndItsApproachIsInABill() throws Exception {
        DynamicObject plan2 = savePlan(2L, "RP-2", "2026-01-10 08:00", "2026-01-12 08:00");
        sql("insert into t_pmpd_approachentry(fentryid, fresourceplanno) values (?, ?)", 501L, "RP-2");
        sql("insert into t_pmpd_approachentry(fentryid, fresourceplanno) values (?, ?)", 502L, "RP-3");
        saveBill(900L, new long[]{0, 501});
        // An unmarked plan is not linked.
        plan2.set("isnosetotail", false);
        assertNull(NoseToTailUtil.updateNoseBySavePlanNo(plan2));
        plan2.set("isnosetotail", true);
        // A plan that is no longer pre-published is not linked either.
        plan2.set("pulishstatus", "B");
        assertNull(NoseToTailUtil.updateNoseBySavePlanNo(plan2));
        // The row still has seq 7 and interval 4, so nothing was rewritten.
        assertEquals(List.of("7:0:501:0:4"), billRows(900L));
        // An unknown plan number, or one whose approach (502) sits in no bill, returns null and
        // changes nothing.
        assertNull(NoseToTailUtil.updateNoseBySavePlanNo("RP-9", 2L));
        assertNull(NoseToTailUtil.updateNoseBySavePlanNo("RP-3", 2L));
        assertEquals(List.of("7:0:501:0:4"), billRows(900L));

        plan2.set("pulishstatus", ResourcePublicStatusEnum.PRE.getValue());
        assertNull(NoseToTailUtil.updateNoseBySavePlanNo(plan2));
        // Linked at last; as the only row, it gets seq 1 and both intervals 0.
        assertEquals(List.of("1:2:501:0:0"), billRows(900L));
    }

    @Test
    void deletedPlanIsUnlinkedAndRowsLeftEmptyAreDropped() throws Exception {
        savePlan(1L, "RP-1", "2026-01-01 08:00", "2026-01-05 08:00");
        savePlan(2L, "RP-2", "2026-01-10 08:00", "2026-01-12 08:00");
        // Bill 900 holds plan 2 twice, once with approach 501 and once alone, plus plan 1 with
        // approach 500; bill 901 holds only plan 1.
        saveBill(900L, new long[]{2, 501}, new long[]{2, 0}, new long[]{1, 500});
        saveBill(901L, new long[]{1, 0});
        // Plan 2 is removed: its row with approach 501 keeps the approach, the row left empty is
        // dropped, and plan 1 sorts first.
        NoseToTailUtil.updateNoseByDeletePlanId(2L);
        assertEquals(List.of("1:1:500:0:0", "2:0:501:0:0"), billRows(900L));
        // Bill 901 does not hold plan 2, so it keeps seq 7 and interval 4.
        assertEquals(List.of("7:1:0:0:4"), billRows(901L));
    }

    @Test
    void sortEntityPutsRowsWithoutApproachTimeLastAndCountsGaps() throws Exception {
        // An unsaved bill's entry; sortEntity works in memory only.
        DynamicObjectCollection entries = new DynamicObject(bill, 900L).getDynamicObjectCollection("entryentity");
        // Rows: plan 3 with no times, plan 2, a row with no plan, and plan 1.
        String[][] plans = {{"3", null, null}, {"2", "2026-01-05 10:00", "2026-01-12 08:00"}, null,
                {"1", "2026-01-01 08:00", "2026-01-10 18:00"}};
        for (String[] p : plans) {
            DynamicObject entry = entries.addNew();
            if (p != null) {
                DynamicObject f7 = new DynamicObject(planF7, Long.valueOf(p[0]));
                f7.set("estiapproachtime", p[1] == null ? null : d(p[1]));
                f7.set("estideparttime", p[2] == null ? null : d(p[2]));
                entry.set("resourceplan", f7);
            }
        }
        // The row without a plan is dropped; plan 3 has no approach time, so it goes last with
        // both intervals 0, and the first row's preintervalday stays 0.
        NoseToTailUtil.sortEntity(entries);
        // Departure 10 Jan and the next approach 5 Jan overlap: the gap is -5 days.
        assertEquals(List.of("1:1:0:0:-5", "2:2:0:-5:0", "3:3:0:0:0"), rows(entries));
        // Whole calendar days, whatever the time of day.
        assertEquals(1, NoseToTailUtil.getDiffDay(d("2026-01-01 23:00"), d("2026-01-02 01:00")));
        Calendar end = Calendar.getInstance();
        // getTodayEnd should fall on the current day at 23:59:59.
        end.setTime(NoseToTailUtil.getTodayEnd());
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), end.get(Calendar.DAY_OF_YEAR));
        assertEquals("23:59:59", end.get(Calendar.HOUR_OF_DAY) + ":" + end.get(Calendar.MINUTE) + ":" + end.get(Calendar.SECOND));
    }
}
