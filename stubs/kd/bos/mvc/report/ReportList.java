// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.mvc.report;

/** The list control of a report page. */
public class ReportList {
    private final ReportListModel reportModel;

    public ReportList(ReportListModel reportModel) {
        this.reportModel = reportModel;
    }

    public ReportListModel getReportModel() {
        return reportModel;
    }
}
