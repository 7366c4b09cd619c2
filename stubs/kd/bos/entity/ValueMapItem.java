// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity;

import kd.bos.dataentity.entity.LocaleString;

/** One item of a drop-down field: a stored value and its caption. */
public class ValueMapItem {
    private final String value;
    private final LocaleString name;

    public ValueMapItem(String value, String name) {
        this.value = value;
        this.name = new LocaleString(name);
    }

    public String getValue() {
        return value;
    }

    public LocaleString getName() {
        return name;
    }
}
