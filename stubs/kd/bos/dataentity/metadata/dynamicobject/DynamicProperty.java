// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.dataentity.metadata.dynamicobject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.ISimpleProperty;

/**
 * A plain field of a type: a name, a caption and a column (its alias, "f" + name), unless it is
 * declared db-ignored.
 */
public class DynamicProperty implements ISimpleProperty {
    private final String name;
    private LocaleString displayName;
    private final String alias;
    private boolean dbIgnore;

    public DynamicProperty(String name) {
        this(name, null);
    }

    public DynamicProperty(String name, String displayName) {
        this.name = name;
        this.displayName = displayName == null ? null : new LocaleString(displayName);
        this.alias = "f" + name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public LocaleString getDisplayName() {
        return displayName;
    }

    @Override
    public boolean isDbIgnore() {
        return dbIgnore;
    }

    /** Declares the field one that is not kept in the database. */
    public void setDbIgnore(boolean dbIgnore) {
        this.dbIgnore = dbIgnore;
    }

    @Override
    public Object getValueFast(Object dataEntity) {
        return ((DynamicObject) dataEntity).get(name);
    }
}
