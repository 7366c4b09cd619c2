// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity.datamodel;

public abstract class AbstractFormDataModel implements IDataModel {

    /** Appends one row per row of the setter, with its values; gives the new rows' indexes. */
    public abstract int[] batchCreateNewEntryRow(String entryKey, TableValueSetter valueSetter);
}
