/*
 * Sends date settings for form controls to the client and reads their time zones.
 * setDisplayFormatString changes control metadata, and the setDefaultSelectedDate overloads queue
 * "u" client actions or per-column entry calls that carry a "today" value. getMinFormatString and
 * getMaxFormatString build the default strings for a given time zone. recoveryMaxDate and
 * recoveryMinDate reset a control's bounds to the two fixed dates built once in the static block.
 */
package kd.pmc.pmpd.common.helper.control;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kd.bos.form.IClientViewProxy;
import kd.bos.form.IFormView;
import kd.bos.form.field.DateTimeEdit;
import kd.bos.service.KDDateFormatUtils;
import kd.bos.service.KDDateUtils;

import org.apache.commons.collections4.CollectionUtils;

public class DateTimeEditHelper {
    /**
     * Key under which the default selected date string goes in every client payload built here.
     */
    private static final String TODAY = "today";
    /**
     * Lower bound that recoveryMinDate puts back on a control.
     */
    private static final Date MINDATE;
    /**
     * Upper bound that recoveryMaxDate puts back on a control; it is set in the JVM default time
     * zone.
     */
    private static final Date MAXDATE;

    static {
        // 最大日期
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance starts from the current instant in the default zone, so the
        // milliseconds are never cleared.
        calendar.set(Calendar.YEAR, 2999);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        MAXDATE = calendar.getTime();

        // 最小日期
        // This reuses the same calendar, so MAXDATE must be read before the date is set. MINDATE is
        // 1900-01-01 00:00:00, with the same milliseconds as MAXDATE.
        calendar.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        MINDATE = calendar.getTime();
    }

    /**
     * Only static helpers are offered, so instances are not needed.
     */
    private DateTimeEditHelper() {

    }

    /**
     * 设置日期控件的格式
     *
     * @param formView
     * @param displayFormatString 例"yyyy-MM-dd"
     * @param keys
     */
    public static void setDisplayFormatString(IFormView formView, String displayFormatString, List<String> keys) {
        // A null or empty key list sends nothing to the client.
        if (CollectionUtils.isEmpty(keys)) {
            return;
        }
        // The payload has the shape {"item": {"df": format}}, and the same map object is passed
        // for every key.
        Map<String, Object> itemMap = new HashMap<>(2);
        itemMap.put("df", displayFormatString);
        Map<String, Object> paramMap = new HashMap<>(2);
        paramMap.put("item", itemMap);

        for (String key : keys) {
            formView.updateControlMetadata(key, paramMap);
        }
    }

    /**
     *
     * @param formView
     * @param defaultFormatString 这个参数的格式最好有"00:00:00"这样的格式，否则设置到日期控件中，控件会出现不合法的提示，
     *                            例"2021-11-11 00:00:00" "2021-12-11 23:59:59"
     * @param keys
     */
    public static void setDefaultSelectedDate(IFormView formView, String defaultFormatString, List<String> keys) {
        if (CollectionUtils.isEmpty(keys)) {
            return;
        }
        List<Map<String, Object>> metas = Lists.newArrayListWithExpectedSize(keys.size());
        for (String key : keys) {
            Map<String, Object> meta = Maps.newHashMapWithExpectedSize(2);
            meta.put("k", key);
            // Each control gets its own map {"k": key, "today": value}, and all of them travel in
            // a single "u" action.
            meta.put(TODAY, defaultFormatString);
            metas.add(meta);
        }
        IClientViewProxy clientViewProxy = formView.getService(IClientViewProxy.class);
        clientViewProxy.addAction("u", metas);
    }

    /**
     * Single-control variant. The default is derived from the control's own time zone: isMin true
     * gives today's date from getMinFormatString, and false gives today at 23:59:00 from
     * getMaxFormatString.
     */
    public static void setDefaultSelectedDate(IFormView formView, String dateTimeKey, boolean isMin) {
        DateTimeEdit dateTimeEdit = (DateTimeEdit) formView.getControl(dateTimeKey);
        // If the key names no control, no action is queued.
        if (dateTimeEdit == null) {
            return;
        }
        TimeZone timeZone = dateTimeEdit.getTimeZone().getTimeZone();
        Map<String, Object> meta = Maps.newHashMapWithExpectedSize(2);
        meta.put("k", dateTimeKey);
        meta.put(TODAY, isMin ? getMinFormatString(timeZone) : getMaxFormatString(timeZone));
        IClientViewProxy clientViewProxy = formView.getService(IClientViewProxy.class);
        clientViewProxy.addAction("u", meta);
    }


    /**
     *
     * @param formView
     * @param entryKey
     * @param defaultFormatString 这个参数的格式最好有"00:00:00"这样的格式，否则设置到日期控件中，控件会出现不合法的提示，
     *                            例"2021-11-11 00:00:00" "2021-12-11 23:59:59"
     * @param keys
     */
    public static void setDefaultSelectedDate(IFormView formView, String entryKey, String defaultFormatString, List<String> keys) {
        if (CollectionUtils.isEmpty(keys)) {
            return;
        }
        // One shared map is sent for every column key through the entry control's "setColFmtInfo"
        // method.
        Map<String, Object> paramMap = Maps.newHashMapWithExpectedSize(2);
        paramMap.put(TODAY, defaultFormatString);
        IClientViewProxy clientViewProxy = formView.getService(IClientViewProxy.class);
        for (String key : keys) {
            clientViewProxy.preInvokeControlMethod(entryKey, "setColFmtInfo", new Object[]{key, paramMap});
        }
    }

    public static TimeZone getTimeZone(IFormView formView, String dateTimeKey) {
        DateTimeEdit dateTimeEdit = (DateTimeEdit) formView.getControl(dateTimeKey);
        // Without a control, the zone from KDDateUtils.getTimeZone is returned instead.
        return dateTimeEdit == null ? KDDateUtils.getTimeZone() : dateTimeEdit.getTimeZone().getTimeZone();
    }

    /**
     * Formats the current instant with the date format for the zone, whereas getMaxFormatString
     * uses the date-time format.
     */
    public static String getMinFormatString(TimeZone timeZone) {
        return KDDateFormatUtils.getDateFormat(timeZone).format(new Date());
    }

    public static String getMaxFormatString(TimeZone timeZone) {
        // Today's 23:59 in timeZone, with seconds forced to 00.
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 0);
        return KDDateFormatUtils.getDateTimeFormat(timeZone).format(calendar.getTime());
    }

    /**
     * The key must name an existing DateTimeEdit, because the cast result is used without a check.
     */
    public static void recoveryMaxDate(IFormView formView, String dateTimeKey) {
        DateTimeEdit dateTimeEdit = (DateTimeEdit) formView.getControl(dateTimeKey);
        dateTimeEdit.setMaxDate(MAXDATE);
    }

    /**
     * Same precondition as recoveryMaxDate, resetting the lower bound to MINDATE instead.
     */
    public static void recoveryMinDate(IFormView formView, String dateTimeKey) {
        DateTimeEdit dateTimeEdit = (DateTimeEdit) formView.getControl(dateTimeKey);
        dateTimeEdit.setMinDate(MINDATE);
    }

}
