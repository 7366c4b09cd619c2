// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.dataentity.metadata.dynamicobject;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;

/**
 * A type of data object, built in code: it starts with its primary key "id", and each added
 * field follows in order. Its alias is the table that its records are kept in (its name unless
 * set), so two types on one alias read the same records.
 */
public class DynamicObjectType implements IDataEntityType {
    private final String name;
    private String alias;
    private LocaleString displayName;
    private final DataEntityPropertyCollection properties = new DataEntityPropertyCollection();

    public DynamicObjectType(String name) {
        this(name, null);
    }

    public DynamicObjectType(String name, String displayName) {
        this.name = name;
        this.alias = name;
        this.displayName = displayName == null ? null : new LocaleString(displayName);
        properties.add(new DynamicProperty("id"));
    }

    /** Adds a field; a reference field "x" also brings its id field "x_id". */
    public <P extends IDataEntityProperty> P addProperty(P property) {
        properties.add(property);
        if (property instanceof DynamicComplexProperty) {
            properties.add(new DynamicProperty(property.getName() + "_id"));
        }
        return property;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public LocaleString getDisplayName() {
        return displayName;
    }

    @Override
    public DataEntityPropertyCollection getProperties() {
        return properties;
    }

    public IDataEntityProperty getProperty(String name) {
        return properties.get(name);
    }
}
