/*
 * Constants whose names match field and entity keys of a settings form; they carry no values.
 */
package kd.pmc.pmpd.common.enums;

public enum LowDosageConfigEnums {

    /**
     *	单据编号
     */
    number,
    /**
     * 过滤条件描述
     */
    filtertext,
    /**
     * 设置分录
     */
    entryentity,
    /**
     * 过滤条件字段
     */
    filter_tag,
    /**
     * 基础实体
     */
    entity
}
