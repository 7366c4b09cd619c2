// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class EntityType extends DynamicObjectType {

    public EntityType(String name, String displayName) {
        super(name, displayName);
    }

    /** Finds a field by key on the header or, failing that, on any entry below it. */
    public IDataEntityProperty findProperty(String name) {
        return findProperty(this, name);
    }

    private static IDataEntityProperty findProperty(DynamicObjectType type, String name) {
        IDataEntityProperty found = type.getProperty(name);
        for (int i = 0; found == null && i < type.getProperties().size(); i++) {
            IDataEntityProperty property = type.getProperties().get(i);
            if (property instanceof DynamicCollectionProperty) {
                found = findProperty(((DynamicCollectionProperty) property).getDynamicCollectionItemPropertyType(), name);
            }
        }
        return found;
    }
}
