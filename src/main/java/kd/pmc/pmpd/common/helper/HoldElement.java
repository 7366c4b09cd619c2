/*
 * Serializable holder for one scoring element. The DynamicObject constructor reads the name,
 * target entity, score and a JSON filter condition. parseInit then turns the JSON into a
 * CRCondition and a QFilter, and records that filter's property. The no-arg constructor leaves
 * every field empty for the setters to fill.
 */
package kd.pmc.pmpd.common.helper;

import java.io.Serializable;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.botp.CRCondition;
import kd.bos.entity.filter.FilterCondition;
import kd.bos.orm.query.QFilter;

public class HoldElement implements Serializable {
	
	/**
	 * 保有要素
	 */
	private static final long serialVersionUID = -5794564253941715341L;
	/**
	 * 主键
	 */
	private long pk;
	
    /**
     *名称
     */
    private String name;
    /**
     * 保有要素实体编码
     */
	private String holdEntityNumber;
	/**
	 * 保有要素过滤条件
	 */
	private String filterCondition;
	/**
	 * 得分
	 */
	private int holdeScore;
	/**
	 * 保有要素过滤条件
	 */
	private QFilter holdFilter;
    /**
     * Property of the parsed filter, taken from holdFilter after parsing.
     */
    private String holdFild;
    /**
     * Set only through its setter; neither constructor fills it.
     */
    private String holdScoreName;
	
	public HoldElement() {}
	
	public HoldElement(DynamicObject holdElement) {
		// A record without a primary key gets 0.
		this.pk = holdElement.getPkValue() == null ? 0 : Long.parseLong(holdElement.getPkValue().toString());
		this.name = holdElement.getString("holdname");
		// holdobject must be set, because its number is read on the next line.
		DynamicObject entityObj = holdElement.getDynamicObject("holdobject"); 
		// A missing entity number becomes "".
		this.holdEntityNumber = entityObj.get("number") == null ? "" : entityObj.get("number").toString();
		this.filterCondition = holdElement.getString("holdfilterjson_tag");
		this.holdeScore = holdElement.getInt("holdscore");
		// Runs last, because it needs holdEntityNumber and filterCondition already set.
		parseInit();
	}
	
	/**
	 * 初始化过滤条件
	 */
	private void parseInit() {
		// The stored string must be a serialized CRCondition, whose filter condition is then read.
		CRCondition holdFormulaObj =  SerializationUtils.fromJsonString(this.filterCondition, CRCondition.class);		
		FilterCondition holdFilterCondition = holdFormulaObj.getFilterCondition();
		this.holdFilter = FilterConditionPaser.parseFilterConditionToQFilter(holdEntityNumber, holdFilterCondition);
		// Taken from the top-level QFilter that was just built.
		this.holdFild = this.holdFilter.getProperty();
	}	
	
	
	/**
	 * 获取主键
	 * @return
	 */
	public long getPk() {
		return pk;
	}
	
	
	/**
	 * 获取名称
	 * @return
	 */
	public String getName() {
		return name;
	}
	
	
	/**
	 * 设置主键
	 * @param pk
	 */
	public void setPk(long pk) {
		this.pk = pk;
	}
	
	
	/**
	 * 设置名称
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}	
	
		
	/**
	 * 设置保有要素实体编码
	 * @param holdEntityNumber
	 */
	public void setHoldEntityNumber(String holdEntityNumber) {
		this.holdEntityNumber = holdEntityNumber;
	}
	
	
	
	/**
	 * 设置过滤条件
	 * @param filterCondition
	 */
	public void setFilterCondition(String filterCondition) {
		// Does not rebuild holdFilter or holdFild; set those through their own setters.
		this.filterCondition = filterCondition;
	}
	
	
	
	
	/**
	 * 设置保有要素得分
	 * @param holdeScore
	 */
	public void setHoldeScore(int holdeScore) {
		this.holdeScore = holdeScore;
	}
	
	
	
	
	/**
	 * 设置保有要素过滤条件
	 * @param holdFilter
	 */
	public void setHoldFilter(QFilter holdFilter) {
		this.holdFilter = holdFilter;
	}
	
	
	
	
	/**
	 * 设置保有要素过滤字段
	 * @param holdFild
	 */
	public void setHoldFild(String holdFild) {
		this.holdFild = holdFild;
	}
	
	
	
	
	/**
	 * 获取保有要素实体编码
	 * @return
	 */
	public String getHoldEntityNumber() {
		return holdEntityNumber;
	}
	
	
	
	
	/**
	 * 获取过滤条件
	 * @return
	 */
	public String getFilterCondition() {
		return filterCondition;
	}
	
	
	
	
	/**
	 *  获取保有要素得分
	 * @return
	 */
	public int getHoldeScore() {
		return holdeScore;
	}
	
	
	
	
	/**
	 * 获取保有要素过滤条件
	 * @return
	 */
	public QFilter getHoldFilter() {
		return holdFilter;
	}
	
	
	
	
	/**
	 * 获取保有要素过滤字段
	 * @return
	 */
	public String getHoldFild() {
		return holdFild;
	}

	public String getHoldScoreName() {
		return holdScoreName;
	}

	public void setHoldScoreName(String holdScoreName) {
		this.holdScoreName = holdScoreName;
	}
}
