// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.MemoryStore;

public class SaveServiceHelper {

    /** Stores the whole records; a record or row without an id gets a new one. */
    public static Object[] save(DynamicObject[] dataEntities) {
        MemoryStore.save(dataEntities);
        return dataEntities;
    }

    /** Writes only the changed fields of each record into the stored one. */
    public static void update(DynamicObject[] dataEntities) {
        MemoryStore.update(dataEntities);
    }
}
