/*
 * Fluent builder for a realtime JobInfo: name, app id, task class name and params are stored as
 * given, and build adds the current user and a random UUID id. A new id per call means two builds
 * from one builder describe two separate jobs.
 */
package kd.pmc.pmpd.common.bigtask;

import java.util.Map;
import java.util.UUID;

import kd.bos.context.RequestContext;
import kd.bos.schedule.api.JobInfo;
import kd.bos.schedule.api.JobType;

/**
 * @className JobInfoBuilder
 * @description 构建JobInfo
 */
public class JobInfoBuilder {

    private String name;

    private String appId;

    private String taskClassName;

    private Map<String, Object> params;

    private JobInfoBuilder() {

    }

    public static JobInfoBuilder builder() {
        return new JobInfoBuilder();
    }

    public JobInfoBuilder name(String name) {
        this.name = name;
        return this;
    }

    public JobInfoBuilder appId(String appId) {
        this.appId = appId;
        return this;
    }

    public JobInfoBuilder taskClassName(String taskClassName) {
        this.taskClassName = taskClassName;
        return this;
    }

    public JobInfoBuilder params(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    public JobInfo build() {
        JobInfo jobInfo = new JobInfo();
        jobInfo.setAppId(appId);
        jobInfo.setJobType(JobType.REALTIME);
        // The user is read when build runs, so build must be called inside a request context.
        jobInfo.setRunByUserId(RequestContext.get().getCurrUserId());
        jobInfo.setName(name);
        jobInfo.setId(UUID.randomUUID().toString());
        jobInfo.setTaskClassname(taskClassName);
        // The params map is handed over as a reference, not copied.
        jobInfo.setParams(params);
        return jobInfo;
    }
}
