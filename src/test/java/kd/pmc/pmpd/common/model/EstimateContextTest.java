/*
 * Checks EstimateContext as a per-thread holder and DailySummaryResult as a set of running totals.
 * get returns one instance per thread until remove, after which a new one is made.
 * initEstimateContext and initStandardContext switch eight entry and field keys between a plain
 * set and an "s_" prefixed set, and both empty the shared map of daily results in place. Each part
 * of a daily result is added to and subtracted from separately.
 */
package kd.pmc.pmpd.common.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EstimateContextTest {

    @AfterEach
    void tearDown() {
        EstimateContext.remove();
    }

    /**
     * Reads the eight key getters in a fixed order so one list comparison covers a whole key set.
     */
    private static List<String> keys(EstimateContext context) {
        return List.of(context.getIndustryEntryKey(), context.getStageWorkHourEntryKey(), context.getDailyWorkHourEntryKey(),
                context.getSummaryWorkHourEntryKey(), context.getIndustryIdKey(), context.getIndustryOneIdKey(),
                context.getTotalHoursKey(), context.getPercentageKey());
    }

    @Test
    void eachThreadKeepsOneContextUntilRemoved() throws InterruptedException {
        EstimateContext context = EstimateContext.get();
        assertSame(context, EstimateContext.get());
        // One-element array lets the lambda hand the other thread's context back to the test
        // thread.
        EstimateContext[] other = new EstimateContext[1];
        Thread thread = new Thread(() -> {
            other[0] = EstimateContext.get();
            EstimateContext.remove();
        });
        thread.start();
        // join waits for the worker, so other[0] is set before it is compared.
        thread.join();
        assertNotSame(context, other[0]);
        // After remove, get on the same thread builds a fresh instance.
        EstimateContext.remove();
        assertNotSame(context, EstimateContext.get());
    }

    @Test
    void initSelectsEstimateOrStandardKeysAndDropsDailyResults() {
        EstimateContext context = EstimateContext.get();
        // The returned map is the live one, so entries put here are seen by the context and
        // cleared by the init calls.
        Map<Date, DailySummaryResult> daily = context.getStartDate2DailySummaryResult();
        daily.put(new Date(0L), new DailySummaryResult());
        context.initEstimateContext();
        assertEquals(List.of("entryentity", "subentryentity_stage", "subentryentity_daily", "entryentity_summary",
                "industry_id", "industryone_id", "totalhours", "stage_percentage"), keys(context));
        assertEquals(Map.of(), daily);

        daily.put(new Date(0L), new DailySummaryResult());
        context.initStandardContext();
        assertEquals(List.of("s_entryentity", "s_subentryentity_stage", "s_subentryentity_daily", "s_entryentity_summary",
                "s_industry_id", "s_industryone_id", "s_totalhours", "s_stage_percentage"), keys(context));
        // initStandardContext empties the existing map rather than replacing it.
        assertSame(daily, context.getStartDate2DailySummaryResult());
        assertEquals(Map.of(), daily);
    }

    @Test
    void dailyResultsSumEachPartSeparately() {
        // Worked totals: 2.5−1=1.5, 1−0.25=0.75, 3−10=−7 and 4+0.75−1=3.75; totals may go
        // negative, and since BigDecimal equals compares scale, these literals also fix the
        // expected scales.
        DailySummaryResult day = new DailySummaryResult();
        day.addWorkHour(new BigDecimal("2.5"));
        day.subtractWorkHour(BigDecimal.ONE);
        day.addEarlyWorkHour(BigDecimal.ONE);
        day.subtractEarlyWorkHour(new BigDecimal("0.25"));
        day.addMidWorkHour(new BigDecimal("3"));
        day.subtractMidWorkHour(BigDecimal.TEN);
        day.addLateWorkHour(new BigDecimal("4"));
        day.addLateWorkHour(new BigDecimal("0.75"));
        day.subtractLateWorkHour(BigDecimal.ONE);
        assertEquals(List.of(new BigDecimal("1.5"), new BigDecimal("0.75"), new BigDecimal("-7"), new BigDecimal("3.75")),
                List.of(day.getWorkHour(), day.getEarlyWorkHour(), day.getMidWorkHour(), day.getLateWorkHour()));
    }
}
