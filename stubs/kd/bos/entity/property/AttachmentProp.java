// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

/** An attachment field: rows whose "fbasedataid" refers to a bd_attachment record. */
public class AttachmentProp extends DynamicCollectionProperty implements IFieldHandle {

    public AttachmentProp(String name, String displayName, DynamicObjectType itemType) {
        super(name, displayName, itemType);
    }
}
