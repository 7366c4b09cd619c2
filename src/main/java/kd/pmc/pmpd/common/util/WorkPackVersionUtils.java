/*
 * Writes work-card and work-order details into the sub-entries of version report records, keyed by
 * work-package entry id. Card numbers go through batched SQL on the pmc route. Work-order changes
 * instead load the version report business objects, let a callback edit each sub-entry, and save
 * the loaded reports back.
 */
package kd.pmc.pmpd.common.util;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.Consumer;
import kd.bos.dataentity.Tuple;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;

/**
 * 更新版本报表
 **/
public class WorkPackVersionUtils {
    /**
     * 更新4工作卡信息
     **/
    public static void update4WorkCard(List<Object[]> paramsList) {
        // Each parameter array must hold the job card id and then the work-package entry id,
        // matching the order of the placeholders.
        String sql = "UPDATE t_pmpd_versionrptsub SET fjobcardid = ? WHERE fworkpackentryid = ?";
        update(sql, paramsList);
    }

    /**
     * 取消工单时更新4工卡信息
     */
    public static void update4CancelWorkOrder(Set<Long> workPackEntryIds){
        // The load returns whole reports, so sub-entries outside the set are also visited; the
        // contains check leaves those unchanged.
        update(workPackEntryIds, dynamicObject -> {
            Long workPackEntryId = dynamicObject.getLong("workpackentryid");
            if(workPackEntryIds.contains(workPackEntryId)) {
                dynamicObject.set("workorder_id", 0L);
                dynamicObject.set("processresult", null);
                dynamicObject.set("modifier_id", 0L);
                dynamicObject.set("modifydatetime", null);
            }
        });
    }

    /**
     * 创建工单时更新4工卡信息
     */
    public static void update4CreateWorkOrder(final Map<Long, Tuple<Long, LocaleString>> workPackEntryMap){
        if(MapUtils.isEmpty(workPackEntryMap)) {
            return;
        }
        // The user and time are read once, so every sub-entry updated in this call gets the same
        // modifier and timestamp.
        long currUserId = RequestContext.get().getCurrUserId();
        Date now = new Date();
        update(workPackEntryMap.keySet(), dynamicObject -> {
            Long workPackEntryId = dynamicObject.getLong("workpackentryid");
            Tuple<Long, LocaleString> tuple = workPackEntryMap.get(workPackEntryId);
            // A null tuple means the sub-entry sits in a loaded report but was not requested, so
            // it is left as it is.
            if(tuple != null){
                dynamicObject.set("workorder_id", tuple.item1);
                dynamicObject.set("processresult", tuple.item2);
                dynamicObject.set("modifier_id", currUserId);
                dynamicObject.set("modifydatetime", now);
            }
        });
    }

    /**
     * 更新4客户工卡信息
     **/
    public static void update4CustomerWorkCard(List<Object[]> paramsList) {
        // Each parameter array holds the card number, the card version and then the entry id, in
        // that order.
        String sql = "UPDATE t_pmpd_versionrptsub SET fcustomerjobcardno=?,fcustomerjobcardversion=? WHERE fworkpackentryid = ?";
        update(sql, paramsList);
    }

    private static void update(final String sql, List<Object[]> paramsList){
        // A null or empty list skips the database call entirely.
        if (CollectionUtils.isNotEmpty(paramsList)) {
            DB.executeBatch(DBRoute.of("pmc"), sql, paramsList);
        }
    }

    /**
     * Walks report, then entry, then sub-entry, so the consumer sees every sub-entry of any report
     * that has at least one matching id.
     */
    private static void update(Set<Long> workPackEntryIds,  Consumer<DynamicObject> consumer){
        if(CollectionUtils.isEmpty(workPackEntryIds)) {
            return;
        }

        QFilter[] filters = new QFilter[]{
                new QFilter("entryentity.subentryentity.workpackentryid", QCP.in, workPackEntryIds)
        };
        // These are the only sub-entry fields the consumers read or set, so they are the only ones
        // loaded.
        String selectFields = "workpackentryid, workorder_id, processresult, modifier_id, modifydatetime";
        DynamicObject[] reports = BusinessDataServiceHelper.load("pmpd_workpack_versionrpt",
                selectFields, filters);

        for(DynamicObject report : reports){
            DynamicObjectCollection entryEntities = report.getDynamicObjectCollection("entryentity");
            for(DynamicObject entry : entryEntities){
                DynamicObjectCollection subEntryEntities = entry.getDynamicObjectCollection("subentryentity");
                for(DynamicObject subEntry : subEntryEntities){
                    consumer.accept(subEntry);
                }
            }
        }
        // All loaded reports are saved in one call, including those whose sub-entries the consumer
        // left unchanged.
        SaveServiceHelper.save(reports);
    }
}
