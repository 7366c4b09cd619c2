// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity.property;

import kd.bos.dataentity.entity.LocaleString;

/** A field that a form shows. */
public interface IFieldHandle {
    LocaleString getDisplayName();
}
