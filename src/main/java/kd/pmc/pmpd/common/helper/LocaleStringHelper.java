/*
 * Resolves localized display names of entities and fields, and builds error messages from them.
 * Field keys can be dot-separated paths that walk down through entries. Every lookup ends in a
 * private getDisplayName overload that returns "" for a null property, entity or name, so callers
 * never receive null text.
 */
package kd.pmc.pmpd.common.helper;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.EntityType;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;
import kd.bos.servicehelper.MetadataServiceHelper;

/**
 * 从字符串中获取对应名称的帮助类
 */
public class LocaleStringHelper {
	
	private static final String SEPARATOR = ".";

	/**
	 * 获取单据显示名称，如果字符串为空则显示“”
	 * @param entityNumber 实体编码
	 * @return 单据名称
	 */
	public static String getEntityDisplayName(String entityNumber) {
		// Resolves the entity through MetadataServiceHelper, then reads its display name.
		return getEntityDisplayName(MetadataServiceHelper.getDataEntityType(entityNumber));
	}

	/**
	 * 获取单据显示名称，如果字符串为空则显示“”
	 * @param dataEntityType 实体
	 * @return 单据名称
	 */
	public static String getEntityDisplayName(IDataEntityType dataEntityType) {
		return getDisplayName(dataEntityType);
	}

	/**
	 * 根据实体编码和字段Key获取对应字段名称
	 * 可用”.“来分割来找到实体下的子实体的字段名称
	 * @param entityNumber 实体编码
	 * @param propertyKey 字段名称Key
	 * @return 字段名称
	 */
	public static String getPropertyDisplayName(String entityNumber, String propertyKey) {
		MainEntityType dataEntityType = MetadataServiceHelper.getDataEntityType(entityNumber);
		return getPropertyDisplayName(dataEntityType, propertyKey);
	}

	/**
	 * 根据实体和字段Key获取对应字段名称
	 * 可用”.“来分割来找到实体下的子实体的字段名称
	 * @param dataEntityType 实体
	 * @param propertyKey 字段名称Key
	 * @return 字段名称
	 */
	public static String getPropertyDisplayName(IDataEntityType dataEntityType, String propertyKey) {
		// Keys without a dot on an EntityType are resolved with findProperty.
		if (dataEntityType instanceof EntityType && !StringUtils.contains(propertyKey, SEPARATOR)) {
			EntityType entityType = (EntityType) dataEntityType;
			return getDisplayName(entityType.findProperty(propertyKey));
		}
		// Dotted keys, or types that are not EntityType, are resolved segment by segment from the
		// top-level properties.
		DataEntityPropertyCollection properties = dataEntityType.getProperties();
		String[] splitArray = StringUtils.split(propertyKey, SEPARATOR);
		// A single segment is read directly from the top-level properties.
		if (splitArray.length == 1) {
			IDataEntityProperty property = properties.get(splitArray[0]);
			return getDisplayName(property);
		}
		IDataEntityProperty property = null;
		// Every segment but the last must name an entry. For "entryentity.qty", the code finds
		// entryentity, switches to its row properties and reads qty from them.
		int maxIndex = (splitArray.length - 1);
		for (int i = 0; i < maxIndex; i++) {
			property = properties.get(splitArray[i]);
			// When a middle segment is missing or is not an entry, the name of that segment is
			// returned, so "a.b.c" gives b's name if b is a plain field.
			if (!(property instanceof EntryProp)) {
				return getDisplayName(property);
			}
			EntryProp entryProp = (EntryProp) property;
			// Descends into the entry's row type for the next segment.
			properties = entryProp.getDynamicCollectionItemPropertyType().getProperties();
		}
		property = properties.get(splitArray[maxIndex]);
		return getDisplayName(property);
	}

	/**
	 * 获取字段显示名称，如果字符串为空则显示“”
	 * @param property 字段
	 * @return 字段名称
	 */
	public static String getDisplayName(IDataEntityProperty property) {
		// A field that was not found gives "".
		if (property == null) {
			return "";
		}
		return getDisplayName(property.getDisplayName());
	}

	/***
	 * 构建单据字段查询为空的提示
	 * @param entityNumber 实体编码
	 * @param propertyKey 字段
	 * **/
	public static String buildEmptyQueryResultMsg(String entityNumber, String propertyKey) {
		// Resolves the entity through EntityMetadataCache, then fills the entity name and the
		// field name into a localized "data is empty" message.
		MainEntityType dataEntityType = EntityMetadataCache.getDataEntityType(entityNumber);
		return String.format(
				ResManager.loadKDString("操作失败，获取“%1$s”的“%2$s”数据为空。", "LocaleStringHelper_0", "mmc-pmpd-common"),
				getEntityDisplayName(dataEntityType), getPropertyDisplayName(dataEntityType, propertyKey));
	}

	/**
	 * 构建字段提示信息
	 * @param dataEntityType 实体
	 * @param propertyKey 字段名称
	 * @return 字段提示信息
	 */
	public static String buildEmptyFieldValueMsg(IDataEntityType dataEntityType, String propertyKey){
		// Fills the field's display name, resolved with the same path rules, into a localized
		// "field value is empty" message.
		return String.format(ResManager.loadKDString("“%s”字段值为空。", "LocaleStringHelper_1", "mmc-pmpd-common"),
				getPropertyDisplayName(dataEntityType, propertyKey));
	}

	/**
	 * 获取当前语言的名称或则""
	 * @param displayName 本地化字符串名称
	 * @return 名称
	 */
	private static String getDisplayName(LocaleString displayName) {
		// toString gives the text in the current language; a missing name gives "".
		return displayName == null ? "" : displayName.toString();
	}

	/**
	 * 获取实体显示名称
	 * @param dataEntityType 实体
	 * @return 实体名称
	 */
	private static String getDisplayName(IDataEntityType dataEntityType) {
		// A null entity type gives "".
		return dataEntityType == null ? "" : getDisplayName(dataEntityType.getDisplayName());
	}
}
