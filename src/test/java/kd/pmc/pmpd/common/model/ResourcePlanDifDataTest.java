/*
 * Checks the texts built by ResourcePlanDifData. The seven-argument constructor describes a field
 * changed from an old value to a new one, and the three-argument one an added row or a new record.
 * Setup registers a resource plan type with a combo field on the header and another on its repair
 * entry, so combo codes can be shown by item name. The helpers build a header change shown as "F"
 * and basedata records whose field values reveal which field was displayed.
 */
package kd.pmc.pmpd.common.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.ComboProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.orm.MemoryStore;

class ResourcePlanDifDataTest {

    @BeforeEach
    void setUp() {
        MainEntityType plan = new MainEntityType("pmpd_resourceplan", "Resource plan");
        plan.addProperty(new DynamicProperty("billno", "Bill no"));
        plan.addProperty(new ComboProp("pulishstatus", "Publish status",
                List.of(new ValueMapItem("A", "Pre-published"), new ValueMapItem("B", "Published"))));
        DynamicObjectType repair = new DynamicObjectType("entry_repair");
        repair.addProperty(new ComboProp("repairtype", "Repair type", List.of(new ValueMapItem("1", "Line check"))));
        plan.addProperty(new EntryProp("entry_repair", "Repair sections", repair));
        EntityMetadataCache.putDataEntityType(plan);
        // Empties the in-memory store so records from other tests cannot affect lookups.
        MemoryStore.clear();
    }

    private static String change(String field, Object newValue, Object oldValue) {
        // Display name "F" with no row number, so every text starts with "F" followed by the
        // change wording.
        return new ResourcePlanDifData(field, "head", null, "F", newValue, oldValue, null).difStr;
    }

    /**
     * Builds a basedata record with id 1 whose each field holds its own name upper-cased, so the
     * shown text tells which field was picked.
     */
    private static DynamicObject record(String name, String... fields) {
        BasedataEntityType type = new BasedataEntityType(name, name);
        for (String field : fields) {
            type.addProperty(new DynamicProperty(field, field));
        }
        DynamicObject dynObj = new DynamicObject(type, 1L);
        for (String field : fields) {
            dynObj.set(field, field.toUpperCase());
        }
        return dynObj;
    }

    @Test
    void changeTextNamesFieldRowAndOldAndNewValues() throws Exception {
        ResourcePlanDifData dif = new ResourcePlanDifData("pulishstatus", "head", "entry", "Publish status", "B", "A", "2");
        // Given a row number, the text names the row; combo codes A and B show as item names, old
        // value first, then new.
        assertEquals("Publish status第2行变更：由【Pre-published】变更为【Published】", dif.difStr);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A null old value shows as NA; the date is cut to minutes, dropping the seconds.
        assertEquals("F变更：由【NA】变更为【2026-01-05 08:30】", change("estiapproachtime", format.parse("2026-01-05 08:30:45"), null));
    }

    @Test
    void addedRowTextNamesTheRowOrANewRecord() {
        ResourcePlanDifData row = new ResourcePlanDifData("entry_repair", "head", "3");
        assertEquals("新增第3行", row.difStr);
        assertEquals("新增记录", new ResourcePlanDifData("head", null, " ").difStr);
    }

    @Test
    void valuesShowAsDisplayTexts() {
        // 2.50 shows with its trailing zero stripped; 3.145 becomes 3.15, two decimals with the
        // final 5 rounding up; booleans show as the no and yes texts.
        assertEquals("F变更：由【2.5】变更为【3.15】", change("qty", new BigDecimal("3.145"), new BigDecimal("2.50")));
        assertEquals("F变更：由【否】变更为【是】", change("flag", true, false));
        // billno is preferred over number, and number over name: the new record shows BILLNO, the
        // old one NUMBER.
        assertEquals("F变更：由【NUMBER】变更为【BILLNO】",
                change("ref", record("a", "billno", "number"), record("b", "number", "name")));
        // With only a remark field there is no display field, so NA is shown.
        assertEquals("F变更：由【NA】变更为【NAME】", change("ref", record("c", "name"), record("d", "remark")));
        // Combo fields on entries of the plan show the item's name; unknown items and other fields as given.
        assertEquals("F变更：由【Line check】变更为【NA】", change("repairtype", "9", "1"));
        assertEquals("F变更：由【7】变更为【x】", change("remark", "x", 7));
    }

    @Test
    void multiBasedataValuesJoinTheNamesOfTheirRows() {
        DynamicObjectType item = new DynamicObjectType("users");
        item.addProperty(new BasedataProp("Fbasedataid", "User", "bos_user"));
        DynamicObjectCollection users = new DynamicObjectCollection(item, null);
        users.addNew().set("Fbasedataid", record("bos_user", "name"));
        // This row has no user; the result joins only the two names, with no empty part, and the
        // empty old collection shows NA.
        users.addNew();
        users.addNew().set("Fbasedataid", record("bos_user", "name"));
        assertEquals("F变更：由【NA】变更为【NAME;NAME】", change("users", users, new DynamicObjectCollection(item, null)));
    }
}
