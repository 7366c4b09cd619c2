// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form.plugin;

import kd.bos.form.IFormView;

/** Code that handles a form's events; the host gives it its view with setView. */
public abstract class AbstractFormPlugin {
    private IFormView view;

    public IFormView getView() {
        return view;
    }

    public void setView(IFormView view) {
        this.view = view;
    }
}
