// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form;

/**
 * What to call when a shown form closes: the plugin, by its class name, and the action id it
 * tells the closing apart by.
 */
public class CloseCallBack {
    private String className;
    private String actionId;

    public CloseCallBack() {
    }

    public CloseCallBack(Object plugin, String actionId) {
        this.className = plugin == null ? null : plugin.getClass().getName();
        this.actionId = actionId;
    }

    public String getActionId() {
        return actionId;
    }

    @Override
    public String toString() {
        return className + "#" + actionId;
    }
}
