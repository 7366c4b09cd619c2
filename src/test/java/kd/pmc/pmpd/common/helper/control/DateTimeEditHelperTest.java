/*
 * Checks how DateTimeEditHelper configures date controls on a form. Display formats are sent as
 * control metadata, default dates as client actions or entry-column invocations, and a per-control
 * "today" default is computed in the control's own time zone. The tests also cover time-zone
 * lookup with a fallback and resetting a control's allowed date range. Each test starts with a
 * fresh form that has no fields, and controls are added only where a test needs them.
 */
package kd.pmc.pmpd.common.helper.control;

import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.util.AbstractMap.SimpleEntry;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.form.FormView;
import kd.bos.form.field.DateTimeEdit;
import kd.bos.orm.MemoryStore;

class DateTimeEditHelperTest {
    /**
     * A fixed-offset zone lets the expected date be computed independently of the machine's
     * default zone.
     */
    private static final TimeZone EAST8 = TimeZone.getTimeZone("GMT+08:00");
    private FormView view;

    @BeforeEach
    void setUp() {
        MemoryStore.clear();
        MainEntityType type = new MainEntityType("pmpd_dtedit", "Dates");
        EntityMetadataCache.putDataEntityType(type);
        view = new FormView(type, null);
    }

    /**
     * Formats a date with the given pattern in the given zone, producing expected strings the same
     * way as the helper under test.
     */
    private static String format(String pattern, TimeZone zone, Date date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(zone);
        return format.format(date);
    }

    @Test
    void formatAndDefaultDatesGoToControlsAndEntryColumns() {
        DateTimeEditHelper.setDisplayFormatString(view, "yyyy-MM-dd", List.of("a", "b"));
        DateTimeEditHelper.setDefaultSelectedDate(view, "2021-11-11 00:00:00", List.of("a", "b"));
        DateTimeEditHelper.setDefaultSelectedDate(view, "entry", "2021-12-11 23:59:59", List.of("c"));
        // A null or empty key list and a null entry column list produce no metadata, actions or
        // invocations, so only the first three calls show up below.
        DateTimeEditHelper.setDisplayFormatString(view, "x", null);
        DateTimeEditHelper.setDefaultSelectedDate(view, "x", List.of());
        DateTimeEditHelper.setDefaultSelectedDate(view, "entry", "x", null);

        Map<String, Object> df = Map.of("item", Map.of("df", "yyyy-MM-dd"));
        // Each key gets one metadata item of the form {"item":{"df":pattern}}.
        assertEquals(Map.of("a", List.of(df), "b", List.of(df)), view.getControlMetadata());
        // Default dates for plain controls go out as a single "u" action holding one map per key.
        assertEquals(List.of(new SimpleEntry<>("u", List.of(Map.of("k", "a", "today", "2021-11-11 00:00:00"),
                Map.of("k", "b", "today", "2021-11-11 00:00:00")))), view.getClientViewProxy().getActions());
        List<Object[]> invoked = view.getClientViewProxy().getInvokedMethods();
        assertEquals(1, invoked.size());
        // An entry column default becomes a call to "setColFmtInfo" on the entry, taking the
        // column key and a "today" map.
        assertArrayEquals(new Object[]{"entry", "setColFmtInfo", new Object[]{"c", Map.of("today", "2021-12-11 23:59:59")}},
                invoked.get(0));
    }

    @Test
    void oneControlDefaultsToTodayInItsZone() {
        view.putControl("d", new DateTimeEdit("d", EAST8));
        view.putControl("e", new DateTimeEdit("e"));
        Date now = new Date();
        // true gives the date only, in the control's zone. false gives the date plus " 23:59:00"
        // in the default zone, since "e" was built without a zone. The missing key adds nothing,
        // so exactly two actions result.
        DateTimeEditHelper.setDefaultSelectedDate(view, "d", true);
        DateTimeEditHelper.setDefaultSelectedDate(view, "e", false);
        DateTimeEditHelper.setDefaultSelectedDate(view, "missing", true);

        assertEquals(List.of(new SimpleEntry<>("u", Map.of("k", "d", "today", format("yyyy-MM-dd", EAST8, now))),
                new SimpleEntry<>("u", Map.of("k", "e", "today", format("yyyy-MM-dd", TimeZone.getDefault(), now) + " 23:59:00"))),
                view.getClientViewProxy().getActions());
        assertEquals(EAST8, DateTimeEditHelper.getTimeZone(view, "d"));
        // A key with no control falls back to the default zone.
        assertEquals(TimeZone.getDefault(), DateTimeEditHelper.getTimeZone(view, "missing"));
    }

    @Test
    void recoveryResetsRangeToYears1900And2999() {
        DateTimeEdit edit = new DateTimeEdit("d");
        view.putControl("d", edit);
        // The maximum resets to 2999-12-31 23:59:59 and the minimum to a date in 1900.
        DateTimeEditHelper.recoveryMaxDate(view, "d");
        DateTimeEditHelper.recoveryMinDate(view, "d");
        assertEquals("2999-12-31 23:59:59", format("yyyy-MM-dd HH:mm:ss", TimeZone.getDefault(), edit.getMaxDate()));
        assertEquals("1900", format("yyyy", TimeZone.getDefault(), edit.getMinDate()));
    }
}
