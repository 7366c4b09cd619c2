/*
 * Tests how an AbstractBigTaskClick subclass reacts to a click on a task in each scheduler status.
 * The click helper stores a TaskInfo by id and wires the click to the shared main view, an
 * optional parent view and a JobFormInfo before firing it. Ended tasks are expected to report on
 * the main view, and running or scheduled ones to open one progress form on the parent view. A
 * missing parent view yields a message instead.
 */
package kd.pmc.pmpd.common.bigtask;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.schedule.api.TaskInfo;
import kd.bos.schedule.form.AbstractTaskClick;
import kd.bos.schedule.form.JobFormInfo;
import kd.bos.schedule.form.event.ClickEventArgs;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

class AbstractBigTaskClickTest {

    /** The plug-in's click: records what a successful task returned. */
    static class ImportClick extends AbstractBigTaskClick {
        /**
         * Collects each data object passed to showSuccessMessage, so a test can see whether the
         * success path ran.
         */
        final List<Object> shown = new ArrayList<>();

        @Override
        protected void showSuccessMessage(Object data) {
            shown.add(data);
        }
    }

    private final FormView mainView = new FormView(new FormShowParameter());
    private final FormView parentView = new FormView(new FormShowParameter());
    /**
     * Set to null before calling click to model a page that has already been closed.
     */
    private FormView parent = parentView;
    private JobFormInfo jobFormInfo;

    @BeforeEach
    void setUp() {
        // The stack-trace flag is global, so it is reset before and after each test.
        SystemParamServiceHelper.setShowStackTrace(false);
        // The job name and app id built here reappear as the progress form's caption and
        // ServiceAppId.
        jobFormInfo = JobFormInfoBuilder.builder()
                .jobInfo(JobInfoBuilder.builder().name("Import plans").appId("pmpd").build())
                .closeCallBack(new CloseCallBack(this, "import")).build();
    }

    @AfterEach
    void tearDown() {
        SystemParamServiceHelper.setShowStackTrace(false);
    }

    private ImportClick click(String taskId, String status, Map<String, Object> outcome) {
        // Every task carries the failure reason "Disk full", which shows up once stack traces are
        // on.
        TaskInfo task = new TaskInfo(taskId, status, outcome == null ? null : SerializationUtils.toJsonString(outcome));
        task.setFailureReason("Disk full");
        AbstractTaskClick.putTask(taskId, task);
        ImportClick click = new ImportClick();
        click.setTaskId(taskId);
        click.setMainView(mainView);
        click.setParentView(parent);
        click.setJobFormInfo(jobFormInfo);
        click.click(new ClickEventArgs());
        return click;
    }

    @Test
    void endedTaskShowsItsOutcome() {
        // Of the two COMPLETED tasks, only the one with a success outcome reaches
        // showSuccessMessage, with the outcome's data.
        assertEquals(List.of(Map.of("rows", 4)), click("j7-ok", "COMPLETED", BigTaskHelper.success("Import", Map.of("rows", 4))).shown);
        assertEquals(List.of(), click("j7-fail", "COMPLETED", BigTaskHelper.fail("Import", "no rows")).shown);
        click("j7-failure", "FAILURE", null);
        click("j7-timeout", "TIMEOUT", null);
        click("j7-discard", "DISCARD", null);
        // A failed outcome shows as an error, FAILURE shows the generic error tips, and TIMEOUT
        // and DISCARD show tips.
        assertEquals(List.of("[error] no rows", "[error] " + BigTaskHelper.getErrorTips(),
                "[tip] 任务执行超时。", "[tip] 此任务已被跳过，请稍后重试或联系系统管理员。"), mainView.getOutput());

        SystemParamServiceHelper.setShowStackTrace(true);
        click("j7-failure", "FAILURE", null);
        // With stack traces on, FAILURE shows an error message that pairs the failure reason with
        // the generic error text.
        assertArrayEquals(new String[]{"Disk full", BigTaskHelper.getErrorMsg()}, mainView.getErrMessages().get(0));
        assertEquals(List.of(), parentView.getOutput());
    }

    @Test
    void runningTaskOpensOneProgressFormOnTheParentView() {
        ImportClick click = click("j7-running", "RUNNING", null);
        FormShowParameter progress = parentView.getLastShownForm();
        assertEquals("sch_taskprogress", progress.getFormId());
        assertEquals("Import plans", progress.getCaption());
        assertEquals("pmpd", progress.getCustomParam("ServiceAppId"));
        assertEquals("j7-running", progress.getCustomParam("sch_taskid"));
        JobFormInfo sent = SerializationUtils.fromJsonString((String) progress.getCustomParam("sch_clientjobinfo"), JobFormInfo.class);
        assertEquals(jobFormInfo.getJobInfo().getId(), sent.getJobInfo().getId());
        assertEquals("import", progress.getCloseCallBack().getActionId());
        // The main view sends its form actions to the parent view, where the progress form was
        // shown.
        assertEquals(List.of(parentView), mainView.getSentFormActions());
        assertEquals(progress.getPageId(), click.getProgressPageId());

        // A second click on the same running task opens no second form and does not call
        // showSuccessMessage.
        click.click(new ClickEventArgs());
        assertEquals(1, parentView.getShownForms().size());
        assertEquals(List.of(), click.shown);
    }

    @Test
    void runningTaskOfAClosedViewSaysSo() {
        parent = null;
        // SCHEDULED is handled like RUNNING, so without a parent view only the closed-page message
        // appears and no page id is kept.
        ImportClick click = click("j7-scheduled", "SCHEDULED", null);
        assertEquals(List.of("启动任务的页面已经关闭，不能再打开进度界面。"), mainView.getMessages());
        assertEquals(List.of(), mainView.getShownForms());
        assertNull(click.getProgressPageId());
    }
}
