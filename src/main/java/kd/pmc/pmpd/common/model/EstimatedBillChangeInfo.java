/*
 * Serializable holder that pairs a bill number with a resource plan's id and number and with the
 * id and bill number of a new record. It has only getters and setters.
 */
package kd.pmc.pmpd.common.model;

import java.io.Serializable;

public class EstimatedBillChangeInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = -5173843563442504244L;

    private String billno;
    /**
     * Primitive ids read as 0 when they were never set.
     */
    private long resourcePlanId;
    private String resourcePlanNo;
    private long newId;
    private String newBillno;

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public long getResourcePlanId() {
        return resourcePlanId;
    }

    public void setResourcePlanId(long resourcePlanId) {
        this.resourcePlanId = resourcePlanId;
    }

    public String getResourcePlanNo() {
        return resourcePlanNo;
    }

    public void setResourcePlanNo(String resourcePlanNo) {
        this.resourcePlanNo = resourcePlanNo;
    }

    public long getNewId() {
        return newId;
    }

    public void setNewId(long newId) {
        this.newId = newId;
    }

    public String getNewBillno() {
        return newBillno;
    }

    public void setNewBillno(String newBillno) {
        this.newBillno = newBillno;
    }
}
