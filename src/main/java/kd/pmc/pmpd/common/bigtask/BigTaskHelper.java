/*
 * Builds and reads the result maps that pass between a background task and the form that started
 * it. On the task side, success, warn, fail and ex return a map with taskName, success and data,
 * plus an errorLevel int for warn and fail. On the form side, showBigTaskResult parses the
 * TaskInfo JSON under taskinfo and routes on its status: success data goes to the consumer,
 * failure maps become tip or error notifications, and failures or timeouts become messages. The
 * localized text getters are also used by AbstractBigTaskClick.
 */
package kd.pmc.pmpd.common.bigtask;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.function.Consumer;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.validate.ErrorLevel;
import kd.bos.form.IFormView;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.schedule.api.TaskInfo;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * @className BigTaskHelper
 * @description 大任务工具类
 */
public final class BigTaskHelper {

    private static final Log LOG = LogFactory.getLog(BigTaskHelper.class);

    /**
     * A private constructor prevents instances; every member is static.
     */
    private BigTaskHelper() {

    }

    public static void showBigTaskResult(IFormView formView,
                                         Map<String, Object> taskResult,
                                         Consumer<Object> successConsumer) {
        String taskInfoStr = (String) taskResult.get(BigTaskConsts.TASKINFO);
        // The value under taskinfo must be a JSON string of TaskInfo, not a TaskInfo object,
        // because of the cast just above.
        TaskInfo taskInfo = SerializationUtils.fromJsonString(taskInfoStr, TaskInfo.class);
        String returnData = taskInfo.getData();
        Map<String, Object> returnMap = (Map<String, Object>) SerializationUtils.fromJsonString(returnData, Map.class);
        // A task that failed or timed out may have stored no data, so returnMap is null there.
        String taskName = returnMap == null ? "" : (String) returnMap.get(BigTaskConsts.TASKNAME);
        LOG.info("{}Execution completed. Start executing callback events, taskInfo: {}", taskName, taskInfoStr);
        String status = taskInfo.getStatus();
        if ("COMPLETED".equals(status)) {
            // 整个方法的运行成功，则返回约定的Map结构
            //获取自定义的结果
            boolean success = (Boolean) returnMap.get(BigTaskConsts.SUCCESS);
            Object data = returnMap.get(BigTaskConsts.DATA);
            if (success) {
                //成功
                successConsumer.accept(data);
            } else {
                //执行失败
                int errorLevelValue = (Integer) returnMap.get(BigTaskConsts.ERROR_LEVEL);
                // The int stored by createReturnData is turned back into an ErrorLevel; Warning
                // becomes a tip and any other level becomes an error notification.
                ErrorLevel errorLevel = ErrorLevel.valueOf(errorLevelValue);
                if (errorLevel == ErrorLevel.Warning) {
                    formView.showTipNotification(String.valueOf(data));
                } else {
                    formView.showErrorNotification(String.valueOf(data));
                }
            }
        } else if (taskInfo.isFailure()) {
            if (SystemParamServiceHelper.isShowStackTrace()){
                formView.showErrMessage(taskInfo.getFailureReason(),BigTaskHelper.getErrorMsg());
            }else {
                formView.showErrorNotification(BigTaskHelper.getErrorTips());
            }
            // The failure reason is logged whichever message the user saw.
            LOG.error("{}Execution failed. The reason is: {}", taskName, taskInfo.getFailureReason());
        } else if ("TIMEOUT".equals(status)) {
            //执行超时
            formView.showTipNotification(BigTaskHelper.getTimeOutTips());
        } else {
            // Any other status only writes a log line and shows the user nothing.
            LOG.warn("{}Execution status exception. status: {}", taskName, status);
        }
    }

    public static String getTimeOutTips(){
        return  ResManager.loadKDString("任务执行超时。", 
                                        "BigTaskHelper_0",
                                        "mmc-pmpd-common",
                                        new Object[0]);
    }

    /**
     * Two localized sentences joined by a newline, used as the message beside the failure reason
     * in the detailed error dialog.
     */
    public static String getErrorMsg(){
        return ResManager.loadKDString("很抱歉，功能出错以致无法使用。", 
                                       "BigTaskHelper_1",
                                       "mmc-pmpd-common",
                                       new Object[0])
                + "\n"
                + ResManager.loadKDString("请稍后重试或联系系统管理员。", 
                                          "BigTaskHelper_2",
                                          "mmc-pmpd-common",
                                          new Object[0]);
    }

    /**
     * 提示警告
     */
    public static Map<String, Object>  warn(String taskName, String message ) {
        return createReturnData(taskName, false, message, ErrorLevel.Warning);
    }

    /**
     * 提示失败
     */
    public static Map<String, Object>  fail(String taskName, String message ) {
        return createReturnData(taskName, false, message, ErrorLevel.Error);
    }

    /**
     * 成功
     */
    public static Map<String, Object>  success(String taskName, Object data) {
        return createReturnData(taskName, true, data, null);
    }

    /**
     * 抛异常
     */
    public static Map<String, Object> ex(String taskName, Throwable throwable) {
        // With stack traces enabled the full trace becomes the message; otherwise the generic tip
        // does. Either way fail returns it at Error level.
        String message = SystemParamServiceHelper.isShowStackTrace() ? ExceptionUtils.getStackTrace(throwable) :  getErrorTips();
        return  fail(taskName, message);
    }

    public static String getErrorTips() {
        return ResManager.loadKDString("很抱歉，功能出错以致无法使用，请稍后重试或联系系统管理员。", 
                                       "BigTaskHelper_3",
                                       "mmc-pmpd-common",
                                       new Object[0]);
    }

    /**
     * errorLevel is stored as its int value so that it survives the JSON round trip; success
     * passes null, so its map has no errorLevel key.
     */
    private static Map<String, Object> createReturnData(String taskName, boolean success, Object data, ErrorLevel errorLevel) {
        Map<String, Object> returnMap = Maps.newHashMapWithExpectedSize(3);
        returnMap.put(BigTaskConsts.TASKNAME, taskName);
        returnMap.put(BigTaskConsts.SUCCESS, success);
        returnMap.put(BigTaskConsts.DATA, data);
        if(errorLevel != null){
            returnMap.put(BigTaskConsts.ERROR_LEVEL, errorLevel.getValue());
        }
        return returnMap;
    }
}
