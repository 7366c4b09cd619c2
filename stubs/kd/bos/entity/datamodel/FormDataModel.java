// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity.datamodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;

/**
 * The plain model: one data object of a type, edited in place. A field key with a row index
 * addresses that row of the header entry that has the field; a key found in several entries
 * (such as "id") goes to the entry whose rows were last created, inserted or deleted, else to
 * the first. When an entry's row type has a "seq" field, rows are numbered 1, 2, ... after each
 * such change. Changes made outside beginInit/endInit mark the data changed.
 */
public class FormDataModel extends AbstractFormDataModel {
    private final MainEntityType type;
    private final DynamicObject dataEntity;
    private int initLevel;
    private boolean dataChanged;
    private String lastEntry;

    /** A model of data (a new empty object of type when data is null). */
    public FormDataModel(MainEntityType type, DynamicObject data) {
        this.type = type;
        this.dataEntity = data == null ? new DynamicObject(type) : data;
    }

    @Override
    public DynamicObject getDataEntity() {
        return dataEntity;
    }

    /** A field or entry of the header, or a field of an entry. */
    @Override
    public IDataEntityProperty getProperty(String key) {
        return type.findProperty(key);
    }

    /** A header field. */
    @Override
    public Object getValue(String key) {
        return dataEntity.get(key);
    }

    @Override
    public void setValue(String key, Object value) {
        dataEntity.set(key, value);
        changed();
    }

    @Override
    public void setValue(String key, Object value, int row) {
        getEntryEntity(entryOf(key).getName()).get(row).set(key, value);
        changed();
    }

    /** The live rows of the entry. */
    @Override
    public DynamicObjectCollection getEntryEntity(String entryKey) {
        return dataEntity.getDynamicObjectCollection(entry(entryKey).getName());
    }

    /** Rows start to end - 1. */
    @Override
    public DynamicObject[] getEntryEntity(String entryKey, int start, int end) {
        return getEntryEntity(entryKey).subList(start, end).toArray(new DynamicObject[0]);
    }

    @Override
    public int getEntryRowCount(String entryKey) {
        return getEntryEntity(entryKey).size();
    }

    @Override
    public void deleteEntryRows(String entryKey, int[] rows) {
        DynamicObjectCollection entryRows = getEntryEntity(entryKey);
        int[] sorted = Arrays.stream(rows).distinct().sorted().toArray();
        for (int i = sorted.length - 1; i >= 0; i--) {
            entryRows.remove(sorted[i]);
        }
        rowsChanged(entryKey);
    }

    @Override
    public int[] batchCreateNewEntryRow(String entryKey, int count) {
        DynamicObjectCollection entryRows = getEntryEntity(entryKey);
        int[] created = new int[count];
        for (int i = 0; i < count; i++) {
            entryRows.addNew();
            created[i] = entryRows.size() - 1;
        }
        rowsChanged(entryKey);
        return created;
    }

    @Override
    public int[] batchCreateNewEntryRow(String entryKey, TableValueSetter valueSetter) {
        int[] created = batchCreateNewEntryRow(entryKey, valueSetter.getCount());
        DynamicObjectCollection entryRows = getEntryEntity(entryKey);
        for (int i = 0; i < created.length; i++) {
            for (String field : valueSetter.getFields()) {
                entryRows.get(created[i]).set(field, valueSetter.getValue(field, i));
            }
        }
        return created;
    }

    /**
     * Inserts the given row objects at index (at the end when past it), in their order. Gives the
     * indexes index .. index + n - 1.
     */
    @Override
    public int[] batchInsertEntryRow(EntryProp entryProp, int index, DynamicObjectCollection rows) {
        DynamicObjectCollection entryRows = getEntryEntity(entryProp.getName());
        int at = Math.max(0, Math.min(index, entryRows.size()));
        int[] inserted = new int[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            entryRows.add(at + i, rows.get(i));
            inserted[i] = at + i;
        }
        rowsChanged(entryProp.getName());
        return inserted;
    }

    @Override
    public void beginInit() {
        initLevel++;
    }

    @Override
    public void endInit() {
        initLevel = Math.max(0, initLevel - 1);
    }

    @Override
    public boolean isDataChanged() {
        return dataChanged;
    }

    @Override
    public void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }

    private void changed() {
        if (initLevel == 0) {
            dataChanged = true;
        }
    }

    private void rowsChanged(String entryKey) {
        EntryProp entry = entry(entryKey);
        lastEntry = entry.getName();
        if (entry.getDynamicCollectionItemPropertyType().getProperty("seq") != null) {
            DynamicObjectCollection entryRows = getEntryEntity(entryKey);
            for (int i = 0; i < entryRows.size(); i++) {
                entryRows.get(i).set("seq", i + 1);
            }
        }
        changed();
    }

    private EntryProp entry(String entryKey) {
        IDataEntityProperty property = type.getProperty(entryKey);
        if (!(property instanceof EntryProp)) {
            throw new IllegalArgumentException("No entry " + entryKey + " on " + type.getName());
        }
        return (EntryProp) property;
    }

    /** The header entry whose rows have the field. */
    private EntryProp entryOf(String fieldKey) {
        List<EntryProp> owners = new ArrayList<>();
        for (IDataEntityProperty property : type.getProperties()) {
            if (property instanceof EntryProp
                    && ((EntryProp) property).getDynamicCollectionItemPropertyType().getProperty(fieldKey) != null) {
                owners.add((EntryProp) property);
            }
        }
        if (owners.isEmpty()) {
            throw new IllegalArgumentException("No entry of " + type.getName() + " has the field " + fieldKey);
        }
        return owners.stream().filter(owner -> owner.getName().equalsIgnoreCase(lastEntry)).findFirst()
                .orElse(owners.get(0));
    }
}
