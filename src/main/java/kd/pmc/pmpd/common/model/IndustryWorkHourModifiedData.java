/*
 * Serializable snapshot of one industry's work-hour change. It holds the first- and second-level
 * industry ids, the routine, non-routine and total hours after the edit, the same three values
 * before it, and the per-stage changes as a list. It only stores values; nothing here computes the
 * total from its parts or checks that routine plus non-routine matches it.
 */
package kd.pmc.pmpd.common.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 行业工时修改数据存储类
 *
 */
public class IndustryWorkHourModifiedData implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = -4982634370473205566L;
	
	/**
	 * 一级行业id
	 */
	private long industryOneId;
	
	/**
	 * 二级行业id
	 */
	private long industryId;
	
	/**
	 * 例行工时
	 */
	private BigDecimal routineWorkHour;
	
	/**
	 * 非例行工时
	 */
	private BigDecimal nonRoutineWorkHour;
	
	/**
	 * 总工时
	 */
	private BigDecimal totalHours;
	
	/**
	 * 修改前-例行工时
	 */
	private BigDecimal oldRoutineWorkHour;
	
	/**
	 * 修改前-非例行工时
	 */
	private BigDecimal oldNonRoutineWorkHour;
	
	/**
	 * 修改前-总工时
	 */
	private BigDecimal oldTotalHours;
	
	/**
	 * 阶段模板修改后的数据列表
	 */
	private List<StageTemplateModifiedData> stageTemplateModifiedDataList;

	/**
	 * Ids are primitive long, so an unset id reads as 0.
	 */
	public long getIndustryOneId() {
		return industryOneId;
	}

	public void setIndustryOneId(long industryOneId) {
		this.industryOneId = industryOneId;
	}

	public long getIndustryId() {
		return industryId;
	}

	public void setIndustryId(long industryId) {
		this.industryId = industryId;
	}

	/**
	 * The hour fields are BigDecimal references that stay null, not zero, until set, so arithmetic
	 * on an unset value throws NullPointerException.
	 */
	public BigDecimal getRoutineWorkHour() {
		return routineWorkHour;
	}

	public void setRoutineWorkHour(BigDecimal routineWorkHour) {
		this.routineWorkHour = routineWorkHour;
	}

	public BigDecimal getNonRoutineWorkHour() {
		return nonRoutineWorkHour;
	}

	public void setNonRoutineWorkHour(BigDecimal nonRoutineWorkHour) {
		this.nonRoutineWorkHour = nonRoutineWorkHour;
	}

	public BigDecimal getTotalHours() {
		return totalHours;
	}

	public void setTotalHours(BigDecimal totalHours) {
		this.totalHours = totalHours;
	}

	public BigDecimal getOldRoutineWorkHour() {
		return oldRoutineWorkHour;
	}

	public void setOldRoutineWorkHour(BigDecimal oldRoutineWorkHour) {
		this.oldRoutineWorkHour = oldRoutineWorkHour;
	}

	public BigDecimal getOldNonRoutineWorkHour() {
		return oldNonRoutineWorkHour;
	}

	public void setOldNonRoutineWorkHour(BigDecimal oldNonRoutineWorkHour) {
		this.oldNonRoutineWorkHour = oldNonRoutineWorkHour;
	}

	public BigDecimal getOldTotalHours() {
		return oldTotalHours;
	}

	public void setOldTotalHours(BigDecimal oldTotalHours) {
		this.oldTotalHours = oldTotalHours;
	}

	public List<StageTemplateModifiedData> getStageTemplateModifiedDataList() {
		return stageTemplateModifiedDataList;
	}

	/**
	 * The given list is stored as is, so later changes made by the caller show up here, and null
	 * is kept and returned unchanged. Serializing needs the list and each element to be
	 * serializable, or writeObject throws NotSerializableException.
	 */
	public void setStageTemplateModifiedDataList(List<StageTemplateModifiedData> stageTemplateModifiedDataList) {
		this.stageTemplateModifiedDataList = stageTemplateModifiedDataList;
	}
}
