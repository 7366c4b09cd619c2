/*
 * Fluent builder that collects a JobInfo, close callback, click class name and background and stop
 * flags, then copies them into a new JobFormInfo in build. Fields that are never set pass through
 * as null or false. Each build returns a new JobFormInfo that holds the same JobInfo and callback
 * references.
 */
package kd.pmc.pmpd.common.bigtask;

import kd.bos.form.CloseCallBack;
import kd.bos.schedule.api.JobInfo;
import kd.bos.schedule.form.JobFormInfo;

/**
 * @className JobFormInfoBuilder
 * @description 构建JobFormInfo
 */
public class JobFormInfoBuilder {

    private JobInfo jobInfo;
    private CloseCallBack closeCallBack;
    private String clickClassName;
    /**
     * Both flags default to false, so the background and stop options are off unless they are set.
     */
    private boolean canBackground;
    private boolean canStop;

    private JobFormInfoBuilder() {

    }

    public static JobFormInfoBuilder builder() {
        return new JobFormInfoBuilder();
    }

    public JobFormInfoBuilder jobInfo(JobInfo jobInfo) {
        this.jobInfo = jobInfo;
        return this;
    }

    public JobFormInfoBuilder closeCallBack(CloseCallBack closeCallBack) {
        this.closeCallBack = closeCallBack;
        return this;
    }

    public JobFormInfoBuilder clickClassName(String clickClassName) {
        this.clickClassName = clickClassName;
        return this;
    }

    public JobFormInfoBuilder canBackground(boolean canBackground) {
        this.canBackground = canBackground;
        return this;
    }

    public JobFormInfoBuilder canStop(boolean canStop) {
        this.canStop = canStop;
        return this;
    }

    /**
     * build can be called more than once, and every result takes the builder's values as they
     * stand at that call.
     */
    public JobFormInfo build() {
        JobFormInfo jobFormInfo = new JobFormInfo();
        jobFormInfo.setJobInfo(jobInfo);
        jobFormInfo.setCloseCallBack(closeCallBack);
        jobFormInfo.setClickClassName(clickClassName);
        jobFormInfo.setCanBackground(canBackground);
        jobFormInfo.setCanStop(canStop);
        return jobFormInfo;
    }
}
