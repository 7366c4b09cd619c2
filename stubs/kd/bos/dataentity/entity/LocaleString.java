// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.dataentity.entity;

import java.io.Serializable;

/** A text in the current language; the stand-in knows one language only. */
public class LocaleString implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String localeValue;

    public LocaleString(String localeValue) {
        this.localeValue = localeValue;
    }

    public String getLocaleValue() {
        return localeValue;
    }

    @Override
    public String toString() {
        return localeValue == null ? "" : localeValue;
    }
}
