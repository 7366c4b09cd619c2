/*
 * Keeps four running BigDecimal totals, an overall work-hour figure plus early, mid and late
 * figures, each changed only through its paired add and subtract methods. Each call replaces the
 * field with a new BigDecimal because BigDecimal is immutable.
 */
package kd.pmc.pmpd.common.model;

import java.math.BigDecimal;

public class DailySummaryResult {
    /**
     * Every total starts at zero, so the first add yields the argument itself, e.g.
     * addWorkHour(3.5) leaves 3.5. A null argument to any add or subtract throws
     * NullPointerException.
     */
    private BigDecimal workHour = BigDecimal.ZERO;
    private BigDecimal earlyWorkHour = BigDecimal.ZERO;
    private BigDecimal midWorkHour = BigDecimal.ZERO;
    private BigDecimal lateWorkHour = BigDecimal.ZERO;

    public void addWorkHour(BigDecimal workHour) {
        this.workHour = this.workHour.add(workHour);
    }
    public void addEarlyWorkHour(BigDecimal earlyWorkHour) {
        this.earlyWorkHour = this.earlyWorkHour.add(earlyWorkHour);
    }
    public void addMidWorkHour(BigDecimal midWorkHour) {
        this.midWorkHour = this.midWorkHour.add(midWorkHour);
    }
    public void addLateWorkHour(BigDecimal lateWorkHour) {
        this.lateWorkHour = this.lateWorkHour.add(lateWorkHour);
    }

    /**
     * Subtraction has no lower bound, so removing more than was added leaves a negative total,
     * e.g. 3.5 minus 4 gives -0.5.
     */
    public void subtractWorkHour(BigDecimal workHour) {
        this.workHour = this.workHour.subtract(workHour);
    }
    public void subtractEarlyWorkHour(BigDecimal earlyWorkHour) {
        this.earlyWorkHour = this.earlyWorkHour.subtract(earlyWorkHour);
    }
    public void subtractMidWorkHour(BigDecimal midWorkHour) {
        this.midWorkHour = this.midWorkHour.subtract(midWorkHour);
    }
    public void subtractLateWorkHour(BigDecimal lateWorkHour) {
        this.lateWorkHour = this.lateWorkHour.subtract(lateWorkHour);
    }

    public BigDecimal getWorkHour() {
        return workHour;
    }

    public BigDecimal getEarlyWorkHour() {
        return earlyWorkHour;
    }

    public BigDecimal getMidWorkHour() {
        return midWorkHour;
    }

    public BigDecimal getLateWorkHour() {
        return lateWorkHour;
    }
}
