// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.dataentity.entity;

import java.util.LinkedHashSet;
import java.util.Set;

import kd.bos.dataentity.metadata.ISimpleProperty;

/** Which fields of one data object were changed since it was made or loaded. */
public class DataEntityState {
    private final Set<String> dirtyNames = new LinkedHashSet<>();

    public void setDirty(ISimpleProperty property, boolean dirty) {
        setDirty(property.getName(), dirty);
    }

    void setDirty(String name, boolean dirty) {
        if (dirty) {
            dirtyNames.add(name.toLowerCase());
        } else {
            dirtyNames.remove(name.toLowerCase());
        }
    }

    /** Lower-case names of the changed fields, read by SaveServiceHelper.update. */
    public Set<String> getDirtyNames() {
        return dirtyNames;
    }
}
