/*
 * Serializable carrier for one work-hour template change: the user, the organisation, whether the
 * estimated or the actual template kind was changed, the modified rows per template id, and the
 * related bill ids. Accessors only get and set fields, and the collections are stored and returned
 * by reference, not copied.
 */
package kd.pmc.pmpd.common.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class WorkHourTemplateChangeTaskDto implements Serializable {
    private static final long serialVersionUID = -5921976296588372168L;
    /**
     * 当前登录用户
     */
    private long userId;
    /**
     * 修改单据所在组织
     */
    private long creageOrgId;
    /**
     * 是否修改的是估时工时模板，true为估时工时模板，false为实际工时模板
     */
    private boolean estimatedWorkHourTemplate;
    /**
     * 模板id与工时模板修改数据的map集合
     */
    private Map<Long, List<IndustryWorkHourModifiedData>> templateId2ModifiedData;
    /**
     *  估时工时模板对应单据id
     */
    private List<Object> estimatedBillIds;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCreageOrgId() {
        return creageOrgId;
    }

    public void setCreageOrgId(long creageOrgId) {
        this.creageOrgId = creageOrgId;
    }

    /**
     * Defaults to false, which by the field's own comment means the actual template kind.
     */
    public boolean isEstimatedWorkHourTemplate() {
        return estimatedWorkHourTemplate;
    }

    public void setEstimatedWorkHourTemplate(boolean estimatedWorkHourTemplate) {
        this.estimatedWorkHourTemplate = estimatedWorkHourTemplate;
    }

    /**
     * Keyed by template id. The caller owns the map, and the field stays null until it is set, so
     * readers can get null as well as an empty map.
     */
    public Map<Long, List<IndustryWorkHourModifiedData>> getTemplateId2ModifiedData() {
        return templateId2ModifiedData;
    }

    public void setTemplateId2ModifiedData(Map<Long, List<IndustryWorkHourModifiedData>> templateId2ModifiedData) {
        this.templateId2ModifiedData = templateId2ModifiedData;
    }

    public List<Object> getEstimatedBillIds() {
        return estimatedBillIds;
    }

    public void setEstimatedBillIds(List<Object> estimatedBillIds) {
        this.estimatedBillIds = estimatedBillIds;
    }
}
