// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity.filter;

import java.util.Set;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.MainEntityType;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.user.UserService;

/**
 * Turns a FilterCondition into a QFilter on an entity: its rows joined by and, in order. A field
 * of an entry is named by its path from the header ("entryentity.qty"), as queries read it.
 */
public class FilterBuilder {
    private static final Set<String> OPERATORS = Set.of("=", "!=", "<>", ">", ">=", "<", "<=", "in", "not in", "like");
    private final MainEntityType type;
    private final FilterCondition filterCondition;
    private UserService userService;
    private QFilter qFilter;

    public FilterBuilder(MainEntityType type, FilterCondition filterCondition) {
        this.type = type;
        this.filterCondition = filterCondition;
    }

    public void setUserService(UserService userService) {
        this.userService = userService;
    }

    /** Builds the QFilter (null when there are no rows); the stand-in makes no use of the flag. */
    public void buildFilter(boolean flag) {
        if (type == null) {
            throw new IllegalArgumentException("No entity type to build the filter on");
        }
        qFilter = null;
        if (filterCondition == null || filterCondition.getFilterRow() == null) {
            return;
        }
        for (FilterCondition.FilterRow row : filterCondition.getFilterRow()) {
            String operator = row.getCompareType() == null ? "" : row.getCompareType().trim().toLowerCase();
            if (!OPERATORS.contains(operator)) {
                throw new IllegalArgumentException("Unknown operator " + row.getCompareType());
            }
            QFilter filter = new QFilter(path(row.getFieldName()), operator, row.getValue());
            qFilter = qFilter == null ? filter : qFilter.and(filter);
        }
    }

    public QFilter getQFilter() {
        return qFilter;
    }

    /** The field's path from the header: its entries' keys, then the field as given. */
    private String path(String fieldName) {
        String head = fieldName.split("\\.")[0];
        String prefix = prefix(type, head);
        if (prefix == null) {
            throw new IllegalArgumentException("No field " + head + " on " + type.getName());
        }
        return prefix + fieldName;
    }

    private static String prefix(DynamicObjectType current, String field) {
        if (current.getProperty(field) != null) {
            return "";
        }
        for (IDataEntityProperty property : current.getProperties()) {
            if (property instanceof DynamicCollectionProperty) {
                String below = prefix(((DynamicCollectionProperty) property).getDynamicCollectionItemPropertyType(), field);
                if (below != null) {
                    return property.getName() + "." + below;
                }
            }
        }
        return null;
    }
}
