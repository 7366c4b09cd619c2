/*
 * Holds the state of one drag on a Gantt view as plain mutable fields with getters and setters.
 * The fields cover the dragged task and row models, source and target data-model and Gantt types,
 * the target and current group, new start and end times, the build context, metadata key and main
 * id, related DynamicObject records, and a long and a day-count shift. The class has no logic of
 * its own. Whoever builds it fills the fields and later steps read them back, so a value is only
 * present if a caller set it. No getter copies anything, so objects and lists come back as the
 * stored references.
 */
package kd.pmc.pmpd.common.model;

import java.util.ArrayList;
import java.util.List;

import kd.bd.mpdm.common.gantt.ganttmodel.GanttBuildContext;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttLogModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttRowDataModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttTaskModel;
import kd.bos.dataentity.entity.DynamicObject;

/**
 * 拖动资源计划模型
 *
 */
public class DragResourcePlanModel {
	/**
	 * Gantt models from the shared mpdm library are only stored and returned here and are never
	 * inspected.
	 */
	private GanttTaskModel taskModel;
    private GanttRowDataModel rowDataModel;
    /**
     * Each source type string has a target counterpart. Both stay null until set, and nothing here
     * compares them or checks that they differ.
     */
    private String dataModelType;
    private String targetDataModelType;
    private String ganttType;
    private String targetGanttType;
    private String targetGroupId;
    /**
     * Boxed Long, so an unset start or end time reads back as null rather than 0. Unboxing an
     * unset value into a primitive long throws NullPointerException.
     */
    private Long startTime;
    private Long endTime;
    private GanttBuildContext context;
    /**
     * groupToField, startTimeToField and endTimeToField are only stored strings; no lookup on them
     * happens in this class.
     */
    private String groupToField;
    private String taskId;
    private String startTimeToField;
    private String endTimeToField;
    private String metaKey;
    /**
     * Primitive long, so an unset main id reads as 0, which a reader cannot tell apart from an
     * explicit 0.
     */
    private long mainId;
    private String entryTag;
    /**
     * Primitive boolean defaulting to false, read through getEntryGroup rather than an is-prefixed
     * getter.
     */
    private boolean entryGroup;
    /**
     * Platform DynamicObject records are held by reference; setting one neither copies nor loads
     * it.
     */
    private DynamicObject resourcePlanDyn;
    private DynamicObject noseToTailDyn;
    /**
     * Both shifts start at zero, so a model whose shift was never set reports no movement.
     */
    private long moveTime = 0L;
    private int moveDay = 0;
    private String groupId;
    private DynamicObject groupObj;
    /**
     * Starts as an empty list rather than null. The setter may replace it with any list, including
     * null, and the getter returns the stored reference itself, so adding through the getter
     * changes this model.
     */
    private List<String> resourcePlanList = new ArrayList<>();
    /**
     * Defaults to false and is read through getIsSectionTimeField.
     */
    private boolean isSectionTimeField;
    private GanttLogModel ganttLogModel;
    /**
     * Follows the same rule as resourcePlanList: it is empty by default and returned by reference.
     */
    private List<DynamicObject> relatedResourcePlanList = new ArrayList<>();
    
    
    public GanttTaskModel getTaskModel() {
    	return this.taskModel;
    }
    
    public void setTaskModel(GanttTaskModel taskModel) {
    	this.taskModel = taskModel;
    }
    
    public GanttRowDataModel getRowDataModel() {
    	return this.rowDataModel;
    }
    
    public void setRowDataModel(GanttRowDataModel rowDataModel) {
    	this.rowDataModel = rowDataModel;
    }
    
    public String getDataModelType() {
    	return this.dataModelType;
    }
    
    public void setDataModelType(String dataModelType) {
    	this.dataModelType = dataModelType;
    }
    
    public String getTargetDataModelType() {
    	return this.targetDataModelType;
    }
    
    public void setTargetDataModelType(String targetDataModelType) {
    	this.targetDataModelType = targetDataModelType;
    }
    
    public String getGanttType() {
    	return this.ganttType;
    }
    
    public void setGanttType(String ganttType) {
    	this.ganttType = ganttType;
    }
    
    public String getTargetGanttType() {
    	return this.targetGanttType;
    }
    
