// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.orm.MemoryStore;
import kd.bos.orm.query.QFilter;

/** Loads copies of saved records; the stand-in loads every field, whatever is selected. */
public class BusinessDataServiceHelper {

    public static DynamicObject[] load(String entityName, String selectFields, QFilter[] filters) {
        return MemoryStore.load(MemoryStore.type(entityName), filters).toArray(new DynamicObject[0]);
    }

    /** The records with these ids that exist, in the order of the ids. */
    public static DynamicObject[] load(Object[] pks, DynamicObjectType type) {
        List<DynamicObject> found = new ArrayList<>();
        for (Object pk : pks) {
            DynamicObject dataEntity = MemoryStore.find(type, pk);
            if (dataEntity != null) {
                found.add(dataEntity);
            }
        }
        return found.toArray(new DynamicObject[0]);
    }

    /** The record with this id, or null. */
    public static DynamicObject loadSingle(Object pk, String entityName) {
        return MemoryStore.find(MemoryStore.type(entityName), pk);
    }

    public static DynamicObject loadSingle(Object pk, DynamicObjectType type) {
        return MemoryStore.find(type, pk);
    }

    /** The first matching record, or null. */
    public static DynamicObject loadSingle(String entityName, String selectFields, QFilter[] filters) {
        DynamicObject[] found = load(entityName, selectFields, filters);
        return found.length == 0 ? null : found[0];
    }

    public static Map<Object, DynamicObject> loadFromCache(String entityName, String selectFields, QFilter[] filters) {
        return byId(load(entityName, selectFields, filters));
    }

    public static Map<Object, DynamicObject> loadFromCache(Object[] pks, DynamicObjectType type) {
        return byId(load(pks, type));
    }

    public static DynamicObject loadSingleFromCache(Object pk, DynamicObjectType type) {
        return MemoryStore.find(type, pk);
    }

    private static Map<Object, DynamicObject> byId(DynamicObject[] dataEntities) {
        Map<Object, DynamicObject> result = new LinkedHashMap<>();
        for (DynamicObject dataEntity : dataEntities) {
            result.put(dataEntity.getPkValue(), dataEntity);
        }
        return result;
    }
}
