// Stand-in for the host platform's API (kd.bd.mpdm.*): plain in-memory version, see README.
package kd.bd.mpdm.common.gantt.ganttmodel;

public class GanttLogModel {
}
