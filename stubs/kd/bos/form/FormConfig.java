// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form;

/** The configuration of a form: the entity it edits. */
public class FormConfig {
    private final String entityTypeId;

    public FormConfig(String entityTypeId) {
        this.entityTypeId = entityTypeId;
    }

    public String getEntityTypeId() {
        return entityTypeId;
    }
}
