/*
 * Builds entity types for a milestone template, a resource plan and a work package, then registers
 * them in EntityMetadataCache. It saves sample records, runs three library jobs and prints what
 * comes back. A type is registered before any record of it is built or loaded, and the template is
 * saved before the plan that refers to it by id. The first job is checked by reloading the plan.
 * The second opens a dialog from a FormView whose grid has a selection, and the third fires a
 * click on a registered finished task.
 */
package example;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormView;
import kd.bos.form.control.EntryGrid;
import kd.bos.schedule.api.TaskInfo;
import kd.bos.schedule.form.AbstractTaskClick;
import kd.bos.schedule.form.event.ClickEventArgs;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.pmc.pmpd.common.bigtask.AbstractBigTaskClick;
import kd.pmc.pmpd.common.bigtask.BigTaskHelper;
import kd.pmc.pmpd.common.util.NoseToTailUtil;
import kd.pmc.pmpd.common.util.WorkPackageUtils;

/**
 * Plays the host for a few of the library's jobs on the stand-in in stubs/: it registers entity
 * types, saves records, opens a view and prints what the library gives back.
 */
public class HostExample {

    public static void main(String[] args) throws Exception {
        // Only calendar days are parsed and printed, so each date set here falls at the start of
        // its day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // A milestone template and a resource plan that uses it.
        DynamicObjectType node = fields(new DynamicObjectType("treeentryentity"), "biztype", "milestonename", "planbegin", "percent");
        MainEntityType template = new MainEntityType("pmpd_milestonetpl", "Milestone template");
        // treeentryentity with its percent column is the entry that MileStoneTplUtils.calTplTime
        // walks to place each node.
        template.addProperty(new EntryProp("treeentryentity", "Nodes", node));
        DynamicObjectType repair = fields(new DynamicObjectType("entry_repair"), "sectionstarttime", "sectionendtime");
        DynamicObjectType milestone = fields(new DynamicObjectType("milestoneentry"), "milestonename", "planbegin", "percent", "milestoneid", "mitstarttime");
        // workrepaircycle is declared but never set below, so any value printed for it at the end
        // was written by the job.
        MainEntityType plan = fields(new MainEntityType("pmpd_resourceplan", "Resource plan"), "billno", "estiapproachtime", "estideparttime",
                "preapproachtime", "predeparttime", "workrepaircycle", "repaircycleday", "isnosetotail");
        plan.addProperty(new BasedataProp("constructionunit", "Unit", "pmpd_constructionunit"));
        plan.addProperty(new BasedataProp("nosetotail", "Nose-to-tail bill", "pmpd_nosetotail"));
        plan.addProperty(new BasedataProp("plantpl", "Milestone template", "pmpd_milestonetpl"));
        plan.addProperty(new EntryProp("entry_repair", "Repair sections", repair));
        plan.addProperty(new EntryProp("milestoneentry", "Milestones", milestone));
        // loadSingle later finds the plan type by the number "pmpd_resourceplan", so both types go
        // into the cache before records are built.
        EntityMetadataCache.putDataEntityType(template);
        EntityMetadataCache.putDataEntityType(plan);

        DynamicObject tpl = new DynamicObject(template, 10L);
        // With the plan's 10-day repair cycle, calTplTime puts these nodes 10*0/100 = 0 and
        // 10*50/100 = 5 days after the approach time.
        addNode(tpl, "Check-in", "0");
        addNode(tpl, "Half way", "50");
        // Saved first under primary key 10, so the plan's plantpl value 10 points at a stored
        // record.
        SaveServiceHelper.save(new DynamicObject[]{tpl});
        DynamicObject resourcePlan = new DynamicObject(plan, 1L);
        resourcePlan.set("billno", "RP-001");
        resourcePlan.set("estiapproachtime", format.parse("2026-01-05"));
        resourcePlan.set("estideparttime", format.parse("2026-01-10"));
        resourcePlan.set("repaircycleday", new BigDecimal("10"));
        // The basedata field is set by primary key, not by a loaded object.
        resourcePlan.set("plantpl", 10L);
        DynamicObject section = resourcePlan.getDynamicObjectCollection("entry_repair").addNew();
        section.set("sectionstarttime", format.parse("2026-01-06"));
        section.set("sectionendtime", format.parse("2026-01-08"));
        SaveServiceHelper.save(new DynamicObject[]{resourcePlan});

        // Job: link the plan to a nose-to-tail bill and shift its dates by 3 days.
        NoseToTailUtil.updatePlanNoseId(1L, 99L, 3);
        // Reloading shows what the job stored rather than the in-memory object built above.
        DynamicObject saved = BusinessDataServiceHelper.loadSingle(1L, "pmpd_resourceplan");
        // nosetotail_id reads the raw id behind the nosetotail basedata field, which the job was
        // handed as 99.
        System.out.println("plan " + saved.getString("billno") + ": bill " + saved.getLong("nosetotail_id")
                + ", " + day(format, saved.getDate("estiapproachtime")) + " to " + day(format, saved.getDate("estideparttime"))
                + ", " + saved.getBigDecimal("workrepaircycle") + " days on site, section from "
                + day(format, saved.getDynamicObjectCollection("entry_repair").get(0).getDate("sectionstarttime")));
        // No milestone rows are added above, so any rows printed here were written by the job.
        for (DynamicObject row : saved.getDynamicObjectCollection("milestoneentry")) {
            System.out.println("  milestone " + row.getString("milestonename") + " starts " + day(format, row.getDate("mitstarttime")));
        }

        // Job: open the sequence dialog for rows 2 and 3 of a five-row entry.
        DynamicObjectType packageRow = fields(new DynamicObjectType("entryentity"), "seq", "sequencenumber");
        MainEntityType workPackage = new MainEntityType("pmpd_exec_workpack", "Execute work package");
        workPackage.addProperty(new EntryProp("entryentity", "Work cards", packageRow));
        DynamicObject pack = new DynamicObject(workPackage, 5L);
        // Rows get sequencenumber 1 to 5 in row order, so the selected rows can be told apart.
        for (int i = 1; i <= 5; i++) {
            pack.getDynamicObjectCollection("entryentity").addNew().set("sequencenumber", i);
        }
        FormView view = new FormView(workPackage, pack);
        EntryGrid grid = new EntryGrid("entryentity");
        // The grid is registered under the same key that is passed to
        // showSequenceConfigurationForm below.
        view.putControl("entryentity", grid);
        // Indexes 1 and 2 are the second and third rows, whose sequencenumber values are 2 and 3.
        grid.selectRows(new int[]{1, 2}, 1);
        WorkPackageUtils.showSequenceConfigurationForm(view, "entryentity", new CloseCallBack(null, "sequence"));

        // Job: the host hands a click on a finished background task to the plug-in.
        AbstractTaskClick click = new AbstractBigTaskClick() {
            @Override
            protected void showSuccessMessage(Object data) {
                System.out.println("task succeeded: " + data);
            }
        };
        // The task is stored under the id later given to setTaskId; its data is the JSON of a
        // success map with taskName, success true and data.
        AbstractTaskClick.putTask("task-1", new TaskInfo("task-1", "COMPLETED",
                SerializationUtils.toJsonString(BigTaskHelper.success("Sync plans", "3 plans synced"))));
        click.setTaskId("task-1");
        click.setMainView(view);
        // No parent view is set; in AbstractBigTaskClickTest a completed success task sends
        // nothing to the parent view and passes its data, here "3 plans synced", to
        // showSuccessMessage.
        click.click(new ClickEventArgs());
    }

    /**
     * Returns the same type it was given, so a call can wrap a constructor and still yield a
     * MainEntityType or DynamicObjectType.
     */
    private static <T extends DynamicObjectType> T fields(T type, String... names) {
        for (String name : names) {
            type.addProperty(new DynamicProperty(name));
        }
        return type;
    }

    /**
     * Percent arrives as text and is parsed to an exact BigDecimal, the value calTplTime
     * multiplies by the cycle days.
     */
    private static void addNode(DynamicObject template, String name, String percent) {
        DynamicObject row = template.getDynamicObjectCollection("treeentryentity").addNew();
        row.set("biztype", "A");
        row.set("milestonename", name);
        row.set("percent", new BigDecimal(percent));
    }

    /**
     * An absent date prints as "-" instead of being passed to format.
     */
    private static String day(SimpleDateFormat format, Date date) {
        return date == null ? "-" : format.format(date);
    }
}
