// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

/** The type of a whole record (bill or base data), registered in EntityMetadataCache. */
public class MainEntityType extends EntityType {
    private String extendName;

    public MainEntityType(String name, String displayName) {
        super(name, displayName);
    }

    /** The entity that this one extends, or null. */
    public String getExtendName() {
        return extendName;
    }

    public void setExtendName(String extendName) {
        this.extendName = extendName;
    }

    /** Every field of the header and of its entries, by key. */
    public Map<String, IDataEntityProperty> getAllFields() {
        Map<String, IDataEntityProperty> fields = new LinkedHashMap<>();
        collectFields(this, fields);
        return fields;
    }

    private static void collectFields(DynamicObjectType type, Map<String, IDataEntityProperty> fields) {
        for (IDataEntityProperty property : type.getProperties()) {
            if (property instanceof DynamicCollectionProperty) {
                collectFields(((DynamicCollectionProperty) property).getDynamicCollectionItemPropertyType(), fields);
            } else {
                fields.putIfAbsent(property.getName(), property);
            }
        }
    }
}
