/*
 * Checks that FiledSetUtil.setNewDynamicObjectData copies a loaded bill into a form model. Header
 * fields and basedata references are copied, listed entries and attachment rows are rebuilt,
 * override values replace copied ones and the excluded fields are left unset. Setup registers the
 * bill with plain header fields, an org reference, an attachment panel whose rows point at
 * attachment records, and an entry. The attachment and org types are registered too so references
 * saved by id load with their names.
 */
package kd.pmc.pmpd.common.util;

import static kd.pmc.TestRecords.set;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.AttachmentProp;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.form.FormView;
import kd.bos.orm.MemoryStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

class FiledSetUtilTest {
    /**
     * JUnit makes a new instance per test method, so each test gets fresh types.
     */
    private final MainEntityType type = new MainEntityType("pmpd_fsbill", "Bill");
    private final MainEntityType file = new BasedataEntityType("bd_attachment", "Attachment");
    private final MainEntityType org = new BasedataEntityType("bos_org", "Org");

    @BeforeEach
    void setUp() {
        // Cleared before registering so no records from earlier tests remain.
        MemoryStore.clear();
        DynamicObjectType attRow = new DynamicObjectType("attachmentpanel");
        attRow.addProperty(new BasedataProp("fbasedataid", "File", "bd_attachment"));
        attRow.addProperty(new DynamicProperty("fpkid"));
        DynamicObjectType row = new DynamicObjectType("entryentity");
        row.addProperty(new DynamicProperty("seq"));
        row.addProperty(new DynamicProperty("qty"));
        for (String field : new String[]{"billno", "name", "remark"}) {
            type.addProperty(new DynamicProperty(field));
        }
        type.addProperty(new BasedataProp("org", "Org", "bos_org"));
        type.addProperty(new AttachmentProp("attachmentpanel", "Files", attRow));
        type.addProperty(new EntryProp("entryentity", "Rows", row));
        // Each type gets a name field here, the bill included, before being registered.
        for (MainEntityType t : List.of(file, org, type)) {
            t.addProperty(new DynamicProperty("name"));
            EntityMetadataCache.putDataEntityType(t);
        }
    }

    /**
     * Saving assigns the primary key, which is returned for use as a reference id.
     */
    private static Object save(DynamicObject record) {
        SaveServiceHelper.save(new DynamicObject[]{record});
        return record.getPkValue();
    }

    @Test
    void copiesHeaderEntriesAttachmentsAndOtherFields() {
        Object fileA = save(set(new DynamicObject(file), "name", "a.pdf"));
        Object fileB = save(set(new DynamicObject(file), "name", "b.pdf"));
        DynamicObject source = set(new DynamicObject(type), "billno", "B-1", "name", "Engine check", "remark", "old",
                "org", save(set(new DynamicObject(org), "name", "HQ")));
        // Three attachment rows, the middle one without a file; all share fpkid 7.
        for (Object id : new Object[]{fileA, null, fileB}) {
            set(source.getDynamicObjectCollection("attachmentpanel").addNew(), "fbasedataid", id, "fpkid", 7L);
        }
        set(source.getDynamicObjectCollection("entryentity").addNew(), "seq", 1, "qty", 5);
        set(source.getDynamicObjectCollection("entryentity").addNew(), "seq", 2, "qty", 8);
        // Round trip through save and loadSingle gives the same shape the utility reads from
        // storage, with references loaded.
        DynamicObject loaded = BusinessDataServiceHelper.loadSingle(save(source), "pmpd_fsbill");

        FormView view = new FormView(type, null);
        // The target entry starts with three rows; after copying only two remain, so existing rows
        // are replaced, not appended to.
        view.getModel().batchCreateNewEntryRow("entryentity", 3);
        // Arguments: the entry keys to copy, remark overridden with "x", and id and billno
        // excluded.
        FiledSetUtil.setNewDynamicObjectData(loaded, view.getModel(), view, List.of("entryentity"),
                Map.of("remark", "x"), List.of("id", "billno"));

        DynamicObject target = view.getModel().getDataEntity();
        // No key and no billno, since both were excluded; name is copied, remark overridden, and
        // the org name resolves through the copied reference.
        assertEquals("null null Engine check x HQ", target.getPkValue() + " " + target.get("billno") + " "
                + target.get("name") + " " + target.get("remark") + " " + target.get("org.name"));
        DynamicObjectCollection rows = target.getDynamicObjectCollection("entryentity");
        // Entry rows keep seq and qty but get no primary key.
        assertEquals(List.of("null 1 5", "null 2 8"), rows.stream()
                .map(r -> r.getPkValue() + " " + r.get("seq") + " " + r.get("qty")).collect(Collectors.toList()));
        DynamicObjectCollection files = target.getDynamicObjectCollection("attachmentpanel");
        // The attachment row without a file is dropped; the other two keep their file ids in
        // order.
        assertEquals(List.of(fileA + " a.pdf", fileB + " b.pdf"), files.stream()
                .map(f -> f.get("fbasedataid_id") + " " + f.get("fbasedataid.name")).collect(Collectors.toList()));
        // fpkid is not carried over from the source rows.
        assertNotEquals(7L, files.get(0).get("fpkid"));
        // Only the copied entry is listed as an updated view.
        assertEquals(List.of("entryentity"), view.getUpdatedViews());
    }
}
