// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form;

import java.util.Map;

import kd.bos.entity.datamodel.IDataModel;

/** A page on the screen: its data model, its controls and what it shows to the user. */
public interface IFormView {
    IDataModel getModel();

    /** The control with this key, or null. */
    <T> T getControl(String key);

    IPageCache getPageCache();

    String getPageId();

    FormShowParameter getFormShowParameter();

    void showTipNotification(String message);

    void showErrorNotification(String message);

    void showMessage(String message);

    void showErrMessage(String errorDetail, String message);

    void showFieldTip(FieldTip fieldTip);

    void showForm(FormShowParameter parameter);

    void sendFormAction(IFormView view);

    void updateView(String key);

    void updateControlMetadata(String key, Map<String, Object> config);

    <T> T getService(Class<T> serviceClass);
}
