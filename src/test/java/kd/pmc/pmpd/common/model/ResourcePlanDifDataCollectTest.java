/*
 * Checks that genDetails turns the per-plan map of change records into one text per key, named key
 * plus "_difcontext", joining the texts of that key's records with semicolons in list order.
 */
package kd.pmc.pmpd.common.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ResourcePlanDifDataCollectTest {

    @Test
    void genDetailsJoinsTheTextsOfEachKeyPerPlan() {
        ResourcePlanDifDataCollect collect = new ResourcePlanDifDataCollect();
        Map<String, List<ResourcePlanDifData>> first = new HashMap<>();
        first.put("entry_repair", List.of(new ResourcePlanDifData("entry_repair", "head", "1"),
                new ResourcePlanDifData("entry_repair", "head", "2")));
        // A record without row text yields the new-record text.
        first.put("head", List.of(new ResourcePlanDifData("head", null, null)));
        collect.getRspCollect().put(1L, first);
        // The output key follows the map key "head", not the record's own field.
        collect.getRspCollect().put(2L, Map.of("head", List.of(new ResourcePlanDifData("entry_repair", "head", "4"))));

        assertEquals(Map.of(1L, Map.of("entry_repair_difcontext", "新增第1行;新增第2行", "head_difcontext", "新增记录"),
                2L, Map.of("head_difcontext", "新增第4行")), collect.genDetails());
    }
}
