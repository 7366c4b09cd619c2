/*
 * Checks how LocaleStringHelper builds messages and display names from registered metadata. The
 * plan entity has a header "qty", an entry "entryentity" with "price", and a nested
 * "subentryentity" with "hours". Names are looked up by entity key and property key or dotted
 * path, and an unknown entity or field gives empty text.
 */
package kd.pmc.pmpd.common.helper;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;
import kd.bos.orm.MemoryStore;

class LocaleStringHelperTest {
    private MainEntityType type;

    @BeforeEach
    void setUp() {
        MemoryStore.clear();
        DynamicObjectType sub = new DynamicObjectType("subentryentity");
        sub.addProperty(new DynamicProperty("hours", "Hours"));
        DynamicObjectType row = new DynamicObjectType("entryentity");
        row.addProperty(new DynamicProperty("price", "Price"));
        row.addProperty(new EntryProp("subentryentity", "Tasks", sub));
        type = new MainEntityType("pmpd_lshplan", "Plan");
        type.addProperty(new DynamicProperty("qty", "Quantity"));
        type.addProperty(new EntryProp("entryentity", "Lines", row));
        EntityMetadataCache.putDataEntityType(type);
    }

    @Test
    void buildsMessagesWithEntityAndFieldNames() {
        // The messages embed the entity display name "Plan" and the field display name. The dotted
        // path walks entry and subentry to reach the nested "Hours".
        assertEquals("操作失败，获取“Plan”的“Price”数据为空。",
                LocaleStringHelper.buildEmptyQueryResultMsg("pmpd_lshplan", "price"));
        assertEquals("“Hours”字段值为空。",
                LocaleStringHelper.buildEmptyFieldValueMsg(type, "entryentity.subentryentity.hours"));
    }

    @Test
    void unknownOrNonEntryPathsGiveEmptyOrStoppingPartName() {
        assertEquals("", LocaleStringHelper.getEntityDisplayName("pmpd_none"));
        assertEquals("", LocaleStringHelper.getPropertyDisplayName("pmpd_lshplan", "none"));
        // "qty" is not an entry, so the lookup stops there and returns its name "Quantity" instead
        // of failing on "hours".
        assertEquals("Quantity", LocaleStringHelper.getPropertyDisplayName(type, "qty.hours"));
        // Passing an entry's row type directly resolves that row's own properties without a path
        // prefix.
        assertEquals("Price", LocaleStringHelper.getPropertyDisplayName(
                ((EntryProp) type.getProperty("entryentity")).getItemType(), "price"));
    }
}
