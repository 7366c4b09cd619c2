/*
 * Collects the settings for a similar-project calculation, either from a saved record or from a
 * live form data model, into one serializable object. Both constructors read the target entity,
 * score line, project limit and filter JSON, then resolve the organization and the similar
 * project. Each row of the main-element entries becomes a SimilarMainElement added to an
 * SpFiledHelper. Each hold-element row becomes a HoldElement. The entity object is passed both to
 * the helper, which reads its model type, and to every SimilarMainElement, which takes its primary
 * key as the entity number.
 */
package kd.pmc.pmpd.common.helper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDException;

public class SimilarPrjCalcParams implements Serializable {

	private static final long serialVersionUID = -5838079330087949593L;
	/**
	 * 新项目组织
	 */
	private Long projectOrgId;
	/**
	 * 新项目 组织
	 */
	private String projectOrgNum;
	/**
	 * Set to an empty string, not null, by the record constructor when the record has no creating
	 * organization.
	 */
	private String projectOrgName;
	/**
	 * 相似项目
	 */
	private long similarProject;
	/**
	 * 实体标识
	 */
	private String entityObj;

	/**
	 * 分值线
	 */
	private int scoreLine;
	/**
	 * 相似项目个数上限
	 */
	private int projects;
	/**
	 * json数据
	 */
	private String filterCondition;
	/**
	 * 主要素
	 */
	private SpFiledHelper mainElements;
	/**
	 * 要保留属性值
	 */
	private List<HoldElement> holdElements;

	private long billPk;

	/**
	 * Neither constructor assigns this, so it stays null until setBillnumber is called.
	 */
	private String billnumber;
	/**
	 * Neither constructor assigns this, so it stays 0 until setCallogId is called.
	 */
	private long callogId;

	public SimilarPrjCalcParams() {
	}

	/**
	 * Builds from a stored record whose organization comes from the createorg field. A null record
	 * throws KDException. An empty entityobject with any main-element rows also throws, because
	 * each SimilarMainElement rejects a null entity.
	 */
	public SimilarPrjCalcParams(DynamicObject data) {
		if (data == null) {
			throw new KDException(new ErrorCode("params is null", "SimilarPrjCalcParams Init Error."));
		}

		DynamicObject entity = data.getDynamicObject("entityobject");
		// An empty entity object yields an empty string rather than null.
		this.entityObj = entity == null ? "" : entity.getPkValue().toString();
		this.scoreLine = data.getInt("scoreline");
		this.projects = data.getInt("projects");
		this.filterCondition = data.getString("filterjson_tag");

		DynamicObject orgObj = data.getDynamicObject("createorg");
		// A missing organization yields id 0 and empty number and name, so these getters do not
		// return null after this constructor.
		if (Objects.isNull(orgObj)) {
			this.projectOrgId = 0L;
			this.projectOrgNum = "";
			this.projectOrgName="";
		} else {
			projectOrgId = orgObj.getLong("id");
			projectOrgNum = orgObj.getString("number");
			projectOrgName = orgObj.getString("name");
		}
		// The record's own primary key is stored as the similar project. A key of 123 becomes
		// "123" and then 123L, and a null key becomes 0.
		this.similarProject = data.getPkValue() == null ? 0L : Long.parseLong(data.getPkValue().toString());

		DynamicObjectCollection mainEntrys = data.getDynamicObjectCollection("mainelement");
		SpFiledHelper similarHelper = new SpFiledHelper(entity);
		// addElement keeps the first element per pk, so a later row with the same pk is dropped.
		// Rows whose pk is null all map to 0 and collapse into one entry.
		for (DynamicObject mainElement : mainEntrys) {
			SimilarMainElement mainElementEntity = new SimilarMainElement(entity, mainElement);
			similarHelper.addElement(mainElementEntity);
		}
		this.mainElements = similarHelper;

		DynamicObjectCollection holdEntrys = data.getDynamicObjectCollection("holdelement");
		// Sized to the row count and filled in entry order.
		List<HoldElement> holds = new ArrayList<>(holdEntrys.size());
		holdEntrys.forEach(holdEntry -> {
			HoldElement holdElement = new HoldElement(holdEntry);
			holds.add(holdElement);
		});
		this.holdElements = holds;
	}