    public void setTargetGanttType(String targetGanttType) {
    	this.targetGanttType = targetGanttType;
    }
    
    public String getTargetGroupId() {
    	return this.targetGroupId;
    }
    
    public void setTargetGroupId(String targetGroupId) {
    	this.targetGroupId = targetGroupId;
    }
    
    public Long getStartTime() {
    	return this.startTime;
    }
    
    public void setStartTime(Long startTime) {
    	this.startTime = startTime;
    }
    
    public Long getEndTime() {
    	return this.endTime;
    }
    
    public void setEndTime(Long endTime) {
    	this.endTime = endTime;
    }
    
    public GanttBuildContext getContext() {
    	return this.context;
    }
    
    public void setContext(GanttBuildContext context) {
    	this.context = context;
    }
    
    public String getGroupToField() {
    	return this.groupToField;
    }
    
    public void setGroupToField(String groupToField) {
    	this.groupToField = groupToField;
    }
    
    public String getTaskId() {
    	return this.taskId;
    }
    
    public void setTaskId(String taskId) {
    	this.taskId = taskId;
    }
    
    public String getStartTimeToField() {
    	return this.startTimeToField;
    }
    
    public void setStartTimeToField(String startTimeToField) {
    	this.startTimeToField = startTimeToField;
    }
    
    public String getEndTimeToField() {
    	return this.endTimeToField;
    }
    
    public void setEndTimeToField(String endTimeToField) {
    	this.endTimeToField = endTimeToField;
    }
    
    public String getMetaKey() {
    	return this.metaKey;
    }
    
    public void setMetaKey(String metaKey) {
    	this.metaKey = metaKey;
    }
    
    public long getMainId() {
    	return this.mainId;
    }
    
    public void setMainId(long mainId) {
    	this.mainId = mainId;
    }
    
    public String getEntryTag() {
    	return this.entryTag;
    }
    
    public void setEntryTag(String entryTag) {
    	this.entryTag = entryTag;
    }
    
    public boolean getEntryGroup() {
    	return this.entryGroup;
    }
    
    public void setEntryGroup(boolean entryGroup) {
    	this.entryGroup = entryGroup;
    }
    
    public DynamicObject getResourcePlanDyn() {
    	return this.resourcePlanDyn;
    }
    
    public void setResourcePlanDyn(DynamicObject resourcePlanDyn) {
    	this.resourcePlanDyn = resourcePlanDyn;
    }

    public long getMoveTime() {
        return this.moveTime;
    }

    public void setMoveTime(long moveTime) {
        this.moveTime = moveTime;
    }

    public int getMoveDay() {
        return moveDay;
    }

    public void setMoveDay(int moveDay) {
        this.moveDay = moveDay;
    }

    public boolean getIsSectionTimeField() {
        return isSectionTimeField;
    }

    public void setIsSectionTimeField(boolean isSectionTimeField) {
        this.isSectionTimeField = isSectionTimeField;
    }

    public DynamicObject getNoseToTailDyn() {
        return noseToTailDyn;
    }

    public void setNoseToTailDyn(DynamicObject noseToTailDyn) {
        this.noseToTailDyn = noseToTailDyn;
    }

    public DynamicObject getGroupObj() {
        return groupObj;
    }

    public void setGroupObj(DynamicObject groupObj) {
        this.groupObj = groupObj;
    }

    public List<String> getResourcePlanList() {
        return resourcePlanList;
    }

    public void setResourcePlanList(List<String> resourcePlanList) {
        this.resourcePlanList = resourcePlanList;
    }
    
    public GanttLogModel getGanttLogModel() {
    	return this.ganttLogModel;
    }

    public void setGanttLogModel(GanttLogModel ganttLogModel) {
    	this.ganttLogModel = ganttLogModel;
    }

    public List<DynamicObject> getRelatedResourcePlanList() {
        return relatedResourcePlanList;
    }

    public void setRelatedResourcePlanList(List<DynamicObject> relatedResourcePlanList) {
        this.relatedResourcePlanList = relatedResourcePlanList;
    }

	/**
	 * groupId is kept apart from targetGroupId. Both are plain strings, and neither is derived
	 * from the other here.
	 */
	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
