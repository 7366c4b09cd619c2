// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form.control;

import java.util.Arrays;

/** The grid that shows an entry's rows; it keeps which rows are selected. */
public class EntryGrid {
    private final String key;
    private int[] selectRows = new int[0];
    private int focusRow = -1;

    public EntryGrid(String key) {
        this.key = key;
    }

    /** The selected row indexes (0 based), as last selected. */
    public int[] getSelectRows() {
        return selectRows.clone();
    }

    public void selectRows(int[] rows, int focusRow) {
        this.selectRows = rows == null ? new int[0] : rows.clone();
        this.focusRow = focusRow;
        System.out.println("[selectRows] " + key + " " + Arrays.toString(this.selectRows) + " focus " + focusRow);
    }

    public int getFocusRow() {
        return focusRow;
    }
}
