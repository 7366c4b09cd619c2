// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.orm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicComplexProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.orm.query.QFilter;

/**
 * The stand-in's database: copies of saved records per table (a type's alias), by id. Loads hand
 * out copies, with references read anew from the store, so nothing changes until it is saved.
 */
public final class MemoryStore {
    /**
     * Records live only in this JVM's static maps and are lost when it exits, unlike the platform,
     * whose saved records are kept in its database.
     */
    private static final Map<String, Map<String, DynamicObject>> TABLES = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(1_000_000_000L);

    private MemoryStore() {
    }

    /** Forgets every record. */
    public static void clear() {
        TABLES.clear();
    }

    public static long genLongId() {
        return IDS.incrementAndGet();
    }

    public static MainEntityType type(String entityNumber) {
        MainEntityType type = EntityMetadataCache.getDataEntityType(entityNumber);
        if (type == null) {
            throw new IllegalArgumentException("No entity type " + entityNumber + " is registered");
        }
        return type;
    }

    /** Stores copies of whole records, giving an id to the record and rows that have none. */
    public static void save(DynamicObject[] dataEntities) {
        for (DynamicObject dataEntity : dataEntities) {
            assignIds(dataEntity);
            table(dataEntity.getDataEntityType()).put(dataEntity.getPkValue().toString(),
                    copy(dataEntity, dataEntity.getDataEntityType(), false));
        }
    }

    /** Writes the changed fields of each record into the stored one (or stores it when new). */
    public static void update(DynamicObject[] dataEntities) {
        for (DynamicObject dataEntity : dataEntities) {
            DynamicObject stored = dataEntity.getPkValue() == null ? null
                    : table(dataEntity.getDataEntityType()).get(dataEntity.getPkValue().toString());
            if (stored == null) {
                save(new DynamicObject[]{dataEntity});
                continue;
            }
            for (String name : dataEntity.getDataEntityState().getDirtyNames()) {
                if (stored.getDataEntityType().getProperty(name) != null) {
                    stored.set(name, dataEntity.get(name));
                }
            }
        }
    }

    /** A copy of the record with this id read as type, or null. */
    public static DynamicObject find(DynamicObjectType type, Object id) {
        DynamicObject stored = id == null ? null : table(type).get(id.toString());
        return stored == null ? null : copy(stored, type, true);
    }

    /** The record that a reference to entityNumber with this id points at, as the store has it. */
    public static DynamicObject reference(String entityNumber, Object id) {
        MainEntityType type = EntityMetadataCache.getDataEntityType(entityNumber);
        DynamicObjectType referenceType = type == null ? new DynamicObjectType(entityNumber) : type;
        DynamicObject stored = table(referenceType).get(id.toString());
        return stored == null ? new DynamicObject(referenceType, id) : copy(stored, referenceType, false);
    }

    /** Copies of the records of type that match all filters, in the order they were first saved. */
    public static List<DynamicObject> load(DynamicObjectType type, QFilter[] filters) {
        List<QFilter> conditions = conditions(filters);
        List<String> chain = entryChain(type, paths(conditions, ""));
        return table(type).values().stream().map(record -> copy(record, type, true))
                .filter(record -> flatten(record, chain).stream().anyMatch(row -> test(row, conditions)))
                .collect(Collectors.toList());
    }

    /**
     * One row per row of the deepest entry that the selected and filtered fields reach, with the
     * columns named by each field's alias or text ("entryentity.seq seq" gives "seq").
     */
    public static DataSet query(String entityNumber, String selectFields, QFilter[] filters, String orderBy, int top) {
        MainEntityType type = type(entityNumber);
        List<String> fields = new ArrayList<>();
        List<String> columns = new ArrayList<>();
        for (String field : selectFields.split(",")) {
            if (!field.isBlank()) {
                String[] parts = field.trim().split("\\s+");
                fields.add(parts[0]);
                columns.add(parts[parts.length - 1]);
            }
        }
        List<QFilter> conditions = conditions(filters);
        List<String> orders = orderBy == null || orderBy.isBlank() ? List.of() : Arrays.asList(orderBy.split(","));
        List<String> paths = paths(conditions, orderBy);
        paths.addAll(fields);
        List<String> chain = entryChain(type, paths);
        List<Map<String, DynamicObject>> rows = new ArrayList<>();
        for (DynamicObject record : table(type).values()) {
            DynamicObject current = copy(record, type, true);
            flatten(current, chain).stream().filter(row -> test(row, conditions)).forEach(rows::add);
        }
        Comparator<Map<String, DynamicObject>> comparator = (a, b) -> 0;
        for (String order : orders) {
            String[] parts = order.trim().split("\\s+");
            Comparator<Map<String, DynamicObject>> byField = (a, b) -> QFilter.compare(
                    column(value(a, parts[0])), column(value(b, parts[0])));
            comparator = comparator.thenComparing(
                    parts.length > 1 && "desc".equalsIgnoreCase(parts[1]) ? byField.reversed() : byField);
        }
        rows.sort(comparator);
        List<Object[]> values = new ArrayList<>();
        for (Map<String, DynamicObject> row : rows.subList(0, top < 0 ? rows.size() : Math.min(top, rows.size()))) {
            values.add(fields.stream().map(field -> column(value(row, field))).toArray());
        }
        return new DataSet(columns, values);
    }

