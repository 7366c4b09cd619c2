/*
 * Keeps a form's end date-time later than its start date-time. When the start changes, an end that
 * is not later is cleared and a tip is shown. The end picker's minimum is then set to one second
 * after the start. When the end changes, that tip is removed. The page cache, keyed by the end
 * field's key, records whether the tip is showing, so it is only cleared when it was shown. Each
 * optional consumer receives the other date when both dates are valid.
 */
package kd.pmc.pmpd.common.helper;

import java.util.Calendar;
import java.util.Date;
import java.util.function.Consumer;

import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.FieldTip;
import kd.bos.form.IFormView;
import kd.bos.form.field.DateTimeEdit;

/**
 * 日期和时间校验帮助类
 */
public final class DateTimeCheckHelper {

    private DateTimeCheckHelper() {
    }

    /***
     * 起时间修改后，控制终时间的修改范围
     * **/
    public static void startDateTimeChanged(IFormView formView, Date startDateTime, String endDateTimeKey, String tip, Consumer<Date> consumer) {

        // With no start date, only a tip that is showing is removed. The picker's minimum date is
        // left as it was.
        if (startDateTime == null) {
            // 清除终时间的提示
            if (isHideEndTimeFieldTip(formView, endDateTimeKey)) {
                showEndDateTimeFieldTip(formView, endDateTimeKey, "", false);
            }
            return;
        }

        IDataModel model = formView.getModel();
        Date endDateTime = (Date) model.getValue(endDateTimeKey);
        if (endDateTime != null) {
            // An end equal to the start also counts as invalid and is cleared.
            if (startDateTime.compareTo(endDateTime) >= 0) {
                model.setValue(endDateTimeKey, null);
                showEndDateTimeFieldTip(formView, endDateTimeKey, tip, true);
            } else {
                // The consumer receives the existing end date only when it is already later than
                // the start.
                if (consumer != null) {
                    consumer.accept(endDateTime);
                }
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDateTime);
        // The minimum is one second past the start. For example, a start of 08:00:00 allows
        // 08:00:01 or later.
        calendar.add(Calendar.SECOND, 1);
        DateTimeEdit dateTimeEdit = (DateTimeEdit) formView.getControl(endDateTimeKey);
        dateTimeEdit.setMinDate(calendar.getTime());
    }

    public static void endDateTimeChanged(IFormView formView, Date endDateTime, String startDateTimeKey, String endDateTimeKey, Consumer<Date> consumer) {

        // Clearing the end date does nothing here.
        if (endDateTime != null) {
            // 清除终时间的提示
            if (isHideEndTimeFieldTip(formView, endDateTimeKey)) {
                showEndDateTimeFieldTip(formView, endDateTimeKey, "", false);
            }

            if (consumer != null) {
                // The consumer receives the current start value, and only when one is set.
                Date startDateTime = (Date) formView.getModel().getValue(startDateTimeKey);
                if (startDateTime != null) {
                    consumer.accept(startDateTime);
                }
            }
        }
    }

    private static boolean isHideEndTimeFieldTip(IFormView formView, String cacheKey) {
        // True only when the cache holds "true" for this key, which means the tip is showing.
        String cacheData = formView.getPageCache().get(cacheKey);
        return StringUtils.isNotEmpty(cacheData) && Boolean.parseBoolean(cacheData);
    }

    private static void showEndDateTimeFieldTip(IFormView formView, String endDateTimeKey, String tips, boolean success) {

        FieldTip fieldTip = new FieldTip(FieldTip.FieldTipsLevel.Info,
                FieldTip.FieldTipsTypes.others, endDateTimeKey, tips);
        // The flag is inverted. Showing a warning (success true) marks the tip as not successful,
        // and clearing it sends empty text marked as successful.
        fieldTip.setSuccess(!success);
        formView.showFieldTip(fieldTip);
        // Records whether the tip is now showing, for the check in isHideEndTimeFieldTip.
        formView.getPageCache().put(endDateTimeKey, Boolean.toString(success));
    }
}
