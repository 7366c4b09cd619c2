/*
 * Tests how WorkPackageUtils looks up an equipment's maintenance model and the maintenance scheme
 * for a customer and model. The model lookup reads the equipment record's maintenequipmodel. It
 * then asks the mpdm IMrTypeConfigModelService, registered by the test, for the parent types of
 * that model keyed by level. setUp defines the equipment and scheme types and clears stored rows
 * and registered services. It then saves equipment 10 with model 200 and equipment 11 with no
 * model.
 */
package kd.pmc.pmpd.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import kd.bos.dataentity.entity.*;
import kd.bos.dataentity.metadata.dynamicobject.*;
import kd.bos.entity.*;
import kd.bos.entity.property.*;
import kd.bos.orm.*;
import kd.bos.servicehelper.*;
import kd.bos.servicehelper.operation.*;
import org.junit.jupiter.api.*;

/** Maintenance model of an equipment (through the mpdm type-config service) and its scheme. */
class WorkPackageUtilsMaintenanceTest {
    private MainEntityType schemeType;

    /**
     * Stub for the type-config service: model 200 has parent 300 at level "1", and any other id
     * gets a value that is not a map.
     */
    public static class TypeConfigService {
        public Object getParentTypeById(Long id) {
            return id == 200L ? Map.of("1", 300L) : "none";
        }
    }

    @BeforeEach
    void setUp() {
        MainEntityType equipment = new MainEntityType("mpdm_materialmtcinfo", "物料维修信息");
        equipment.addProperty(new BasedataProp("maintenequipmodel", "维修机型", "mpdm_mrtypeconfig"));
        DynamicObjectType customers = new DynamicObjectType("customers");
        customers.addProperty(new BasedataProp("fbasedataid", "客户", "bd_customer"));
        schemeType = new MainEntityType("fmm_overhaulscheme", "检修方案");
        schemeType.addProperty(new BasedataProp("mrtype", "机型", "mpdm_mrtypeconfig"));
        for (String field : new String[]{"status", "enable"}) {
            schemeType.addProperty(new DynamicProperty(field, field));
        }
        schemeType.addProperty(new EntryProp("customers", "客户", customers));
        EntityMetadataCache.putDataEntityType(equipment);
        EntityMetadataCache.putDataEntityType(schemeType);
        MemoryStore.clear();
        DispatchServiceHelper.clearBizServices();
        DynamicObject record = new DynamicObject(equipment, 10L);
        record.set("maintenequipmodel", 200L);
        // Equipment 11 is saved without a model to cover the zero case.
        SaveServiceHelper.save(new DynamicObject[]{record, new DynamicObject(equipment, 11L)});
    }

    @AfterEach
    void tearDown() {
        DispatchServiceHelper.clearBizServices();
    }

    @Test
    void maintenanceModelOfAnEquipmentIsTheParentTypeOfTheRequestedLevel() {
        // Without the service the equipment's own model is used.
        assertEquals(Map.of(), WorkPackageUtils.findMaintenanceModel(200L));
        assertEquals(200L, WorkPackageUtils.getMaintenanceModel(10L, "1"));

        // With the stub registered, findMaintenanceModel has a map to read.
        DispatchServiceHelper.putBizService("mpdm", "IMrTypeConfigModelService", new TypeConfigService());
        // Level "1" maps model 200 to its parent 300.
        assertEquals(300L, WorkPackageUtils.getMaintenanceModel(10L, "1"));
        // Level "2" is not in the stub's map, so the equipment's own model 200 is kept.
        assertEquals(200L, WorkPackageUtils.getMaintenanceModel(10L, "2"));
        // Equipment 11 has no model, so the result is 0; unknown equipment 99 below also gives 0.
        assertEquals(0L, WorkPackageUtils.getMaintenanceModel(11L, "1"));
        assertEquals(0L, WorkPackageUtils.getMaintenanceModel(99L));
        // For id 0 the stub returns a value that is not a map, and the result is an empty map.
        assertEquals(Map.of(), WorkPackageUtils.findMaintenanceModel(0L));
    }

    /**
     * Each scheme gets one customer row with the given customer.
     */
    private void scheme(long id, long model, String status, String enable, long customer) {
        DynamicObject scheme = new DynamicObject(schemeType, id);
        scheme.set("mrtype_id", model);
        scheme.set("status", status);
        scheme.set("enable", enable);
        scheme.getDynamicObjectCollection("customers").addNew().set("fbasedataid", customer);
        SaveServiceHelper.save(new DynamicObject[]{scheme});
    }

    @Test
    void schemeOfTheCustomerWinsElseAnyValidSchemeOfTheModel() {
        // Schemes 1 and 2 are valid schemes of model 300 for customers 5 and 7. For model 301,
        // scheme 3 is valid, while scheme 4 has status A and scheme 5 is disabled, both for
        // customer 9.
        scheme(1L, 300L, "C", "1", 5L);
        scheme(2L, 300L, "C", "1", 7L);
        scheme(3L, 301L, "C", "1", 5L);
        scheme(4L, 301L, "A", "1", 9L);
        scheme(5L, 301L, "C", "0", 9L);

        // Customer 7 matches scheme 2 on model 300, which is chosen over scheme 1.
        assertEquals(2L, WorkPackageUtils.getMaintenanceScheme(7L, 300L).getPkValue());
        // Both of customer 9's schemes on model 301 are invalid, so the valid scheme 3 of another
        // customer is used.
        assertEquals(3L, WorkPackageUtils.getMaintenanceScheme(9L, 301L).getPkValue());
        // No scheme exists for model 302, so the result is null.
        assertNull(WorkPackageUtils.getMaintenanceScheme(7L, 302L));
    }
}