    private static Map<String, DynamicObject> table(DynamicObjectType type) {
        return TABLES.computeIfAbsent(type.getAlias().toLowerCase(), key -> new LinkedHashMap<>());
    }

    private static void assignIds(DynamicObject dataEntity) {
        Object id = dataEntity.getPkValue();
        if (id == null || "0".equals(id.toString()) || id.toString().isEmpty()) {
            dataEntity.set("id", genLongId());
        }
        for (IDataEntityProperty property : dataEntity.getDataEntityType().getProperties()) {
            if (property instanceof DynamicCollectionProperty) {
                dataEntity.getDynamicObjectCollection(property.getName()).forEach(MemoryStore::assignIds);
            }
        }
    }

    /**
     * A copy of source as type, field by field. If asked, references are read anew from the store,
     * also those saved by their id alone.
     */
    private static DynamicObject copy(DynamicObject source, DynamicObjectType type, boolean readReferences) {
        DynamicObject target = new DynamicObject(type);
        DynamicObjectType sourceType = source.getDataEntityType();
        for (IDataEntityProperty property : type.getProperties()) {
            String name = property.getName();
            IDataEntityProperty sourceProperty = sourceType.getProperty(name);
            if (sourceProperty == null || isReferenceId(type, name)) {
                continue;
            }
            if (property instanceof DynamicCollectionProperty && sourceProperty instanceof DynamicCollectionProperty) {
                DynamicObjectType itemType = ((DynamicCollectionProperty) property).getDynamicCollectionItemPropertyType();
                DynamicObjectCollection rows = target.getDynamicObjectCollection(name);
                source.getDynamicObjectCollection(name).forEach(row -> rows.add(copy(row, itemType, readReferences)));
            } else if (property instanceof DynamicComplexProperty && sourceProperty instanceof DynamicComplexProperty) {
                Object snapshot = source.get(name);
                Object id = source.get(name + "_id");
                if (snapshot != null) {
                    MainEntityType referenceType = EntityMetadataCache.getDataEntityType(
                            ((DynamicComplexProperty) property).getComplexTypeName());
                    DynamicObject current = readReferences && referenceType != null && id != null
                            ? table(referenceType).get(id.toString()) : null;
                    target.set(name, current == null ? snapshot : copy(current, referenceType, false));
                } else if (id != null) {
                    target.set(readReferences ? name : name + "_id", id);
                }
            } else {
                target.set(name, source.get(name));
            }
        }
        target.getDataEntityState().getDirtyNames().clear();
        return target;
    }

    private static boolean isReferenceId(DynamicObjectType type, String name) {
        return name.toLowerCase().endsWith("_id") && name.length() > 3
                && type.getProperty(name.substring(0, name.length() - 3)) instanceof DynamicComplexProperty;
    }

