package kd.pmc;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

/** Builds the entity types and records that tests put into the stand-in. */
public final class TestRecords {

    private TestRecords() {
    }

    /** Adds plain fields, each captioned with its own name. */
    public static <T extends DynamicObjectType> T fields(T type, String... names) {
        for (String name : names) {
            type.addProperty(new DynamicProperty(name, name));
        }
        return type;
    }

    /** Sets name, value, name, value... on the record. */
    public static DynamicObject set(DynamicObject record, Object... namesAndValues) {
        for (int i = 0; i < namesAndValues.length; i += 2) {
            record.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return record;
    }
}
