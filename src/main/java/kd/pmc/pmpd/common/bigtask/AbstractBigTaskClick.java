/*
 * Base click handler for a scheduled background task. click queries the task; once it has ended,
 * the status decides whether the deserialized result data goes to the subclass's
 * showSuccessMessage or an error, timeout or skipped notice is shown on the main view. While the
 * task is still running, click reopens a modal progress form on the parent view, unless the parent
 * view is gone or a progress form already exists. The task result must be a JSON map with a
 * boolean success key and a data key, the layout BigTaskHelper's success and fail build.
 */
package kd.pmc.pmpd.common.bigtask;

import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.schedule.api.JobInfo;
import kd.bos.schedule.api.TaskInfo;
import kd.bos.schedule.api.TaskStatusConstant;
import kd.bos.schedule.form.AbstractTaskClick;
import kd.bos.schedule.form.JobFormInfo;
import kd.bos.schedule.form.event.ClickEventArgs;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

/**
 * @className AbstractBigTaskClick
 * @description 耗时任务处理基础类
 */
public abstract class AbstractBigTaskClick extends AbstractTaskClick {

    @Override
    public void click(ClickEventArgs e) {
        TaskInfo taskInfo = queryTask();
        if (taskInfo.isTaskEnd()) {
            // 任务执行完毕
            String status = taskInfo.getStatus();
            // COMPLETED only means the task ran to its end; the stored map can still report
            // success false.
            if ("COMPLETED".equals(status)) {
                // 整个方法的运行成功，则返回约定的Map结构
                String returnData = taskInfo.getData();
                Map<String, Object> returnMap = SerializationUtils.fromJsonString(returnData, Map.class);
                // Unboxing needs a success value in the map, so the task must always return one of
                // the BigTaskHelper result maps.
                boolean success = (Boolean) returnMap.get("success");
                Object data = returnMap.get("data");
                if (success) {
                    showSuccessMessage(data);
                } else {
                    //执行失败
                    getMainView().showErrorNotification(String.valueOf(data));
                }
            } else if (TaskStatusConstant.isFailure(status)) {
                //执行失败
                if (SystemParamServiceHelper.isShowStackTrace()) {
                    getMainView().showErrMessage(taskInfo.getFailureReason(), BigTaskHelper.getErrorMsg());
                } else {
                    getMainView().showErrorNotification(BigTaskHelper.getErrorTips());
                }
            } else if ("TIMEOUT".equals(status)) {
                //执行超时
                getMainView().showTipNotification(BigTaskHelper.getTimeOutTips());
            } else {
                //提示：任务已经被跳过
                getMainView().showTipNotification(ResManager.loadKDString("此任务已被跳过，请稍后重试或联系系统管理员。", 
                                                                          "AbstractBigTaskClick_0",
                                                                          "mmc-pmpd-common",
                                                                          new Object[0]));
            }
        } else {
            IFormView parentView = getParentView();
            // A null parent view means the page that launched the task has closed, so there is no
            // view on which to show the progress form.
            if (parentView == null) {
                //提示：启动任务的页面已经关闭，不能再打开进度界面。
                getMainView().showMessage(ResManager.loadKDString("启动任务的页面已经关闭，不能再打开进度界面。", 
                                                                  "AbstractBigTaskClick_1",
                                                                  "mmc-pmpd-common",
                                                                  new Object[0]));
            } else {
                showProgressForm(parentView);
            }
        }
    }

    /**
     * 耗时任务执行成功后，提示
     */
    protected abstract void showSuccessMessage (Object data);

    /**
     * Opens the sch_taskprogress form modally on the given view, passing the job's app id, the
     * serialized JobFormInfo and this task id as custom parameters, and reusing the job's close
     * callback.
     */
    private void showProgressForm(IFormView view) {
        // Returning early keeps repeated clicks from stacking several progress dialogs.
        if (isExistProgressForm()) {
            return;
        }
        FormShowParameter showParameter = new FormShowParameter();
        showParameter.setFormId("sch_taskprogress");
        showParameter.getOpenStyle().setShowType(ShowType.Modal);
        JobFormInfo jobFormInfo = getJobFormInfo();
        final JobInfo jobInfo = jobFormInfo.getJobInfo();//任务自定义的主题名字
        String caption = jobInfo.getName();
        // Only a non-blank job name replaces the form's default caption.
        if (StringUtils.isNotBlank(caption)) {
            showParameter.setCaption(caption);
        }
        showParameter.getCustomParams().put("ServiceAppId", jobInfo.getAppId());
        //Form will instance JobFormInfo instance from json
        String jobFormInfoStr = SerializationUtils.toJsonString(jobFormInfo);
        showParameter.getCustomParams().put("sch_clientjobinfo", jobFormInfoStr);
        showParameter.getCustomParams().put("sch_taskid", this.getTaskId());
        showParameter.setCloseCallBack(jobFormInfo.getCloseCallBack());
        view.showForm(showParameter);
        // The form was shown through the parent view, so that view is passed to sendFormAction
        // from the main view.
        getMainView().sendFormAction(view);
        // Stores the new page id in the base class state so that isExistProgressForm can find this
        // form on the next click.
        setProgressPageId(showParameter.getPageId());
    }
}
