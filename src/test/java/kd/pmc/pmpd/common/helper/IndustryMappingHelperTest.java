/*
 * Checks that IndustryMappingHelper builds a table from saved industry relation records: the row
 * is industry one, the column is a work area, and the value is industry two. setUp registers the
 * relation metadata and empties the in-memory store, and each test then saves records through the
 * normal save service. Only records with status "C" contribute, a record with no work area adds no
 * cell, and a later record for the same pair replaces the earlier value.
 */
package kd.pmc.pmpd.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.google.common.collect.Table;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.orm.MemoryStore;
import kd.bos.servicehelper.operation.SaveServiceHelper;

class IndustryMappingHelperTest {

    /**
     * Static because the static saveRelation helper needs it; each setUp assigns a new instance.
     */
    private static MainEntityType relation;

    @BeforeEach
    void setUp() {
        relation = new MainEntityType("pmpd_professiona_relation", "Industry relation");
        relation.addProperty(new DynamicProperty("billstatus", "Status"));
        relation.addProperty(new BasedataProp("professionalone", "Industry one", "pmpd_industry"));
        relation.addProperty(new BasedataProp("professionaltwo", "Industry two", "pmpd_industry"));
        DynamicObjectType workAreas = new DynamicObjectType("workareas");
        workAreas.addProperty(new BasedataProp("fbasedataid", "Work area", "pmpd_workarea"));
        relation.addProperty(new EntryProp("workareas", "Work areas", workAreas));
        EntityMetadataCache.putDataEntityType(relation);
        // Clearing after registration means each test starts with no saved relations.
        MemoryStore.clear();
    }

    /**
     * Saves one relation record with one work-area entry row per given area, so passing no areas
     * gives a record with an empty entry.
     */
    private static void saveRelation(String status, long one, long two, long... areas) {
        DynamicObject record = new DynamicObject(relation);
        record.set("billstatus", status);
        record.set("professionalone", one);
        record.set("professionaltwo", two);
        for (long area : areas) {
            record.getDynamicObjectCollection("workareas").addNew().set("fbasedataid", area);
        }
        SaveServiceHelper.save(new DynamicObject[]{record});
    }

    @Test
    void auditedRelationsMapIndustryOneAndWorkAreaToIndustryTwoLaterPairsOverwrite() {
        saveRelation("C", 1L, 10L, 100L, 101L);
        saveRelation("C", 2L, 20L);
        saveRelation("A", 3L, 30L, 100L);
        saveRelation("C", 1L, 40L, 101L);
        Table<Long, Long, Long> mapping = IndustryMappingHelper.getMappingFromCache();
        // Traced: the first record gives (1,100)→10 and (1,101)→10. The second is status C but has
        // no areas, so it adds nothing. The status-A record is skipped. The last record replaces
        // (1,101) with 40, which leaves row 1 only.
        assertEquals(Map.of(1L, Map.of(100L, 10L, 101L, 40L)), mapping.rowMap());
    }
}
