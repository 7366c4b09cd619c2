// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicComplexProperty;

/** A field that refers to a base data record of the entity baseEntityId. */
public class BasedataProp extends DynamicComplexProperty implements IFieldHandle {

    public BasedataProp(String name, String displayName, String baseEntityId) {
        super(name, displayName, baseEntityId);
    }

    public String getBaseEntityId() {
        return getComplexTypeName();
    }
}
