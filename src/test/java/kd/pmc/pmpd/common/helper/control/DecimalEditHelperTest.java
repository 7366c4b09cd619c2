/*
 * Checks that DecimalEditHelper.setScale sends {"item":{"sc":scale}} as control metadata to each
 * listed key. A null key list sends nothing, so only the scale-2 entries appear.
 */
package kd.pmc.pmpd.common.helper.control;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.form.FormView;
import kd.bos.orm.MemoryStore;

class DecimalEditHelperTest {
    private FormView view;

    @BeforeEach
    void setUp() {
        MemoryStore.clear();
        MainEntityType type = new MainEntityType("pmpd_decedit", "Decimals");
        EntityMetadataCache.putDataEntityType(type);
        view = new FormView(type, null);
    }

    @Test
    void setScaleSendsScaleToEachKeyAndNothingForNoKeys() {
        DecimalEditHelper.setScale(view, 2, List.of("qty", "price"));
        DecimalEditHelper.setScale(view, 4, null);
        Map<String, Object> sc = Map.of("item", Map.of("sc", 2));
        assertEquals(Map.of("qty", List.of(sc), "price", List.of(sc)), view.getControlMetadata());
    }
}
