/*
 * Tests how WorkPackImportUtils starts an import from a form plugin and reads back what the import
 * form carries. setUp registers three entities, opens a pmpd_exec_manage view with service app
 * pmpd, check-right app pmas and permission item perm1, and binds the plugin to that view.
 * startImport shows a modal import form from the view. Its ListName param holds the manage id in
 * square brackets, which getExecuteWorkPackManageId parses back.
 */
package kd.pmc.pmpd.common.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.OperateOption;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.ShowType;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.orm.MemoryStore;

class WorkPackImportUtilsImportTest {
    private final AbstractFormPlugin plugin = new AbstractFormPlugin() {
    };
    private FormView view;

    @BeforeEach
    void setUp() {
        MemoryStore.clear();
        for (String name : new String[]{"pmpd_workpackage", "pmpd_panel_comparsion", "pmpd_exec_manage"}) {
            EntityMetadataCache.putDataEntityType(new MainEntityType(name, name));
        }
        view = new FormView(EntityMetadataCache.getDataEntityType("pmpd_exec_manage"), null);
        view.getFormShowParameter().setServiceAppId("pmpd");
        view.getFormShowParameter().setCheckRightAppId("pmas");
        view.getFormShowParameter().setPermissionItemId("perm1");
        plugin.setView(view);
    }

    @Test
    void startImportOpensImportFormWhoseListNameGivesManageIdBack() {
        String pageId = WorkPackImportUtils.startImport(plugin, 123L, 9L, "pmpd_workpackage", "kd.Import");
        FormShowParameter shown = view.getLastShownForm();
        // startImport returns the page id of the form it shows.
        assertEquals(pageId, shown.getPageId());
        assertEquals("bos_importstart", shown.getFormId());
        assertEquals(ShowType.Modal, shown.getOpenStyle().getShowType());
        assertEquals(view.getPageId(), shown.getParentPageId());
        // The shown form's app is the service app id, not the check-right app id.
        assertEquals("pmpd", shown.getAppId());
        // The close callback action is "import-" followed by the imported entity.
        assertEquals("import-pmpd_workpackage", shown.getCloseCallBack().getActionId());
        // Comparing toString pins both the values and the order of the params. The main org list
        // holds the org id 9 that was passed in, and the permission entity is the imported entity.
        assertEquals("{ServiceAppId=pmpd, CheckRightAppId=pmas, BillFormId=pmpd_workpackage, ListName=工作包[123], "
                + "PermissionItemId=perm1, RealPermissionEntityId=pmpd_workpackage, MainOrgIds=[9], OperateName=引入数据, "
                + "ImportPlugin=kd.Import}", shown.getCustomParams().toString());
        assertEquals(123L, WorkPackImportUtils.getExecuteWorkPackManageId((String) shown.getCustomParam("ListName")));

        WorkPackImportUtils.startImport(plugin, 7L, 9L, "pmpd_panel_comparsion", "kd.Import");
        // The text before the brackets depends on the entity, and the id still goes in brackets.
        assertEquals("对照表[7]", view.getLastShownForm().getCustomParam("ListName"));
    }

    @Test
    void listNameWithoutIdGivesZeroAndImportTagIsRead() {
        // A name with no brackets, or with empty brackets, gives 0 instead of failing.
        assertEquals(0L, WorkPackImportUtils.getExecuteWorkPackManageId("工作包"));
        assertEquals(0L, WorkPackImportUtils.getExecuteWorkPackManageId("工作包[]"));
        OperateOption option = OperateOption.create();
        // isFromImport reads this option variable, and the value "true" makes it return true.
        option.setVariableValue("importtag_of_datasource", "true");
        assertTrue(WorkPackImportUtils.isFromImport(option));
    }
}