    private static List<QFilter> conditions(QFilter[] filters) {
        return filters == null ? List.of() : Arrays.stream(filters).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private static List<String> paths(List<QFilter> conditions, String orderBy) {
        List<String> paths = new ArrayList<>();
        conditions.forEach(condition -> paths.addAll(condition.getProperties()));
        if (orderBy != null && !orderBy.isBlank()) {
            Arrays.stream(orderBy.split(",")).forEach(order -> paths.add(order.trim().split("\\s+")[0]));
        }
        return paths;
    }

    /** The entries, outermost first, that the longest of the paths passes through. */
    private static List<String> entryChain(DynamicObjectType type, List<String> paths) {
        List<String> chain = new ArrayList<>();
        for (String path : paths) {
            List<String> entries = new ArrayList<>();
            DynamicObjectType current = type;
            String prefix = "";
            for (String segment : path.split("\\.")) {
                IDataEntityProperty property = current.getProperty(segment);
                if (!(property instanceof DynamicCollectionProperty)) {
                    break;
                }
                prefix = prefix.isEmpty() ? property.getName() : prefix + "." + property.getName();
                entries.add(prefix.toLowerCase());
                current = ((DynamicCollectionProperty) property).getDynamicCollectionItemPropertyType();
            }
            if (entries.size() > chain.size()) {
                chain = entries;
            }
        }
        return chain;
    }

    /** One map per joined row: "" holds the record, each entry path its row (null for none). */
    private static List<Map<String, DynamicObject>> flatten(DynamicObject record, List<String> chain) {
        List<Map<String, DynamicObject>> rows = new ArrayList<>();
        Map<String, DynamicObject> start = new HashMap<>();
        start.put("", record);
        flatten(start, record, chain, 0, rows);
        return rows;
    }

    private static void flatten(Map<String, DynamicObject> row, DynamicObject current, List<String> chain, int level,
                                List<Map<String, DynamicObject>> rows) {
        if (level == chain.size()) {
            rows.add(row);
            return;
        }
        String path = chain.get(level);
        String entry = path.substring(path.lastIndexOf('.') + 1);
        DynamicObjectCollection entryRows = current == null ? null : current.getDynamicObjectCollection(entry);
        if (entryRows == null || entryRows.isEmpty()) {
            Map<String, DynamicObject> next = new HashMap<>(row);
            next.put(path, null);
            flatten(next, null, chain, level + 1, rows);
            return;
        }
        for (DynamicObject entryRow : entryRows) {
            Map<String, DynamicObject> next = new HashMap<>(row);
            next.put(path, entryRow);
            flatten(next, entryRow, chain, level + 1, rows);
        }
    }

    private static boolean test(Map<String, DynamicObject> row, List<QFilter> conditions) {
        return conditions.stream().allMatch(condition -> condition.test(path -> value(row, path)));
    }

    /**
     * The value of a field path on a joined row; through an entry outside the join, a list. As in
     * the host's tables, the id of an empty link is 0.
     */
    private static Object value(Map<String, DynamicObject> row, String path) {
        return value(row.get(""), "", path.split("\\."), 0, row);
    }

    private static Object value(DynamicObject current, String prefix, String[] segments, int index,
                                Map<String, DynamicObject> row) {
        if (current == null) {
            return null;
        }
        String segment = segments[index];
        IDataEntityProperty property = current.getDataEntityType().getProperty(segment);
        if (property == null) {
            throw new IllegalArgumentException("No field " + segment + " on " + current.getDataEntityType().getName());
        }
        String path = (prefix.isEmpty() ? segment : prefix + "." + segment).toLowerCase();
        if (property instanceof DynamicCollectionProperty) {
            if (row.containsKey(path)) {
                DynamicObject entryRow = row.get(path);
                if (index == segments.length - 1) {
                    return entryRow == null ? null : entryRow.getPkValue();
                }
                return value(entryRow, path, segments, index + 1, row);
            }
            if (index == segments.length - 1) {
                return current.get(segment);
            }
            List<Object> values = new ArrayList<>();
            for (DynamicObject entryRow : current.getDynamicObjectCollection(segment)) {
                Object value = value(entryRow, path, segments, index + 1, row);
                if (value instanceof Collection) {
                    values.addAll((Collection<?>) value);
                } else {
                    values.add(value);
                }
            }
            return values;
        }
        Object next = current.get(segment);
        boolean link = property instanceof DynamicComplexProperty || isReferenceId(current.getDataEntityType(), segment);
        if (index == segments.length - 1 || link && next == null && index == segments.length - 2
                && "id".equalsIgnoreCase(segments[index + 1])) {
            return link && next == null ? 0L : next;
        }
        return next instanceof DynamicObject ? value((DynamicObject) next, "~" + path, segments, index + 1, row) : null;
    }

    /** A value as a query column holds it: a reference as its id, a text in the current language. */
    private static Object column(Object value) {
        if (value instanceof DynamicObject) {
            return ((DynamicObject) value).getPkValue();
        }
        return value instanceof LocaleString ? value.toString() : value;
    }
}
