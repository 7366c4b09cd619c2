/*
 * Tests how work cards are read, matched into work package entry rows, checked, and appended as
 * internal work card rows. setUp registers a work program type and a card type with a page entry,
 * builds one entry row type that holds both the contract fields and the internal_ fields, and
 * saves program 900 (number P-900, 7.5 hours), which every card refers to. The card helper saves a
 * card and returns it reloaded with loadSingle, so the tests work on the stored record. The tests
 * cover grouping by number, supplement code and version; filling and clearing entry fields for
 * both package kinds; checks on pages, customer, model and status; and appending rows.
 */
package kd.pmc.pmpd.common.util;

import static kd.pmc.TestRecords.fields;
import static kd.pmc.TestRecords.set;
import static org.junit.jupiter.api.Assertions.*;

import java.math.*;
import java.util.*;
import kd.bos.dataentity.entity.*;
import kd.bos.dataentity.metadata.dynamicobject.*;
import kd.bos.entity.*;
import kd.bos.entity.property.*;
import kd.bos.orm.*;
import kd.bos.orm.query.*;
import kd.bos.servicehelper.*;
import kd.bos.servicehelper.operation.*;
import org.junit.jupiter.api.*;

/** Work cards matched to work package entries. */
class WorkPackageUtilsWorkCardsTest {
    private MainEntityType cardType;
    private DynamicObjectType packEntry;

    @BeforeEach
    void setUp() {
        // programno and programhours of a matched entry come from this program's number and
        // totalhours.
        MainEntityType program = fields(new MainEntityType("mpdm_workcard", "工作程序"), "number", "totalhours");
        cardType = fields(new MainEntityType("mpdm_mrocardroute", "工卡"),
                "cardname", "cardnum", "cardversion", "cardnumid", "riskcard", "firstexe", "isom");
        cardType.addProperty(new BasedataProp("group", "工作类别", "pmpd_workcategory"));
        cardType.addProperty(new BasedataProp("refwordcard", "工作程序", "mpdm_workcard"));
        cardType.addProperty(new BasedataProp("customer", "客户", "bd_customer"));
        cardType.addProperty(new BasedataProp("materialtype", "机型", "mpdm_mrtype"));
        cardType.addProperty(new EntryProp("pageentity", "分页",
                fields(new DynamicObjectType("pageentity"), "pageseq", "pagesumhours")));
        // One row type serves three tests: the fill and clear test and the append test use
        // different fields of it.
        packEntry = fields(new DynamicObjectType("entryentity"), "jobcardtitle", "programno", "auxiliarycode",
                "fieldsource", "programhours", "workcardhours", "riskjobcard", "isfirstexecute", "outsource",
                "pagination", "ismultipage", "seq", "internal_pagination");
        packEntry.addProperty(new BasedataProp("jobcard", "工卡", "mpdm_mrocardroute"));
        packEntry.addProperty(new BasedataProp("workcategory", "工作类别", "pmpd_workcategory"));
        packEntry.addProperty(new BasedataProp("internal_project", "项目", "pmpd_project"));
        packEntry.addProperty(new BasedataProp("internal_jobcard", "工卡", "mpdm_mrocardroute"));
        EntityMetadataCache.putDataEntityType(program);
        EntityMetadataCache.putDataEntityType(cardType);
        MemoryStore.clear();
        // Program 900 is saved after clearing the store, so every card's refwordcard_id link
        // resolves to it.
        SaveServiceHelper.save(new DynamicObject[]{
                set(new DynamicObject(program, 900L), "number", "P-900", "totalhours", new BigDecimal("7.5"))});
    }

    /**
     * Every card has group 70, program 900, risk and first-execution true and isom false; each
     * page seq adds a page of 2.5 hours.
     */
    private DynamicObject card(long id, String num, String aux, String version, String... pageSeqs) {
        DynamicObject card = set(new DynamicObject(cardType, id), "cardname", "卡" + id, "cardnum", num, "cardnumid", aux,
                "cardversion", version, "group_id", 70L, "refwordcard_id", 900L, "riskcard", true, "firstexe", true, "isom", false);
        for (String seq : pageSeqs) {
            set(card.getDynamicObjectCollection("pageentity").addNew(), "pageseq", seq, "pagesumhours", new BigDecimal("2.5"));
        }
        SaveServiceHelper.save(new DynamicObject[]{card});
        return BusinessDataServiceHelper.loadSingle(id, "mpdm_mrocardroute");
    }

    @Test
    void workCardsAreGroupedByNumberSupplementCodeAndVersion() {
        // Cards 1 and 2 share C1/A/v1; card 3 differs in code and version; card 4 has another
        // number and is removed by the filter.
        card(1L, "C1", "A", "v1", "1");
        card(2L, "C1", "A", "v1");
        card(3L, "C1", "B", "v2");
        card(4L, "C2", "A", "v1");

        // Nested by card number, then cardnumid, then version; each leaf holds a list of cards.
        Map<String, Map<String, Map<String, List<DynamicObject>>>> cards = WorkPackageUtils.getWorkCardByCustomWorkCard(
                new QFilter[]{new QFilter("cardnum", QCP.equals, "C1")});

        assertEquals(List.of("C1"), List.copyOf(cards.keySet()));
        // Cards with the same three keys share one list, here in id order.
        assertEquals(List.of(1L, 2L), cards.get("C1").get("A").get("v1").stream().map(DynamicObject::getPkValue).toList());
        assertEquals(3L, cards.get("C1").get("B").get("v2").get(0).getPkValue());
    }

