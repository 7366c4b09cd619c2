// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.mvc.report;

import java.util.UUID;

import kd.bos.form.IPageCache;
import kd.bos.form.PageCache;

/** A report page: its page cache and its list. */
public class ReportView {
    private final String pageId;
    private final ReportList reportList;

    /** A page with a new page id. */
    public ReportView(ReportListModel reportModel) {
        this.pageId = UUID.randomUUID().toString().replace("-", "");
        this.reportList = new ReportList(reportModel);
    }

    public IPageCache getPageCache() {
        return new PageCache(pageId);
    }

    public ReportList getReportList() {
        return reportList;
    }
}
