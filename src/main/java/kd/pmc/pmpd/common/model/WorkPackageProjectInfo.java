/*
 * Plain holder of the project, contract, check type and work scope ids plus the estimated approach
 * time for a work package. Unlike the other models it does not implement Serializable.
 */
package kd.pmc.pmpd.common.model;

import java.util.Date;

public class WorkPackageProjectInfo {
    private long projectId;
    private long contractId;
    /**
     * Starts as an empty string rather than null, while the id fields start at 0.
     */
    private String contractNo = "";
    private long checkTypeId;
    private long workScopeId;
    /**
     * 预计进场时间
     */
    private Date estimateApproachTime;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public long getContractId() {
        return contractId;
    }

    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public long getCheckTypeId() {
        return checkTypeId;
    }

    public void setCheckTypeId(long checkTypeId) {
        this.checkTypeId = checkTypeId;
    }

    public long getWorkScopeId() {
        return workScopeId;
    }

    public void setWorkScopeId(long workScopeId) {
        this.workScopeId = workScopeId;
    }

    public Date getEstimateApproachTime() {
        return estimateApproachTime;
    }

    /**
     * The Date is kept as passed, not copied, so later changes to the caller's object show through
     * the getter.
     */
    public void setEstimateApproachTime(Date estimateApproachTime) {
        this.estimateApproachTime = estimateApproachTime;
    }
}
