// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.schedule.api;

/** The state of one run of a job: its status, the data it returned and why it failed. */
public class TaskInfo {
    private String id;
    private String status;
    private String data;
    private String failureReason;

    public TaskInfo() {
    }

    public TaskInfo(String id, String status, String data) {
        this.id = id;
        this.status = status;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    /** What the task returned, as JSON text. */
    public String getData() {
        return data;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public boolean isTaskEnd() {
        return TaskStatusConstant.isEnd(status);
    }

    public boolean isFailure() {
        return TaskStatusConstant.isFailure(status);
    }
}
