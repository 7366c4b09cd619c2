// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

/** The registry of entity types; whoever plays the host puts them in with putDataEntityType. */
public class EntityMetadataCache {
    private static final Map<String, MainEntityType> TYPES = new ConcurrentHashMap<>();

    public static void putDataEntityType(MainEntityType type) {
        TYPES.put(type.getName(), type);
    }

    /** The registered type, or null when there is none. */
    public static MainEntityType getDataEntityType(String entityNumber) {
        return entityNumber == null ? null : TYPES.get(entityNumber);
    }

    /** Every registered type. */
    public static List<MainEntityType> getDataEntityTypes() {
        return new ArrayList<>(TYPES.values());
    }

    /** The type to load some fields of an entity with; the stand-in loads them all. */
    public static DynamicObjectType getSubDataEntityType(String entityNumber, Set<String> fields) {
        return getDataEntityType(entityNumber);
    }
}
