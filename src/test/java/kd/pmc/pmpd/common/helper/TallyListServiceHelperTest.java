/*
 * Checks that TallyListServiceHelper.getSummaryQtyCache counts a report's rows into a total and
 * per-status quantities from the "planstatus", "bizstatus" and "taskstatus" columns. The rows are
 * put into the Algo data-set cache under the report result id, and the report view is built over
 * that id. The first call's result is kept for the view, so a later call gives the same map even
 * after the data set changes.
 */
package kd.pmc.pmpd.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.algo.Algo;
import kd.bos.entity.report.ReportTaskResult;
import kd.bos.mvc.report.ReportListModel;
import kd.bos.mvc.report.ReportView;

class TallyListServiceHelperTest {

    private static final List<String> COLUMNS = List.of("planstatus", "bizstatus", "taskstatus");

    /**
     * Wraps a report task result id in a list model and view so the helper can find the data set
     * put under that id.
     */
    private static ReportView report(String resultId) {
        return new ReportView(new ReportListModel(new ReportTaskResult(resultId)));
    }

    @Test
    void statusesAreCountedOnceAndThenReadFromThePageCache() {
        Algo.putCacheDataSet("j40-rows", COLUMNS, List.of(
                new Object[]{"C", "B", "G"},
                new Object[]{"A", "A", "B"},
                new Object[]{"C", "A", "E"},
                new Object[]{"A", "C", "F"},
                new Object[]{"A", "A", "F"},
                new Object[]{"A", "B", "C"}));
        ReportView view = report("j40-rows");
        // Six rows give a total of 6; the status counts add up to more than six, so one row can
        // count under more than one status.
        Map<String, Integer> expected = Map.of("totalqty", 6, "openqty", 2, "readyqty", 1, "wipqty", 1,
                "cancelqty", 1, "holdqty", 2, "deferqty", 1, "compqty", 1);
        assertEquals(expected, TallyListServiceHelper.getSummaryQtyCache(view));

        // Replacing the data set with a single row still returns the first counts, which shows the
        // second call reuses the stored result rather than recounting.
        Algo.putCacheDataSet("j40-rows", COLUMNS, List.<Object[]>of(new Object[]{"C", "C", "F"}));
        assertEquals(expected, TallyListServiceHelper.getSummaryQtyCache(view));
    }
}
