/*
 * Serializable value holder for one stage of a stage template, carrying the stage's percentage
 * after a change and the percentage it had before. The accessors only read and write these fields,
 * so stage reads 0 and both percentages read null until they are set.
 */
package kd.pmc.pmpd.common.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class StageTemplateModifiedData implements Serializable {
    private static final long serialVersionUID = -1151297024916121378L;
    /**
     * 阶段模板的阶段
     */
    private int stage;
    /**
     * 阶段模板修改后的阶段百分比
     */
    private BigDecimal percentage;
    /**
     * 阶段模板修改前的阶段百分比
     */
    private BigDecimal oldPercentage;

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public BigDecimal getPercentage() {
        return percentage;
    }

    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }

    public BigDecimal getOldPercentage() {
        return oldPercentage;
    }

    public void setOldPercentage(BigDecimal oldPercentage) {
        this.oldPercentage = oldPercentage;
    }
}
