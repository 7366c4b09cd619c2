/*
 * Tests that JobInfoBuilder fills a realtime job for the current user and that JobFormInfoBuilder
 * wraps it with its progress-form settings.
 */
package kd.pmc.pmpd.common.bigtask;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.form.CloseCallBack;
import kd.bos.schedule.api.JobInfo;
import kd.bos.schedule.api.JobType;
import kd.bos.schedule.form.JobFormInfo;

class JobInfoBuilderTest {

    @AfterEach
    void tearDown() {
        // The current user id lives in a shared RequestContext, so it is set back to 0 after the
        // test.
        RequestContext.get().setCurrUserId(0L);
    }

    @Test
    void jobIsDescribedForTheCurrentUserWithANewIdAndItsProgressForm() {
        RequestContext.get().setCurrUserId(4711L);
        Map<String, Object> params = Map.of("planId", 5L);
        JobInfoBuilder builder = JobInfoBuilder.builder().name("Recalculate").appId("pmpd")
                .taskClassName("kd.pmc.pmpd.task.RecalcTask").params(params);
        JobInfo job = builder.build();
        assertEquals("Recalculate", job.getName());
        assertEquals("pmpd", job.getAppId());
        assertEquals("kd.pmc.pmpd.task.RecalcTask", job.getTaskClassname());
        // The params map is kept as the same instance, not copied.
        assertSame(params, job.getParams());
        assertEquals(JobType.REALTIME, job.getJobType());
        assertEquals(4711L, job.getRunByUserId());
        // Round-tripping through UUID.fromString shows that the id is a canonical UUID string.
        assertEquals(job.getId(), UUID.fromString(job.getId()).toString());
        // Each build draws a new id, so jobs built from one builder do not share an id.
        assertNotEquals(job.getId(), builder.build().getId());

        CloseCallBack callBack = new CloseCallBack(this, "recalc");
        JobFormInfo form = JobFormInfoBuilder.builder().jobInfo(job).closeCallBack(callBack)
                .clickClassName("kd.pmc.pmpd.task.RecalcClick").canBackground(true).build();
        assertSame(job, form.getJobInfo());
        assertSame(callBack, form.getCloseCallBack());
        assertEquals("kd.pmc.pmpd.task.RecalcClick", form.getClickClassName());
        assertTrue(form.isCanBackground());
        // canStop was not set and reads false, while canBackground follows the builder.
        assertFalse(form.isCanStop());
    }
}
