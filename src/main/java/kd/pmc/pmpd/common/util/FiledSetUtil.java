/*
 * Copies a source DynamicObject's field values into a form's IDataModel. setNewDynamicObjectData
 * first has setFiledData copy the header fields with row index -1. For each named entry,
 * setEntryDatas then empties the target through deleteEntryAllRow and copies each row back through
 * setFiledData with its index. Extra values are written last, and attachment fields are rebuilt as
 * new entries that point at the same bd_attachment records.
 */
package kd.pmc.pmpd.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.property.AttachmentProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.form.IFormView;
import kd.bos.orm.ORM;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.MetadataServiceHelper;

public class FiledSetUtil {
    /**
     * One shared ORM instance, used only to create attachment entries and generate their ids.
     */
    private static ORM orm = ORM.create();

    /**
     * A size of 0 or more is the entry row index to write into, and any negative value writes the
     * header field. Entry properties and names listed in noSetFiledList are skipped, so nested
     * entries are never copied here.
     */
    public static void setFiledData(DynamicObject presentObject, IDataModel newObject, List<String> noSetFiledList, int size) {
        DataEntityPropertyCollection dataEntityProperties = presentObject.getDataEntityType().getProperties();

        for (IDataEntityProperty dataEntityProperty : dataEntityProperties) {
            boolean isNotSet = false;
            if (noSetFiledList != null) {
                for (String filed : noSetFiledList) {
                    if (StringUtils.equals(dataEntityProperty.getName(), filed)) {
                        isNotSet = true;
                        break;
                    }
                }
            }

            // 分录字段和不需要赋值的字段跳过
            if (dataEntityProperty instanceof EntryProp || isNotSet) {
                continue;
            }

            if (dataEntityProperty instanceof AttachmentProp) {
                AttachmentProp attachmentProp = (AttachmentProp)dataEntityProperty;
                DynamicObjectCollection attachments = presentObject.getDynamicObjectCollection(dataEntityProperty.getName());
                List<Object> pages = new ArrayList<>(attachments.size());

                for (DynamicObject attachment : attachments) {
                    // Clearing fpkid alters the source object's attachment rows; the new rows get
                    // fresh ids in getAttachmentEntry.
                    attachment.set("fpkid", null);
                    // Property index 1 of an attachment row holds the referenced base data, and
                    // rows without it are left out of the copy.
                    if (attachment.getDynamicObject(1) != null) {
                        pages.add(attachment.getDynamicObject(1).getPkValue());
                    }
                }

                if (pages.size() > 0) {
                    DynamicObject[] rpatts = BusinessDataServiceHelper.load(pages.toArray(), MetadataServiceHelper.getDataEntityType("bd_attachment"));
                    DynamicObjectCollection docsatt = new DynamicObjectCollection();

                    for (DynamicObject dynamicObject : rpatts) {
                        docsatt.add(getAttachmentEntry(orm, attachmentProp, dynamicObject));
                    }

                    // The rebuilt collection always goes to the attachmentpanel field, whatever
                    // the source property is called. Nothing is set when no attachment had base
                    // data.
                    newObject.setValue("attachmentpanel", docsatt);
                }
            } else if (size >= 0) {
                newObject.setValue(dataEntityProperty.getName(), presentObject.get(dataEntityProperty.getName()), size);
            } else {
                newObject.setValue(dataEntityProperty.getName(), presentObject.get(dataEntityProperty.getName()));
            }
        }
    }

    /**
     * Builds one entry of the property's item type with a generated id, linking both the loaded
     * attachment object and its primary key.
     */
    private static DynamicObject getAttachmentEntry(ORM orm, AttachmentProp attachmentProp, DynamicObject dynamicObject) {
        DynamicObject attachmentEntry = orm.newDynamicObject(attachmentProp._collectionItemPropertyType);
        attachmentEntry.set("fpkid", orm.genLongId(attachmentProp._collectionItemPropertyType));
        attachmentEntry.set("fbasedataid", dynamicObject);
        attachmentEntry.set("fbasedataid_id", dynamicObject.getPkValue());
        return attachmentEntry;
    }

    /**
     * All existing target rows are deleted first. Each source row then gets one new row and is
     * copied into index i, so source row 0 lands in target row 0. An empty source leaves the entry
     * empty.
     */
    public static void setEntryDatas(DynamicObjectCollection presentEntrys, IDataModel newEntrys, List<String> noSetFiledList, String entryName) {
        int i = 0;
        deleteEntryAllRow(entryName, newEntrys);

        for (DynamicObject presentEntry : presentEntrys) {
            newEntrys.batchCreateNewEntryRow(entryName, 1);
            setFiledData(presentEntry, newEntrys, noSetFiledList, i);
            ++i;
        }

    }

    private static void deleteEntryAllRow(String entryEntity, IDataModel model) {
        int size = model.getEntryRowCount(entryEntity);
        if (size == 0) {
            return;
        }

        // Collects every row index, for example 0, 1, 2 for three rows, so that one
        // deleteEntryRows call removes them all.
        int[] line = new int[size];

        for(int i = 0; i < size; ++i) {
            line[i] = i;
        }

        model.deleteEntryRows(entryEntity, line);
    }

    public static void setNewDynamicObjectData(DynamicObject object, IDataModel newObject, IFormView iFormView, List<String> entryNameList, Map<String, Object> otherFiledsMap, List<String> noSetFiledList) {
        setFiledData(object, newObject, noSetFiledList, -1);
        if (entryNameList != null) {
            for (String entryName : entryNameList) {
                DynamicObjectCollection presentEntrys = object.getDynamicObjectCollection(entryName);
                // Each entry is filled between beginInit and endInit, and its view is refreshed
                // afterwards so the form shows the new rows.
                newObject.beginInit();
                setEntryDatas(presentEntrys, newObject, noSetFiledList, entryName);
                newObject.endInit();
                iFormView.updateView(entryName);
            }
        }

        // Applied last, so these values win over anything copied from the source.
        if (otherFiledsMap != null) {
            for (Map.Entry<String, Object> otherFiledMap : otherFiledsMap.entrySet()) {
                newObject.setValue(otherFiledMap.getKey(), otherFiledMap.getValue());
            }
        }

    }
}