	/**
	 * Builds from the open form. Unlike the record constructor, the organization comes from the
	 * projectorg field, its id comes from its primary key, and the similar project comes from the
	 * similarproject field.
	 */
	public SimilarPrjCalcParams(AbstractFormDataModel dataModel) {
		DynamicObject entity = (DynamicObject) dataModel.getValue("entityobject");
		this.entityObj = entity == null?"":entity.getPkValue().toString();
		this.scoreLine = (Integer)dataModel.getValue("scoreline");
		this.projects = (Integer)dataModel.getValue("projects");
		this.filterCondition = (String)dataModel.getValue("filterjson_tag");

		DynamicObject orgObj = (DynamicObject)dataModel.getValue("projectorg");
		// A null organization primary key becomes 0, and any other key is parsed from its string
		// form.
		projectOrgId = orgObj.getPkValue() == null ? 0L : Long.parseLong(orgObj.getPkValue().toString());
		projectOrgNum = orgObj.getString("number");
		projectOrgName = orgObj.getString("name");

		DynamicObject similarProjectObj = (DynamicObject)dataModel.getValue("similarproject");
		this.similarProject = similarProjectObj == null? 0L : Long.parseLong(similarProjectObj.getPkValue().toString());

		// The same first-per-pk rule as in the record constructor applies to these entry rows.
		DynamicObjectCollection mainEntrys = dataModel.getEntryEntity("mainelement");
		SpFiledHelper similarHelper = new SpFiledHelper(entity);
		for (DynamicObject mainElement : mainEntrys) {
			SimilarMainElement mainElementEntity = new SimilarMainElement(entity, mainElement);
			similarHelper.addElement(mainElementEntity);
		}
		this.mainElements = similarHelper;

		DynamicObjectCollection holdEntrys = dataModel.getEntryEntity("holdelement");
		List<HoldElement> holds = new ArrayList<>(holdEntrys.size());
		holdEntrys.forEach(holdEntry -> {
			HoldElement holdElement = new HoldElement(holdEntry);
			holds.add(holdElement);
		});
		this.holdElements = holds;
	}

	public Long getProjectOrgId() {
		return projectOrgId;
	}

	public void setProjectOrgId(Long projectOrgId) {
		this.projectOrgId = projectOrgId;
	}

	public String getProjectOrgNum() {
		return projectOrgNum;
	}

	public String getProjectOrgName() {
		return projectOrgName;
	}

	public long getSimilarProject() {
		return similarProject;
	}

	public void setSimilarProject(long similarProject) {
		this.similarProject = similarProject;
	}

	public String getEntityObj() {
		return entityObj;
	}

	public void setEntityObj(String entityObj) {
		this.entityObj = entityObj;
	}

	public int getScoreLine() {
		return scoreLine;
	}

	public void setScoreLine(int scoreLine) {
		this.scoreLine = scoreLine;
	}

	public int getProjects() {
		return projects;
	}

	public void setProjects(int projects) {
		this.projects = projects;
	}

	public String getFilterCondition() {
		return filterCondition;
	}

	/**
	 * Returns the helper held by this object, so elements added or removed through it change these
	 * parameters.
	 */
	public SpFiledHelper getMainElements() {
		return mainElements;
	}

	public void setMainElements(SpFiledHelper mainElements) {
		this.mainElements = mainElements;
	}

	public List<HoldElement> getHoldElements() {
		return holdElements;
	}

	public void setProjectOrgName(String projectOrgName) {
		this.projectOrgName = projectOrgName;
	}

	public void setHoldElements(List<HoldElement> holdElements) {
		this.holdElements = holdElements;
	}

	public long getBillPk() {
		return billPk;
	}

	public String getBillnumber() {
		return billnumber;
	}

	public void setBillnumber(String billnumber) {
		this.billnumber = billnumber;
	}

	public long getCallogId() {
		return callogId;
	}

	public void setCallogId(long callogId) {
		this.callogId = callogId;
	}
}
