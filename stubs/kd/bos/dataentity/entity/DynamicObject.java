// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicComplexProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.orm.MemoryStore;

/**
 * One data object: values by field name (without regard to case). A dotted name reads through
 * references ("role.name"), "x_id" is the id of reference x, and an entry reads as its rows.
 */
public class DynamicObject {
    private final DynamicObjectType dataEntityType;
    private final Map<String, Object> values = new HashMap<>();
    private final DataEntityState dataEntityState = new DataEntityState();

    public DynamicObject(DynamicObjectType dataEntityType) {
        this.dataEntityType = dataEntityType;
    }

    public DynamicObject(DynamicObjectType dataEntityType, Object pk) {
        this(dataEntityType);
        set("id", pk);
    }

    public DynamicObjectType getDataEntityType() {
        return dataEntityType;
    }

    public DynamicObjectType getDynamicObjectType() {
        return dataEntityType;
    }

    public DataEntityState getDataEntityState() {
        return dataEntityState;
    }

    public Object getPkValue() {
        return get("id");
    }

    public Object get(int index) {
        return get(dataEntityType.getProperties().get(index).getName());
    }

    public Object get(String name) {
        int dot = name.indexOf('.');
        if (dot > 0) {
            Object head = get(name.substring(0, dot));
            return head instanceof DynamicObject ? ((DynamicObject) head).get(name.substring(dot + 1)) : null;
        }
        IDataEntityProperty property = property(name);
        String key = property.getName().toLowerCase();
        DynamicComplexProperty reference = referenceOf(name);
        if (reference != null && values.get(reference.getName().toLowerCase()) instanceof DynamicObject) {
            return ((DynamicObject) values.get(reference.getName().toLowerCase())).getPkValue();
        }
        if (property instanceof DynamicCollectionProperty && values.get(key) == null) {
            values.put(key, new DynamicObjectCollection(
                    ((DynamicCollectionProperty) property).getDynamicCollectionItemPropertyType(), this));
        }
        return values.get(key);
    }

    /**
     * Sets a field. A reference set to an id (not a data object) refers to the record with that
     * id, as the store holds it; setting "x_id" to another id drops the referenced object.
     */
    public void set(String name, Object value) {
        IDataEntityProperty property = property(name);
        String key = property.getName().toLowerCase();
        DynamicComplexProperty reference = referenceOf(name);
        if (reference != null) {
            String referenceKey = reference.getName().toLowerCase();
            Object referenced = values.get(referenceKey);
            if (referenced instanceof DynamicObject && !sameId(((DynamicObject) referenced).getPkValue(), value)) {
                values.remove(referenceKey);
            }
        } else if (property instanceof DynamicComplexProperty) {
            values.remove(key + "_id");
            if (value != null && !(value instanceof DynamicObject)) {
                value = MemoryStore.reference(((DynamicComplexProperty) property).getComplexTypeName(), value);
            }
        }
        values.put(key, value);
        dataEntityState.setDirty(key, true);
    }

    public String getString(String name) {
        Object value = get(name);
        return value instanceof LocaleString ? value.toString() : ObjectConverter.convert(value, String.class, true);
    }

    public int getInt(String name) {
        Integer value = ObjectConverter.convert(get(name), Integer.class, true);
        return value == null ? 0 : value;
    }

    public long getLong(String name) {
        Long value = ObjectConverter.convert(get(name), Long.class, true);
        return value == null ? 0L : value;
    }

    public boolean getBoolean(String name) {
        Boolean value = ObjectConverter.convert(get(name), Boolean.class, true);
        return value != null && value;
    }

    public BigDecimal getBigDecimal(String name) {
        BigDecimal value = ObjectConverter.convert(get(name), BigDecimal.class, true);
        return value == null ? BigDecimal.ZERO : value;
    }

    public Date getDate(String name) {
        return ObjectConverter.convert(get(name), Date.class, true);
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) get(name);
    }

    public DynamicObject getDynamicObject(int index) {
        return (DynamicObject) get(index);
    }

    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        return (DynamicObjectCollection) get(name);
    }

    private IDataEntityProperty property(String name) {
        IDataEntityProperty property = dataEntityType.getProperty(name);
        if (property == null) {
            throw new IllegalArgumentException("No field " + name + " on " + dataEntityType.getName());
        }
        return property;
    }

    /** The reference x when name is its id field "x_id", else null. */
    private DynamicComplexProperty referenceOf(String name) {
        if (name.length() > 3 && name.toLowerCase().endsWith("_id")) {
            IDataEntityProperty owner = dataEntityType.getProperty(name.substring(0, name.length() - 3));
            if (owner instanceof DynamicComplexProperty) {
                return (DynamicComplexProperty) owner;
            }
        }
        return null;
    }

    private static boolean sameId(Object left, Object right) {
        return left == null ? right == null : right != null && left.toString().equals(right.toString());
    }
}
