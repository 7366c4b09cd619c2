/*
 * Checks how a helper keeps an end date-time after a start date-time on a form. When the start
 * changes, the helper either keeps a later end or clears an end that is not later and shows a
 * failure tip; it also sets the end control's minimum date one second after the start. When the
 * end changes, it passes the stored start to a callback and marks the tip successful. Each test
 * builds a fresh in-memory form with "start" and "end" fields and an "end" control, and the
 * received list collects what the callback gets.
 */
package kd.pmc.pmpd.common.helper;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.form.FieldTip;
import kd.bos.form.FormView;
import kd.bos.form.field.DateTimeEdit;
import kd.bos.orm.MemoryStore;

class DateTimeCheckHelperTest {
    private final List<Date> received = new ArrayList<>();
    private final DateTimeEdit end = new DateTimeEdit("end");
    private FormView view;

    @BeforeEach
    void setUp() {
        MemoryStore.clear();
        MainEntityType type = new MainEntityType("pmpd_dtcheck", "Check");
        type.addProperty(new DynamicProperty("start", "Start"));
        type.addProperty(new DynamicProperty("end", "End"));
        EntityMetadataCache.putDataEntityType(type);
        view = new FormView(type, null);
        view.putControl("end", end);
    }

    /**
     * Offsets a fixed instant by whole seconds, so t(1) is exactly one second after t(0) and
     * minimum dates can be compared exactly.
     */
    private static Date t(int seconds) {
        return new Date(1_700_000_000_000L + seconds * 1000L);
    }

    /**
     * Renders one recorded tip as "key success text", for example "end false End after start", so
     * each assertion checks all three parts at once.
     */
    private String tip(int index) {
        FieldTip tip = view.getFieldTips().get(index);
        return tip.getFieldKey() + " " + tip.isSuccess() + " " + tip.getTip();
    }

    @Test
    void startChangeKeepsLaterEndAndSetsMinimumOneSecondAfter() {
        view.getModel().setValue("end", t(3600));
        DateTimeCheckHelper.startDateTimeChanged(view, t(0), "end", "tip", received::add);
        assertEquals(List.of(t(3600)), received);
        assertEquals(t(3600), view.getModel().getValue("end"));
        // The minimum date is the start plus one second: a start of t(0) gives t(1).
        assertEquals(t(1), end.getMinDate());
        assertTrue(view.getFieldTips().isEmpty());
    }

    @Test
    void endNotAfterStartIsClearedWithTipThatNewEndOrClearedStartRemoves() {
        // With a null start and no stored start, neither call adds a tip or calls the callback.
        DateTimeCheckHelper.startDateTimeChanged(view, null, "end", "tip", received::add);
        DateTimeCheckHelper.endDateTimeChanged(view, t(5), "start", "end", received::add);
        assertTrue(view.getFieldTips().isEmpty() && received.isEmpty());
        // An end earlier than the start (0) and an end equal to it (60) are both cleared; each
        // pass adds one failure tip, so tip 1 carries the given text.
        for (int endAt : new int[]{0, 60}) {
            view.getModel().setValue("end", t(endAt));
            DateTimeCheckHelper.startDateTimeChanged(view, t(60), "end", "End after start", received::add);
            assertNull(view.getModel().getValue("end"));
        }
        assertTrue(received.isEmpty());
        assertEquals(t(61), end.getMinDate());
        assertEquals("end false End after start", tip(1));

        view.getModel().setValue("start", t(60));
        // Each end change with a stored start passes that start, t(60), to the callback. Only one
        // success tip with empty text follows the failure: the second end change and the later
        // null start leave the count at three.
        DateTimeCheckHelper.endDateTimeChanged(view, t(120), "start", "end", received::add);
        DateTimeCheckHelper.endDateTimeChanged(view, t(130), "start", "end", received::add);
        assertEquals(List.of(t(60), t(60)), received);
        assertEquals("end true ", tip(2));
        DateTimeCheckHelper.startDateTimeChanged(view, null, "end", "tip", null);
        assertEquals(3, view.getFieldTips().size());

        // An end earlier than a start of t(10) is cleared with a failure tip at index 3. The null
        // start that follows removes it with a success tip at index 4, and the minimum date stays
        // t(11) from the last non-null start.
        view.getModel().setValue("end", t(0));
        DateTimeCheckHelper.startDateTimeChanged(view, t(10), "end", "tip", null);
        DateTimeCheckHelper.startDateTimeChanged(view, null, "end", "tip", null);
        assertEquals("end true ", tip(4));
        assertEquals(t(11), end.getMinDate());
    }
}
