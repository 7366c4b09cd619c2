/*
 * Checks how PropChecker finds the project basedata field "prj" in a registered entity and returns
 * the path of its id. Every entity gets "billno" and "org" plus the given properties, and every
 * entry row gets "qty" plus its given properties. The search covers the header, entries and nested
 * entries, and gives empty text when no level holds the field.
 */
package kd.pmc.pmpd.common.helper;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.orm.MemoryStore;

class PropCheckerTest {

    @BeforeEach
    void setUp() {
        MemoryStore.clear();
    }

    /**
     * Registers a main entity under the given key, reusing the key as its display name.
     */
    private static void register(String name, DynamicProperty... properties) {
        MainEntityType type = new MainEntityType(name, name);
        type.addProperty(new DynamicProperty("billno", "No"));
        type.addProperty(new BasedataProp("org", "Org", "bos_org"));
        for (DynamicProperty property : properties) {
            type.addProperty(property);
        }
        EntityMetadataCache.putDataEntityType(type);
    }

    /**
     * Builds an entry whose rows hold "qty" plus the given properties; passing another entry here
     * nests it as a subentry.
     */
    private static EntryProp entry(String name, DynamicProperty... properties) {
        DynamicObjectType row = new DynamicObjectType(name);
        row.addProperty(new DynamicProperty("qty", "Qty"));
        for (DynamicProperty property : properties) {
            row.addProperty(property);
        }
        return new EntryProp(name, name, row);
    }

    private static BasedataProp project() {
        return new BasedataProp("prj", "Project", "pmpd_project");
    }

    @Test
    void findsHeaderProjectField() {
        register("pmpd_pc_head", project());
        // A header field gives a path with no prefix: "prj.id".
        assertEquals("prj.id", new PropChecker("pmpd_pc_head").getProjectFiled());
    }

    @Test
    void findsProjectFieldInEntriesOrNothing() {
        register("pmpd_pc_entry", entry("entryentity", project()));
        register("pmpd_pc_sub", entry("entryentity", entry("subentryentity", project())));
        register("pmpd_pc_none", entry("entryentity"));
        // "after" declares the header field after an entry that lacks it, yet the result is still
        // the header path. "later" needs the search to go past a first entry without the field and
        // into "entry2".
        register("pmpd_pc_after", entry("entryentity"), project());
        register("pmpd_pc_later", entry("entryentity"), entry("entry2", project()));
        assertEquals("entryentity.prj.id", new PropChecker("pmpd_pc_entry").getProjectFiled());
        assertEquals("entryentity.subentryentity.prj.id", new PropChecker("pmpd_pc_sub").getProjectFiled());
        assertEquals("", new PropChecker("pmpd_pc_none").getProjectFiled());
        assertEquals("prj.id", new PropChecker("pmpd_pc_after").getProjectFiled());
        assertEquals("entry2.prj.id", new PropChecker("pmpd_pc_later").getProjectFiled());
    }
}
