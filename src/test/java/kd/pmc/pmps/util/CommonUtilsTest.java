/*
 * Tests CommonUtils.validateBaseRef, which returns a refusal naming the referring bill and field
 * when other records refer to the given base data, or an empty string, and tests
 * CommonUtils.getSelects. setUp registers clue type base data, a clue bill whose entry rows refer
 * to a clue type, and an extension entity of clue type with its own reference field.
 */
package kd.pmc.pmps.util;

import static org.junit.jupiter.api.Assertions.*;

import kd.bos.dataentity.entity.*;
import kd.bos.dataentity.metadata.dynamicobject.*;
import kd.bos.entity.*;
import kd.bos.entity.property.*;
import kd.bos.orm.*;
import kd.bos.servicehelper.operation.*;
import org.junit.jupiter.api.*;

/** Base data that another record refers to may not be deleted. */
class CommonUtilsTest {
    /**
     * The bill caption 线索 and the field caption 线索类型 come from the clue type and the entry
     * property declared in setUp.
     */
    private static final String REFUSAL = "存在引用不能被删除：[线索]的字段[线索类型]引用了此资料数据";
    private BasedataEntityType clueType;
    private MainEntityType clue;
    private MainEntityType clueTypeExt;

    @BeforeEach
    void setUp() {
        clueType = new BasedataEntityType("pmps_cluetype", "线索类型");
        clueType.addProperty(new DynamicProperty("name", "名称"));
        DynamicObjectType entry = new DynamicObjectType("entryentity");
        entry.addProperty(new BasedataProp("entrycluetype", "线索类型", "pmps_cluetype"));
        clue = new MainEntityType("pmps_clue", "线索");
        clue.addProperty(new DynamicProperty("name", "名称"));
        clue.addProperty(new EntryProp("entryentity", "分录", entry));
        clueTypeExt = new MainEntityType("pmps_cluetype_ext", "线索类型扩展");
        // Marks this entity as an extension of pmps_cluetype, so its references are treated as
        // coming from the same entity.
        clueTypeExt.setExtendName("pmps_cluetype");
        clueTypeExt.addProperty(new BasedataProp("basetype", "基础类型", "pmps_cluetype"));
        EntityMetadataCache.putDataEntityType(clueType);
        EntityMetadataCache.putDataEntityType(clue);
        EntityMetadataCache.putDataEntityType(clueTypeExt);
        MemoryStore.clear();
    }

    private DynamicObject type(long id) {
        DynamicObject record = new DynamicObject(clueType, id);
        record.set("name", "类型" + id);
        SaveServiceHelper.save(new DynamicObject[]{record});
        return record;
    }

    @Test
    void referencedBaseDataIsRefusedNamingTheReferringBillAndField() {
        DynamicObject used = type(1L);
        DynamicObject free = type(2L);
        DynamicObject referrer = new DynamicObject(clue);
        // An entry row refers to type 1 by id.
        referrer.getDynamicObjectCollection("entryentity").addNew().set("entrycluetype", 1L);
        SaveServiceHelper.save(new DynamicObject[]{referrer});

        // Type 2 is unused, so only type 1 produces the message.
        assertEquals(REFUSAL, CommonUtils.validateBaseRef(new DynamicObject[]{free, used}));
        assertEquals("", CommonUtils.validateBaseRef(new DynamicObject[]{free}));
        // An empty array gives an empty string, like an array with no referenced data.
        assertEquals("", CommonUtils.validateBaseRef(new DynamicObject[0]));
    }

    @Test
    void referenceFromAnExtensionOfTheSameEntityDoesNotBlock() {
        // Type 2 is referred to only by the extension record, so the message is the same as for
        // type 1 alone.
        DynamicObject extended = type(2L);
        DynamicObject used = type(1L);
        DynamicObject extension = new DynamicObject(clueTypeExt);
        extension.set("basetype", 2L);
        DynamicObject referrer = new DynamicObject(clue);
        referrer.getDynamicObjectCollection("entryentity").addNew().set("entrycluetype", 1L);
        SaveServiceHelper.save(new DynamicObject[]{extension, referrer});

        assertEquals(REFUSAL, CommonUtils.validateBaseRef(new DynamicObject[]{extended, used}));
    }

    @Test
    void selectsJoinTheFieldsWithCommas() {
        // Joined with commas and no spaces.
        assertEquals("a,b,c", CommonUtils.getSelects("a", "b", "c"));
        // With no fields the result is null, not an empty string.
        assertNull(CommonUtils.getSelects());
    }
}
