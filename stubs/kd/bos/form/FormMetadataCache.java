// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form;

import kd.bos.entity.EntityMetadataCache;

/** Form configurations, one per entity registered in EntityMetadataCache (a form edits its own entity). */
public class FormMetadataCache {

    public static FormConfig getFormConfig(String entityNumber) {
        if (EntityMetadataCache.getDataEntityType(entityNumber) == null) {
            throw new IllegalArgumentException("No entity type " + entityNumber + " is registered");
        }
        return new FormConfig(EntityMetadataCache.getDataEntityType(entityNumber).getName());
    }
}
