// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.mvc.report;

import kd.bos.entity.report.ReportTaskResult;

/** The model of a report's list: the result of its last query. */
public class ReportListModel {
    private final ReportTaskResult reportTaskResult;

    public ReportListModel(ReportTaskResult reportTaskResult) {
        this.reportTaskResult = reportTaskResult;
    }

    public ReportTaskResult getReportTaskResult() {
        return reportTaskResult;
    }
}
