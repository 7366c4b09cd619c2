// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity;

/** The type of a base data record, which other records refer to. */
public class BasedataEntityType extends MainEntityType {

    public BasedataEntityType(String name, String displayName) {
        super(name, displayName);
    }
}
