// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity.datamodel;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.property.EntryProp;

/** The data behind a form: one data object, its fields and its entries' rows (indexes from 0). */
public interface IDataModel {
    DynamicObject getDataEntity();

    IDataEntityProperty getProperty(String key);

    Object getValue(String key);

    void setValue(String key, Object value);

    void setValue(String key, Object value, int row);

    DynamicObjectCollection getEntryEntity(String entryKey);

    DynamicObject[] getEntryEntity(String entryKey, int start, int end);

    int getEntryRowCount(String entryKey);

    void deleteEntryRows(String entryKey, int[] rows);

    int[] batchCreateNewEntryRow(String entryKey, int count);

    int[] batchInsertEntryRow(EntryProp entryProp, int index, DynamicObjectCollection rows);

    void beginInit();

    void endInit();

    boolean isDataChanged();

    void setDataChanged(boolean dataChanged);
}
