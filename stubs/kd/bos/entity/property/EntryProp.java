// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

/** An entry: rows of its item type under a record or under another entry's row. */
public class EntryProp extends DynamicCollectionProperty {

    public EntryProp(String name, String displayName, DynamicObjectType itemType) {
        super(name, displayName, itemType);
    }
}
