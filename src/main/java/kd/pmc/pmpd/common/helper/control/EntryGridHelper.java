/*
 * Moves and appends rows of an entry grid through the form data model. batchMoveEntryRow copies
 * the selected rows, deletes them, and inserts rows that carry the old primary keys at the target
 * index. It then copies the remaining stored field values back and reselects the moved rows.
 * batchCreateNewEntryRow adds rows from a TableValueSetter in one batch and refreshes the grid.
 */
package kd.pmc.pmpd.common.helper.control;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.utils.ArrayUtils;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.datamodel.TableValueSetter;
import kd.bos.entity.property.EntryProp;
import kd.bos.form.IFormView;
import kd.bos.form.control.EntryGrid;

public final class EntryGridHelper {

    /**
     * 批量移动分录行，保留系统字段
     *
     * @param targetIndex 移动到新位置时的对应索引，如移动到新位置时，源行的第一行将设置到新位置行号，其它行以此行为次序排列后其的其它行按次序排列
     * @param rows        源索引，需要移动哪些分录行
     */
    public static void batchMoveEntryRow(IFormView formView, String entryKey, int[] rows, int targetIndex) {
        // A null or empty row array leaves the grid untouched.
        if (ArrayUtils.isEmpty(rows)) {
            return;
        }
        // This sorts the caller's array in place. The first and last elements then bound the range
        // read below, and only the selected rows are taken from it.
        Arrays.sort(rows);
        IDataModel model = formView.getModel();
        EntryProp entryProp = (EntryProp) model.getProperty(entryKey);
        DynamicObjectType dt = entryProp.getDynamicCollectionItemPropertyType();
        // The range is read from the lowest to the highest selected row, with an exclusive end.
        // For example, rows {5,2,3} sort to {2,3,5}, the call reads rows 2 to 5 (four objects),
        // and then offsets 0, 1 and 3 are kept.
        DynamicObject[] entryRange = model.getEntryEntity(entryKey, rows[0], rows[rows.length - 1] + 1);
        DynamicObject[] entryEntity = Arrays.stream(rows).mapToObj(row -> entryRange[row - rows[0]]).toArray(DynamicObject[]::new);
        DynamicObjectCollection collection = new DynamicObjectCollection(dt, null);
        // The placeholder rows carry only the original primary keys, so the moved rows keep their
        // ids. They are built in the order of the source rows.
        for (int i = 0; i < entryEntity.length; i++) {
            DynamicObject dynamicObject = collection.addNew();
            dynamicObject.set("id", entryEntity[i].getPkValue());
        }
        // The originals are deleted before the insert, so targetIndex counts positions in the grid
        // after the rows are removed.
        model.deleteEntryRows(entryKey, rows);
        model.beginInit();
        int[] selectRows = model.batchInsertEntryRow(entryProp, targetIndex, collection);
        // The first two properties of the row type are skipped, and so are properties marked
        // isDbIgnore; every other property is copied onto the inserted rows.
        List<IDataEntityProperty> properties = dt.getProperties().stream().skip(2).filter(iDataEntityProperty -> !iDataEntityProperty.isDbIgnore()).collect(Collectors.toList());
        // selectRows[i] matches entryEntity[i] because the placeholder rows were added in the same
        // sorted order.
        for (int i = 0; i < selectRows.length; i++) {
            int row = selectRows[i];
            DynamicObject dynamicObject = entryEntity[i];
            for (IDataEntityProperty property : properties) {
                model.setValue(property.getName(), property.getValueFast(dynamicObject), row);
            }
        }
        model.endInit();
        // The move leaves the model marked as unchanged.
        model.setDataChanged(false);
        formView.updateView(entryKey);
        EntryGrid entryGrid = (EntryGrid) formView.getControl(entryKey);
        // The moved rows are selected, with the focus on the first inserted row.
        entryGrid.selectRows(selectRows, selectRows[0]);
    }

    /**
     * 批量创建追加分录行
     */
    public static void batchCreateNewEntryRow(IFormView formView, String entryKey, TableValueSetter tvs) {
        // The form model must be an AbstractFormDataModel, because batchCreateNewEntryRow is
        // called on that type.
        AbstractFormDataModel model = (AbstractFormDataModel) formView.getModel();
        model.beginInit();
        model.batchCreateNewEntryRow(entryKey, tvs);
        model.endInit();
        formView.updateView(entryKey);
    }

}
