/*
 * Tests BigTaskHelper's outcome maps and how showBigTaskResult turns a serialized task into view
 * output. Outcomes are built with success, warn, fail or ex and serialized into a TaskInfo. The
 * show helper then serializes that task again under BigTaskConsts.TASKINFO, as the host passes it.
 * Expected notices are checked per status and per setting of the global stack-trace flag.
 */
package kd.pmc.pmpd.common.bigtask;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.schedule.api.TaskInfo;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

class BigTaskHelperTest {

    private static final String ERROR_TIPS = "很抱歉，功能出错以致无法使用，请稍后重试或联系系统管理员。";
    /**
     * Same text as ERROR_TIPS split over two lines, expected where stack traces are shown.
     */
    private static final String ERROR_MSG = "很抱歉，功能出错以致无法使用。\n请稍后重试或联系系统管理员。";

    /**
     * Receives the data of each success outcome through the callback passed to showBigTaskResult.
     */
    private final List<Object> succeeded = new ArrayList<>();
    private FormView view;

    @BeforeEach
    void setUp() {
        SystemParamServiceHelper.setShowStackTrace(false);
        view = new FormView(new FormShowParameter());
    }

    @AfterEach
    void tearDown() {
        SystemParamServiceHelper.setShowStackTrace(false);
    }

    /** Shows the outcome as the host hands it back: the serialized task under "taskinfo". */
    private void show(String status, Map<String, Object> outcome, String failureReason) {
        TaskInfo task = new TaskInfo("t1", status, SerializationUtils.toJsonString(outcome));
        task.setFailureReason(failureReason);
        Map<String, Object> taskResult = new HashMap<>();
        // The task is serialized a second time, so the outcome reaches the helper as JSON nested
        // inside JSON.
        taskResult.put(BigTaskConsts.TASKINFO, SerializationUtils.toJsonString(task));
        BigTaskHelper.showBigTaskResult(view, taskResult, succeeded::add);
    }

    @Test
    void outcomesArePackagedWithSuccessFlagDataAndErrorLevel() {
        Map<String, Object> ok = BigTaskHelper.success("Import", List.of(1, 2));
        assertEquals(Map.of("taskName", "Import", "success", true, "data", List.of(1, 2)), ok);
        // warn and fail differ from success by success false and an errorLevel of 1 or 2.
        assertEquals(Map.of("taskName", "Import", "success", false, "data", "late", "errorLevel", 1),
                BigTaskHelper.warn("Import", "late"));
        assertEquals(Map.of("taskName", "Import", "success", false, "data", "bad", "errorLevel", 2),
                BigTaskHelper.fail("Import", "bad"));
        // Without stack traces, ex hides the exception and gives the same map as fail with the
        // generic tips.
        assertEquals(BigTaskHelper.fail("Import", ERROR_TIPS), BigTaskHelper.ex("Import", new IllegalStateException("boom")));

        SystemParamServiceHelper.setShowStackTrace(true);
        Map<String, Object> withTrace = BigTaskHelper.ex("Import", new IllegalStateException("boom"));
        // With stack traces on, data holds the stack trace text, which begins with the exception's
        // toString.
        assertTrue(((String) withTrace.get("data")).startsWith("java.lang.IllegalStateException: boom"));
    }

    @Test
    void completedTaskShowsSuccessWarningOrError() {
        show("COMPLETED", BigTaskHelper.success("Import", Map.of("rows", 3)), null);
        assertEquals(List.of(Map.of("rows", 3)), succeeded);
        assertEquals(List.of(), view.getOutput());

        show("COMPLETED", BigTaskHelper.warn("Import", "2 rows skipped"), null);
        show("COMPLETED", BigTaskHelper.fail("Import", "no rows"), null);
        // errorLevel 1 shows as a tip and errorLevel 2 as an error; neither reaches the callback.
        assertEquals(List.of("[tip] 2 rows skipped", "[error] no rows"), view.getOutput());
        assertEquals(1, succeeded.size());
    }

    @Test
    void failedTimedOutAndOtherTasksShowTheirNotice() {
        // A task that failed or timed out may have stored no data.
        show("FAILURE", null, "NullPointerException at Import");
        // Even with no stored outcome, FAILURE shows the generic error tips.
        assertEquals(List.of(ERROR_TIPS), view.getErrorNotifications());
        Map<String, Object> outcome = BigTaskHelper.success("Import", null);

        SystemParamServiceHelper.setShowStackTrace(true);
        show("FAILURE", outcome, "NullPointerException at Import");
        assertEquals(1, view.getErrMessages().size());
        // Turning stack traces on changes the FAILURE notice into an error message that pairs the
        // failure reason with ERROR_MSG.
        assertArrayEquals(new String[]{"NullPointerException at Import", ERROR_MSG}, view.getErrMessages().get(0));

        show("TIMEOUT", null, null);
        assertEquals(List.of("任务执行超时。"), view.getTipNotifications());
        show("DISCARD", outcome, null);
        // The DISCARD notice brings the output to three entries.
        assertEquals(3, view.getOutput().size());
        // The DISCARD and FAILURE tasks carry a success outcome, yet the callback is never called
        // for them.
        assertEquals(List.of(), succeeded);
    }
}
