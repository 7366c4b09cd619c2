/*
 * Holds the start date that calTplTime computes for one milestone template node.
 */
package kd.pmc.pmpd.common.util;

import java.util.Date;

/**
 * 里程碑模板节点的计算时间
 */
public class TimeResult {

    private final Date beginDate;

    public TimeResult(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Date getBeginDate() {
        return beginDate;
    }
}
