/*
 * Checks EntryGridHelper's batch moves of selected entry rows and its batch append of new rows.
 * setUp builds five rows a–e with ids 11–15, seq 1–5, qty 0–40 and a "note" field marked as not
 * stored, and registers a grid control for the entry. A move takes the selected rows out in
 * ascending index order and inserts them at the target index of the remaining list. It keeps ids
 * and stored values, renumbers seq, and moves the grid's selection and focus. None of these calls
 * sets the model's data-changed flag.
 */
package kd.pmc.pmpd.common.helper.control;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.TableValueSetter;
import kd.bos.entity.property.EntryProp;
import kd.bos.form.FormView;
import kd.bos.form.control.EntryGrid;
import kd.bos.orm.MemoryStore;

class EntryGridHelperTest {
    private FormView view;
    private EntryGrid grid;

    @BeforeEach
    void setUp() {
        MemoryStore.clear();
        DynamicObjectType row = new DynamicObjectType("entryentity");
        row.addProperty(new DynamicProperty("seq"));
        row.addProperty(new DynamicProperty("name"));
        row.addProperty(new DynamicProperty("qty"));
        // Marked as not stored, so a moved row comes back without its note while unmoved rows keep
        // theirs.
        row.addProperty(new DynamicProperty("note")).setDbIgnore(true);
        MainEntityType type = new MainEntityType("pmpd_gridmove", "Grid");
        type.addProperty(new EntryProp("entryentity", "Rows", row));
        EntityMetadataCache.putDataEntityType(type);
        DynamicObject data = new DynamicObject(type);
        for (int i = 0; i < 5; i++) {
            DynamicObject r = data.getDynamicObjectCollection("entryentity").addNew();
            r.set("id", 11L + i);
            r.set("seq", i + 1);
            r.set("name", String.valueOf((char) ('a' + i)));
            r.set("qty", i * 10);
            r.set("note", "n" + i);
        }
        view = new FormView(type, data);
        grid = new EntryGrid("entryentity");
        view.putControl("entryentity", grid);
    }

    /**
     * Reads one field from every entry row in current order.
     */
    private List<Object> column(String field) {
        return view.getModel().getEntryEntity("entryentity").stream().map(r -> r.get(field)).collect(Collectors.toList());
    }

    @Test
    void movesSelectedRowsKeepingIdsThenAppendsRows() {
        // An empty selection changes nothing and triggers no view update.
        EntryGridHelper.batchMoveEntryRow(view, "entryentity", new int[0], 0);
        assertTrue(view.getUpdatedViews().isEmpty());

        // Traced: removing b and c leaves a, d, e, and inserting them at index 3 gives a d e b c.
        // The selection is given as {2, 1}, yet b still lands before c. The selection becomes rows
        // 3 and 4, and focus is row 3.
        EntryGridHelper.batchMoveEntryRow(view, "entryentity", new int[]{2, 1}, 3);
        assertEquals(List.of("a", "d", "e", "b", "c"), column("name"));
        assertEquals(List.of(11L, 14L, 15L, 12L, 13L), column("id"));
        assertEquals(List.of(0, 30, 40, 10, 20), column("qty"));
        assertEquals(List.of(1, 2, 3, 4, 5), column("seq"));
        assertEquals(Arrays.asList("n0", "n3", "n4", null, null), column("note"));
        assertArrayEquals(new int[]{3, 4}, grid.getSelectRows());
        assertEquals(3, grid.getFocusRow());
        assertFalse(view.getModel().isDataChanged());

        // A selection with a gap moves only the selected rows.
        EntryGridHelper.batchMoveEntryRow(view, "entryentity", new int[]{0, 2}, 1);
        // Traced: removing a and e from a d e b c leaves d b c, and inserting them at index 1
        // gives d a e b c.
        assertEquals(List.of("d", "a", "e", "b", "c"), column("name"));
        assertEquals(List.of(14L, 11L, 15L, 12L, 13L), column("id"));

        // New rows are appended after the existing ones in the order they were added.
        EntryGridHelper.batchCreateNewEntryRow(view, "entryentity",
                new TableValueSetter("name", "qty").addRow("f", 50).addRow("g", 60));
        assertEquals(List.of("d", "a", "e", "b", "c", "f", "g"), column("name"));
        assertFalse(view.getModel().isDataChanged());
        // Three view updates: two moves and the append, because the empty move added none.
        assertEquals(List.of("entryentity", "entryentity", "entryentity"), view.getUpdatedViews());
    }
}
