/*
 * Tests that WorkPackageUtils.showSequenceConfigurationForm opens a modal sequence dialog only for
 * a contiguous selection that leaves at least one row out, and otherwise adds a tip and shows
 * nothing. setUp builds a five-row entry form in memory and registers a grid under the entry key;
 * show selects rows on that grid, calls the utility and returns the form last shown by the view.
 */
package kd.pmc.pmpd.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.ShowType;
import kd.bos.form.control.EntryGrid;
import kd.bos.orm.MemoryStore;

class WorkPackageUtilsSequenceDialogTest {
    /**
     * One shared instance, so that assertSame can prove the dialog carries exactly this callback.
     */
    private final CloseCallBack callBack = new CloseCallBack(this, "seq");
    private FormView view;
    private EntryGrid grid;

    @BeforeEach
    void setUp() {
        MemoryStore.clear();
        DynamicObjectType row = new DynamicObjectType("entryentity");
        row.addProperty(new DynamicProperty("seq"));
        MainEntityType type = new MainEntityType("pmpd_seqform", "Packages");
        type.addProperty(new EntryProp("entryentity", "Rows", row));
        EntityMetadataCache.putDataEntityType(type);
        view = new FormView(type, null);
        // Five rows, indexes 0 to 4.
        view.getModel().batchCreateNewEntryRow("entryentity", 5);
        grid = new EntryGrid("entryentity");
        // The grid is registered under the same key that the utility is given.
        view.putControl("entryentity", grid);
    }

    private FormShowParameter show(int... rows) {
        // rows[0] becomes the focus row, so show needs at least one index; the empty case calls
        // the utility directly instead.
        grid.selectRows(rows, rows[0]);
        WorkPackageUtils.showSequenceConfigurationForm(view, "entryentity", callBack);
        return view.getLastShownForm();
    }

    @Test
    void contiguousSelectionOpensSequenceDialogWithRange() {
        FormShowParameter shown = show(2, 3);
        assertEquals("pmpd_seq_config", shown.getFormId());
        assertEquals(ShowType.Modal, shown.getOpenStyle().getShowType());
        // Both expected maxima equal the row count minus the selected count plus one: 5 - 2 + 1 =
        // 4 here and 5 - 3 + 1 = 3 below.
        assertEquals(Map.of("minValue", 1, "maxValue", 4), shown.getCustomParams());
        assertSame(callBack, shown.getCloseCallBack());

        assertEquals(Map.of("minValue", 2, "maxValue", 3), show(0, 1, 2).getCustomParams());
        assertTrue(view.getTipNotifications().isEmpty());
    }

    @Test
    void emptyFullOrGappedSelectionIsRefusedWithTip() {
        // Nothing is selected yet, which gives the first tip.
        WorkPackageUtils.showSequenceConfigurationForm(view, "entryentity", callBack);
        show(0, 1, 2, 3, 4);
        show(1, 3);
        // Tips keep call order: no selection, all five rows, then rows 1 and 3, which skip row 2.
        assertEquals(List.of("请选择要执行的数据。", "选中行包含所有行，无法调整。", "请选择连续的数据。"),
                view.getTipNotifications());
        assertTrue(view.getShownForms().isEmpty());
    }
}
