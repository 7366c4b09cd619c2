// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.FormDataModel;
import kd.bos.entity.datamodel.IDataModel;

/**
 * The plain view: a model, the controls that the host registers with putControl, and a record of
 * everything shown. Each thing shown is printed as one line and kept in getOutput() as printed,
 * and in the list of its kind.
 */
public class FormView implements IFormView {
    private final FormShowParameter formShowParameter;
    private final IDataModel model;
    private final IPageCache pageCache;
    private final ClientViewProxy clientViewProxy = new ClientViewProxy(this::print);
    private final Map<String, Object> controls = new HashMap<>();
    private final List<String> output = new ArrayList<>();
    private final List<String> tipNotifications = new ArrayList<>();
    private final List<String> errorNotifications = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private final List<String[]> errMessages = new ArrayList<>();
    private final List<FieldTip> fieldTips = new ArrayList<>();
    private final List<FormShowParameter> shownForms = new ArrayList<>();
    private final List<IFormView> sentFormActions = new ArrayList<>();
    private final List<String> updatedViews = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> controlMetadata = new LinkedHashMap<>();

    /** A view with no data (model null). */
    public FormView(FormShowParameter formShowParameter) {
        this(formShowParameter, null);
    }

    public FormView(FormShowParameter formShowParameter, IDataModel model) {
        this.formShowParameter = formShowParameter;
        this.model = model;
        this.pageCache = new PageCache(formShowParameter.getPageId());
    }

    /** A view of the form type.getName() editing data (a new empty object when data is null). */
    public FormView(MainEntityType type, DynamicObject data) {
        this(formOf(type), new FormDataModel(type, data));
    }

    private static FormShowParameter formOf(MainEntityType type) {
        FormShowParameter parameter = new FormShowParameter();
        parameter.setFormId(type.getName());
        return parameter;
    }

    /** Registers a control (EntryGrid, DateTimeEdit, PointLineChart...) under its key. */
    public void putControl(String key, Object control) {
        controls.put(key, control);
    }

    @Override
    public IDataModel getModel() {
        return model;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getControl(String key) {
        return (T) controls.get(key);
    }

    @Override
    public IPageCache getPageCache() {
        return pageCache;
    }

    @Override
    public String getPageId() {
        return formShowParameter.getPageId();
    }

    @Override
    public FormShowParameter getFormShowParameter() {
        return formShowParameter;
    }

    @Override
    public void showTipNotification(String message) {
        tipNotifications.add(message);
        print("[tip] " + message);
    }

    @Override
    public void showErrorNotification(String message) {
        errorNotifications.add(message);
        print("[error] " + message);
    }

    @Override
    public void showMessage(String message) {
        messages.add(message);
        print("[message] " + message);
    }

    @Override
    public void showErrMessage(String errorDetail, String message) {
        errMessages.add(new String[]{errorDetail, message});
        print("[errMessage] " + message + " | " + errorDetail);
    }

    @Override
    public void showFieldTip(FieldTip fieldTip) {
        fieldTips.add(fieldTip);
        print("[fieldTip] " + fieldTip);
    }

    @Override
    public void showForm(FormShowParameter parameter) {
        shownForms.add(parameter);
        print("[showForm] " + parameter.getFormId() + " " + parameter.getCustomParams());
    }

    @Override
    public void sendFormAction(IFormView view) {
        sentFormActions.add(view);
        print("[sendFormAction] " + view.getPageId());
    }

    @Override
    public void updateView(String key) {
        updatedViews.add(key);
        print("[updateView] " + key);
    }

    @Override
    public void updateControlMetadata(String key, Map<String, Object> config) {
        controlMetadata.computeIfAbsent(key, k -> new ArrayList<>()).add(config);
        print("[controlMetadata] " + key + " " + config);
    }

    /** The client view proxy for IClientViewProxy (or ClientViewProxy), else null. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> serviceClass) {
        return serviceClass.isInstance(clientViewProxy) ? (T) clientViewProxy : null;
    }

    /** Every line printed, in order (new lines in a text printed as "\\n"). */
    public List<String> getOutput() {
        return output;
    }

    public List<String> getTipNotifications() {
        return tipNotifications;
    }

    public List<String> getErrorNotifications() {
        return errorNotifications;
    }

    public List<String> getMessages() {
        return messages;
    }

    /** Each as {errorDetail, message}. */
    public List<String[]> getErrMessages() {
        return errMessages;
    }

    public List<FieldTip> getFieldTips() {
        return fieldTips;
    }

    public List<FormShowParameter> getShownForms() {
        return shownForms;
    }

    /** The form shown last, or null. */
    public FormShowParameter getLastShownForm() {
        return shownForms.isEmpty() ? null : shownForms.get(shownForms.size() - 1);
    }

    public List<IFormView> getSentFormActions() {
        return sentFormActions;
    }

    public List<String> getUpdatedViews() {
        return updatedViews;
    }

    /** The metadata updates sent to each control key, in order. */
    public Map<String, List<Map<String, Object>>> getControlMetadata() {
        return controlMetadata;
    }

    public ClientViewProxy getClientViewProxy() {
        return clientViewProxy;
    }

    private void print(String line) {
        line = line.replace("\r", "").replace("\n", "\\n");
        output.add(line);
        System.out.println(line);
    }
}
