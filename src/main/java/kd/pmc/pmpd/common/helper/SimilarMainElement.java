package kd.pmc.pmpd.common.helper;

import java.io.Serializable;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDException;
import kd.bos.workflow.engine.rule.expression.property.ExpressionProperty;

/**
 * One similarity element built from a main-element entry row. The entity-side and project-side
 * field identifiers are parsed from JSON expression properties.
 */
public class SimilarMainElement implements Serializable {
	private static final long serialVersionUID = 2501938081010631600L;
	/**
	 * 实体主键
	 */
	private String entityNumber;
	/**
	 * 要素主键
	 */
	private long pk;
	/**
	 * 是否启用
	 */
	private boolean isUseable;
	/**
	 * 要素名称
	 */
	private String name;
	/**
	 * 作为筛选条件参与计算
	 */
	private boolean isFilter;
	/**
	 * 要素字段属性名称-多语
	 */
	private String entityPropName;
	/**
	 * 要素字段属性标识
	 */
	private String entityProp;
	/**
	 * 项目基本信息对应字段属性标识
	 */
	private String projectProp;
	/**
	 * 项目基本信息对应字段属性名称-多语
	 */
	private String projectPropName;
	/**
	 * 分值
	 */
	private int score;
	
	/**
	 * The constructor never fills this; it is set only through setScoreName.
	 */
	private String scoreName;

	public SimilarMainElement() {

	}

	/**
	 * Both rows are required, and a null for either throws KDException. A missing primary key
	 * becomes "" for entityNumber and 0L for pk.
	 */
	public SimilarMainElement(DynamicObject entityObj,DynamicObject mainElement) {
		if(entityObj == null || mainElement == null){
			throw new KDException(new ErrorCode("params is null", "SimilarMainElement Init Error."));
		}
		this.entityNumber=entityObj.getPkValue()==null?"":entityObj.getPkValue().toString();
		this.isUseable = mainElement.getBoolean("isuseable");
		// The key's string form must parse as a long, or Long.parseLong throws
		// NumberFormatException.
		this.pk = mainElement.getPkValue() == null ?  0L: Long.parseLong(mainElement.getPkValue().toString());
		this.name = mainElement.getString("elementname");
		this.isFilter = mainElement.getBoolean("isasfilter");
		this.score=mainElement.getInt("score");
		initProperty(mainElement);
	}
	
	/**
	 * A field whose JSON is null or blank is skipped, so its property and name stay null.
	 */
	private void initProperty(DynamicObject mainElement) {
		String entityFieldProp = mainElement.get("entityfieldprop")==null?null:mainElement.get("entityfieldprop").toString();
		String projectFieldProp = mainElement.get("projectfieldprop")==null?null:mainElement.get("projectfieldprop").toString();
		parseField("entity",entityFieldProp);
		parseField("project",projectFieldProp);
	}

	/**
	 * A fieldType of "entity" fills the entity fields; any other value fills the project fields.
	 */
	private void parseField(String fieldType,String fieldProp) {
		if(StringUtils.isNotBlank(fieldProp)) {
			ExpressionProperty prop = SerializationUtils.fromJsonString(fieldProp,
					ExpressionProperty.class);
			String expression = prop.getExpression();
			String parseModelType = prop.getPrefix();
			// 去掉表达式中的前缀，得到字段属性标识
			if(StringUtils.equals("entity", fieldType)) {
				// This strips the leading prefix and its dot, so prefix "a" with expression "a.b"
				// yields "b". The same text later in the path stays.
				entityProp = org.apache.commons.lang3.StringUtils.removeStart(expression, parseModelType + ".");
				entityPropName=prop.getFullName();
			} else {
				projectProp = org.apache.commons.lang3.StringUtils.removeStart(expression, parseModelType + ".");
				projectPropName=prop.getFullName();
			}
		}
	}

	/**
	 * @return the pk
	 */
	public long getPk() {
		return pk;
	}

	/**
	 * @return the entityNumber
	 */
	public String getEntityNumber() {
		return entityNumber;
	}

	/**
	 * @return the isUseable
	 */
	public boolean isUseable() {
		return isUseable;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the isFilter
	 */
	public boolean isFilter() {
		return isFilter;
	}

	/**
	 * @param entityNumber the entityNumber to set
	 */
	public void setEntityNumber(String entityNumber) {
		this.entityNumber = entityNumber;
	}

	/**
	 * @param pk the pk to set
	 */
	public void setPk(long pk) {
		this.pk = pk;
	}

	/**
	 * @param isUseable the isUseable to set
	 */
	public void setUseable(boolean isUseable) {
		this.isUseable = isUseable;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param isFilter the isFilter to set
	 */
	public void setFilter(boolean isFilter) {
		this.isFilter = isFilter;
	}

	/**
	 * @param entityPropName the entityPropName to set
	 */
	public void setEntityPropName(String entityPropName) {
		this.entityPropName = entityPropName;
	}

	/**
	 * @param entityProp the entityProp to set
	 */
	public void setEntityProp(String entityProp) {
		this.entityProp = entityProp;
	}

	/**
	 * @param projectProp the projectProp to set
	 */
	public void setProjectProp(String projectProp) {
		this.projectProp = projectProp;
	}

	/**
	 * @param projectPropName the projectPropName to set
	 */
	public void setProjectPropName(String projectPropName) {
		this.projectPropName = projectPropName;
	}

	/**
	 * @param score the score to set
	 */
	public void setScore(int score) {
		this.score = score;
	}

	/**
	 * @return the entityProp
	 */
	public String getEntityProp() {
		return entityProp;
	}

	/**
	 * @return the projectProp
	 */
	public String getProjectProp() {
		return projectProp;
	}

	/**
	 * @return the entityPropName
	 */
	public String getEntityPropName() {
		return entityPropName;
	}

	/**
	 * @return the projectPropName
	 */
	public String getProjectPropName() {
		return projectPropName;
	}

	/**
	 * @return the score
	 */
	public int getScore() {
		return score;
	}

	public String getScoreName() {
		return scoreName;
	}

	public void setScoreName(String scoreName) {
		this.scoreName = scoreName;
	}
	
	

}
