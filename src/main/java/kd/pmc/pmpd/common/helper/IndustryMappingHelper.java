/*
 * Builds a lookup table from audited industry relation records.
 */
package kd.pmc.pmpd.common.helper;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class IndustryMappingHelper {

    /**
     * 构建行业专业关系，键：行业一，值A：工作领域，值B：行业二
     * @return 行业专业关系
     */
    public static Table<Long, Long, Long> getMappingFromCache() {
        HashBasedTable<Long, Long, Long> table = HashBasedTable.create();
        String selectFields = "professionalone_id, workareas.fbasedataid_id, professionaltwo_id";
        // Only records with bill status "C" are loaded.
        QFilter[] filters = {new QFilter("billstatus", "=", "C")};
        DynamicObject[] relationArray = BusinessDataServiceHelper.load("pmpd_professiona_relation", selectFields, filters);
        for (DynamicObject dynamicObject : relationArray) {
            DynamicObjectCollection workAreas = dynamicObject.getDynamicObjectCollection("workareas");
            // A relation with no work areas adds no cells.
            if (workAreas.isEmpty()) {
                continue;
            }
            long industryOneId = dynamicObject.getLong("professionalone_id");
            long industryTwoId = dynamicObject.getLong("professionaltwo_id");
            for (DynamicObject workArea : workAreas) {
                // A repeated (industry one, work area) pair keeps the industry two of the last
                // record loaded.
                table.put(industryOneId, workArea.getLong("fbasedataid_id"), industryTwoId);
            }
        }
        return table;
    }
}
