// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.dataentity.metadata.dynamicobject;

/**
 * A field that refers to a record of another entity. Its type adds the id field name + "_id"
 * beside it, which reads and sets the id of the referenced record.
 */
public class DynamicComplexProperty extends DynamicProperty {
    private final String complexTypeName;

    public DynamicComplexProperty(String name, String displayName, String complexTypeName) {
        super(name, displayName);
        this.complexTypeName = complexTypeName;
    }

    /** The number of the referenced entity. */
    public String getComplexTypeName() {
        return complexTypeName;
    }
}
