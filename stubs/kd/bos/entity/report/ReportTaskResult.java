// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity.report;

import kd.bos.algo.Algo;

/** The result of a report query: the id its rows are cached under (see Algo.putCacheDataSet). */
public class ReportTaskResult {
    private final String resultId;

    public ReportTaskResult(String resultId) {
        this.resultId = resultId;
    }

    public String getResultId() {
        return resultId;
    }

    /** The number of rows cached under the result id (0 when none are). */
    public int getRowCount() {
        return Algo.hasCacheDataSet(resultId) ? Algo.getCacheDataSet(resultId).getRowCount() : 0;
    }
}
