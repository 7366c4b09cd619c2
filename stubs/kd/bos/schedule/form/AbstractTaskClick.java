// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.schedule.form;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.form.IFormView;
import kd.bos.schedule.api.TaskInfo;
import kd.bos.schedule.form.event.ClickEventArgs;

/**
 * Answers a click on a background task's notice. Whoever plays the host sets the views, the job
 * and the task id with the setters, and keeps each task's state with putTask.
 */
public abstract class AbstractTaskClick {
    private static final Map<String, TaskInfo> TASKS = new ConcurrentHashMap<>();

    private IFormView mainView;
    private IFormView parentView;
    private JobFormInfo jobFormInfo;
    private String taskId;
    private String progressPageId;

    /** Keeps the state of a task, as queryTask then gives it. */
    public static void putTask(String taskId, TaskInfo taskInfo) {
        TASKS.put(taskId, taskInfo);
    }

    public abstract void click(ClickEventArgs e);

    /** The state kept for this task id, or null. */
    public TaskInfo queryTask() {
        return taskId == null ? null : TASKS.get(taskId);
    }

    public IFormView getMainView() {
        return mainView;
    }

    public void setMainView(IFormView mainView) {
        this.mainView = mainView;
    }

    /** The view that started the task, or null once it is closed. */
    public IFormView getParentView() {
        return parentView;
    }

    public void setParentView(IFormView parentView) {
        this.parentView = parentView;
    }

    public JobFormInfo getJobFormInfo() {
        return jobFormInfo;
    }

    public void setJobFormInfo(JobFormInfo jobFormInfo) {
        this.jobFormInfo = jobFormInfo;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /** True while a progress page is recorded; the host sets it back to null when it closes. */
    public boolean isExistProgressForm() {
        return progressPageId != null;
    }

    public String getProgressPageId() {
        return progressPageId;
    }

    public void setProgressPageId(String progressPageId) {
        this.progressPageId = progressPageId;
    }
}