    @Test
    void matchFillsAndClearsTheFieldsOfContractAndInternalPackages() {
        // Contract package, card of one page: the code is filled automatically.
        DynamicObject entry = new DynamicObject(packEntry);
        // true marks a contract package; the card has a single page "3".
        WorkPackageUtils.fillJobCardInfo(entry, card(1L, "C1", "AUX-1", "v1", "3"), true);
        // Title from cardname, category 70 from group, code from cardnumid, and fieldsource set to
        // automatic because the code was filled.
        assertEquals(List.of(1L, "卡1", 70L, "P-900", "AUX-1", "automatic"), List.of(entry.getLong("jobcard_id"),
                entry.get("jobcardtitle"), entry.getLong("workcategory_id"), entry.get("programno"),
                entry.get("auxiliarycode"), entry.get("fieldsource")));
        // 7.5 comes from the program and 2.5 from the single page, whose seq "3" becomes the
        // pagination; one page is not multipage.
        assertEquals(List.of(new BigDecimal("7.5"), "3", new BigDecimal("2.5"), false), List.of(entry.get("programhours"),
                entry.get("pagination"), entry.get("workcardhours"), entry.get("ismultipage")));
        // A contract fill leaves the risk flag unset.
        assertNull(entry.get("riskjobcard"));
        WorkPackageUtils.clearMatchResult(List.of(entry), true);
        for (String field : new String[]{"jobcard", "jobcardtitle", "workcategory", "programno", "auxiliarycode",
                "programhours", "workcardhours", "pagination", "ismultipage"}) {
            assertNull(entry.get(field), field);
        }

        // Internal package, card of several pages: the user's code stays.
        entry = set(new DynamicObject(packEntry), "auxiliarycode", "USER-1", "pagination", "9");
        // false marks an internal package; the card has two pages, "1" and "2".
        WorkPackageUtils.fillJobCardInfo(entry, card(2L, "C1", "AUX-1", "v1", "1", "2"), false);
        // The code the user typed is kept, and fieldsource stays unset.
        assertEquals("USER-1", entry.get("auxiliarycode"));
        assertNull(entry.get("fieldsource"));
        // Risk and first-execution come from the card, outsource from isom, and two pages make the
        // row multipage.
        assertEquals(List.of(true, true, false, true), List.of(entry.get("riskjobcard"),
                entry.get("isfirstexecute"), entry.get("outsource"), entry.get("ismultipage")));
        // The user's pagination "9" is cleared because the card has several pages.
        assertNull(entry.get("pagination"));
        // Set so the next step can show that an internal clear keeps program hours.
        entry.set("programhours", BigDecimal.ONE);
        WorkPackageUtils.clearMatchResult(List.of(entry), false);
        // An internal clear keeps the code and program hours and nulls only the three flags below.
        assertEquals(List.of("USER-1", BigDecimal.ONE), List.of(entry.get("auxiliarycode"), entry.get("programhours")));
        assertNull(entry.get("riskjobcard"));
        assertNull(entry.get("isfirstexecute"));
        assertNull(entry.get("outsource"));
    }

    @Test
    void cardChecksOnPagesCustomerModelAndStatus() {
        DynamicObject open = card(2L, "C1", "A", "v1");
        // A card with a page fails, and a card without pages passes.
        assertFalse(WorkPackageUtils.verifyWorkHourInfo(card(1L, "C1", "A", "v1", "1")));
        assertTrue(WorkPackageUtils.verifyWorkHourInfo(open));

        // With no customer or model on the card, any pair passes.
        assertTrue(WorkPackageUtils.checkInternalWorkCard(open, 5L, 8L));
        set(open, "customer_id", 5L, "materialtype_id", 8L);
        // Once both are set, both must match: a wrong customer or a wrong model fails.
        assertTrue(WorkPackageUtils.checkInternalWorkCard(open, 5L, 8L));
        assertFalse(WorkPackageUtils.checkInternalWorkCard(open, 6L, 8L));
        assertFalse(WorkPackageUtils.checkInternalWorkCard(open, 5L, 9L));

        // Revision and cancel pass; normal does not.
        assertTrue(WorkPackageUtils.checkCustomerWorkCardStatus("revision"));
        assertTrue(WorkPackageUtils.checkCustomerWorkCardStatus("cancel"));
        assertFalse(WorkPackageUtils.checkCustomerWorkCardStatus("normal"));
    }

    @Test
    void internalWorkCardRowIsAppendedWithTheFirstPageOfTheCard() {
        // Wraps packEntry in an entry so the rows form a collection the utility can append to.
        MainEntityType pack = new MainEntityType("pmpd_exec_workpack", "执行工作包");
        pack.addProperty(new EntryProp("entryentity", "内部工卡", packEntry));
        DynamicObjectCollection rows = new DynamicObject(pack).getDynamicObjectCollection("entryentity");
        // Two existing rows, seq 1 and 2.
        rows.addNew().set("seq", 1);
        rows.addNew().set("seq", 2);

        // Project 101 with card 1, whose pages are "4" and "5".
        WorkPackageUtils.addInternalWorkCard(101L, 1L, card(1L, "C1", "A", "v1", "4", "5"), rows);
        WorkPackageUtils.addInternalWorkCard(102L, 2L, card(2L, "C1", "A", "v1"), rows);

        DynamicObject row = rows.get(2);
        // The appended row goes on from seq 2 and takes the card's first page, "4", not "5".
        assertEquals(List.of(3, 101L, 1L, "4"), List.of(row.get("seq"), row.getLong("internal_project_id"),
                row.getLong("internal_jobcard_id"), row.get("internal_pagination")));
        // The card without pages gets the next seq, 4, and no pagination.
        assertEquals(4, rows.get(3).get("seq"));
        assertNull(rows.get(3).get("internal_pagination"));
    }
}
