/*
 * Checks ResourcePlanHelper.recalWorkHour on a resource plan record. The method copies the
 * estimated approach and depart times into the planned ones and fills "workrepaircycle". Without a
 * construction unit the cycle is the time span rounded up to whole days. With a unit, the span is
 * worked out against the unit's number. setUp registers the unit and plan metadata and empties the
 * store, and each test builds its record in memory without saving it.
 */
package kd.pmc.pmpd.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.orm.MemoryStore;

class ResourcePlanHelperTest {

    private MainEntityType plan;
    private BasedataEntityType unit;

    @BeforeEach
    void setUp() {
        unit = new BasedataEntityType("pmpd_constructionunit", "Unit");
        unit.addProperty(new DynamicProperty("number", "Number"));
        plan = new MainEntityType("pmpd_resourceplan", "Resource plan");
        for (String name : new String[]{"estiapproachtime", "estideparttime", "preapproachtime", "predeparttime", "workrepaircycle"}) {
            plan.addProperty(new DynamicProperty(name, name));
        }
        plan.addProperty(new BasedataProp("constructionunit", "Unit", "pmpd_constructionunit"));
        EntityMetadataCache.putDataEntityType(unit);
        EntityMetadataCache.putDataEntityType(plan);
        // Clearing after registration leaves no saved records from earlier tests.
        MemoryStore.clear();
    }

    /**
     * Builds a plan with primary key 1 and times parsed in the default zone. A unit object with
     * primary key 3 is attached only when a unit number is given, so null exercises the whole-day
     * branch.
     */
    private DynamicObject plan(String from, String to, String unitNumber) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        DynamicObject dynObj = new DynamicObject(plan, 1L);
        dynObj.set("estiapproachtime", format.parse(from));
        dynObj.set("estideparttime", format.parse(to));
        if (unitNumber != null) {
            DynamicObject unitObj = new DynamicObject(unit, 3L);
            unitObj.set("number", unitNumber);
            dynObj.set("constructionunit", unitObj);
        }
        return dynObj;
    }

    @Test
    void recalWorkHourCopiesEstimatedTimesAndRoundsUpToWholeDays() throws Exception {
        // 08:00 on the 5th to 09:00 on the 6th is 25 hours, which rounds up to 2 days.
        DynamicObject dynObj = plan("2026-01-05 08:00", "2026-01-06 09:00", null);
        ResourcePlanHelper.recalWorkHour(dynObj);
        assertEquals(new BigDecimal("2"), dynObj.getBigDecimal("workrepaircycle"));
        assertEquals(dynObj.getDate("estiapproachtime"), dynObj.getDate("preapproachtime"));
        assertEquals(dynObj.getDate("estideparttime"), dynObj.getDate("predeparttime"));
    }

    @Test
    void recalWorkHourDividesByTheUnitOfThePlan() throws Exception {
        // A 90-minute span with unit number "40" gives 2.
        DynamicObject hours = plan("2026-01-05 08:00", "2026-01-05 09:30", "40");
        ResourcePlanHelper.recalWorkHour(hours);
        assertEquals(new BigDecimal("2"), hours.getBigDecimal("workrepaircycle"));
    }
}
