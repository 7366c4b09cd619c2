/*
 * Counts report rows by status and caches the counts as JSON in the report page's cache under
 * summaryQty. getSummaryQtyCache first tries the cache. On a miss, it reads every row of the
 * report's cached result set, tallies the counts, stores them and returns them. While the key is
 * present, later calls return the stored counts without recounting.
 */
package kd.pmc.pmpd.common.helper;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.Algo;
import kd.bos.algo.CachedDataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.report.ReportTaskResult;
import kd.bos.form.IPageCache;
import kd.bos.mvc.report.ReportListModel;
import kd.bos.mvc.report.ReportView;

/**
 * 报表汇总数量统计及缓存
 */
public final class TallyListServiceHelper {
    /**
     * 汇总数量标识
     **/
    // 总数
    public static final String TOTALQTY = "totalqty";
    // 计划状态为 C 的数量
    public static final String OPENQTY = "openqty";
    // 任务状态为 G 的数量
    public static final String READYQTY = "readyqty";
    // 任务状态为 B 的数量
    public static final String WIPQTY = "wipqty";
    // 任务状态为 E 的数量
    public static final String CANCELQTY = "cancelqty";
    // 业务状态为 B 的数量
    public static final String HOLDQTY = "holdqty";
    // 任务状态为 F 且业务状态为 C 的数量
    public static final String DEFERQTY = "deferqty";
    // 任务状态为 C 的数量
    public static final String COMPQTY = "compqty";

    /**
     * 页面缓存键
     **/
    public static final String CACHEKEY_SUMMARYQTY = "summaryQty";

    /**
     * 取汇总数量，页面缓存中没有时从报表结果统计
     *
     * @param reportView 报表页面
     * @return Map
     */
    public static Map<String, Integer> getSummaryQtyCache(ReportView reportView) {

        // A null value means the counts were never stored for this page.
        String summaryQtyStr = reportView.getPageCache().get(CACHEKEY_SUMMARYQTY);

        if (summaryQtyStr == null) {
            return getSummaryQtyFromReportDataCache(reportView);
        }
        // The stored JSON is read back into a HashMap and returned under the String-to-Integer
        // signature.
        return (Map<String, Integer>) SerializationUtils.fromJsonString(summaryQtyStr, HashMap.class);
    }

    private static Map<String, Integer> getSummaryQtyFromReportDataCache(ReportView reportView) {
        ReportListModel reportModel = (ReportListModel) reportView.getReportList().getReportModel();
        ReportTaskResult reportTaskResult = reportModel.getReportTaskResult();
        // Serves both as the total count and as the number of rows fetched below.
        int totalQty = reportTaskResult.getRowCount(); // 总行数

        CachedDataSet cacheDataSet = Algo.getCacheDataSet(reportTaskResult.getResultId());
        // Reads rows 0 to totalQty from the result set held under the report's result id.
        List<Row> list = cacheDataSet.getList(0, totalQty);

        int openQty = 0;
        int readyQty = 0;
        int wipQty = 0;
        int cancelQty = 0;
        int holdQty = 0;
        int deferQty = 0;
        int compQty = 0;

        // Plan and business status are counted independently of task status, so one row can add to
        // several totals. For example, plan C, business B and task G each add one to open, hold
        // and ready. Task F counts as deferred only when the business status is C. A row with task
        // F and business B adds to hold only.
        for (Row row : list) {
            String planStatus = row.getString("planstatus");
            if ("C".equals(planStatus)) {
                openQty = openQty + 1;
            }

            String bizStatus = row.getString("bizstatus");
            if ("B".equals(bizStatus)) {
                holdQty = holdQty + 1;
            }

            String taskStatus = row.getString("taskstatus");
            if ("G".equals(taskStatus)) {
                readyQty = readyQty + 1;
            } else if ("B".equals(taskStatus)) {
                wipQty = wipQty + 1;
            } else if ("E".equals(taskStatus)) {
                cancelQty = cancelQty + 1;
            } else if ("F".equals(taskStatus)) {
                if ("C".equals(bizStatus)) {
                    deferQty = deferQty + 1;
                }
            } else if ("C".equals(taskStatus)) {
                compQty = compQty + 1;
            }
        }

        Map<String, Integer> cacheMap = Maps.newHashMapWithExpectedSize(8);
        cacheMap.put(TOTALQTY, totalQty);
        cacheMap.put(OPENQTY, openQty);
        cacheMap.put(READYQTY, readyQty);
        cacheMap.put(WIPQTY, wipQty);
        cacheMap.put(CANCELQTY, cancelQty);
        cacheMap.put(HOLDQTY, holdQty);
        cacheMap.put(DEFERQTY, deferQty);
        cacheMap.put(COMPQTY, compQty);

        IPageCache pageCache = reportView.getPageCache();
        // saveChanges follows the put so that a later call finds the key and skips the recount.
        pageCache.put(CACHEKEY_SUMMARYQTY, SerializationUtils.toJsonString(cacheMap));
        pageCache.saveChanges();
        return cacheMap;
    }

}
