// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.basedataref;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.orm.MemoryStore;

/**
 * Finds records in the store whose base data field (in the header or an entry) points at a
 * given record (other than itself), going through the registered entity types.
 */
public class BaseDataCheckRefrence {

    /** Whether draft records count as references; the store keeps no drafts apart, so all count. */
    public void setDraftValidReference(boolean draftValidReference) {
    }

    public BaseDataCheckRefrenceResult checkRef(BasedataEntityType type, Object id) {
        if (type != null && id != null) {
            for (MainEntityType refType : EntityMetadataCache.getDataEntityTypes()) {
                for (DynamicObject record : MemoryStore.load(refType, null)) {
                    if (refType.getName().equals(type.getName()) && id.toString().equals(String.valueOf(record.getPkValue()))) {
                        continue;
                    }
                    String refCol = findRef(record, type.getName(), id.toString());
                    if (refCol != null) {
                        return new BaseDataCheckRefrenceResult(
                                new BaseDataCheckRefrenceResult.RefenceKey(refType.getName(), refCol));
                    }
                }
            }
        }
        return new BaseDataCheckRefrenceResult(null);
    }

    /** The alias of the first field of row (or its entries) that refers to id of entityNumber. */
    private static String findRef(DynamicObject row, String entityNumber, String id) {
        for (IDataEntityProperty property : row.getDataEntityType().getProperties()) {
            if (property instanceof BasedataProp
                    && entityNumber.equals(((BasedataProp) property).getBaseEntityId())) {
                Object refId = row.get(property.getName() + "_id");
                if (refId != null && id.equals(refId.toString())) {
                    return property.getAlias();
                }
            } else if (property instanceof DynamicCollectionProperty) {
                for (DynamicObject entryRow : row.getDynamicObjectCollection(property.getName())) {
                    String refCol = findRef(entryRow, entityNumber, id);
                    if (refCol != null) {
                        return refCol;
                    }
                }
            }
        }
        return null;
    }
}
