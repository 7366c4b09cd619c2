/*
 * Thin wrappers over ObjectConverter.convert that convert a value to one target type each.
 */
package kd.pmc.pmpd.common.helper;

import java.math.BigDecimal;
import java.util.Date;

import kd.bos.dataentity.entity.ObjectConverter;

/**
 * 转换方式包装类
 */
public final class ObjectConverterWrapper {

	/**
	 * 转为字符串
	 */
	public static String getString(Object value) {
		// Only this method maps a null result to ""; the others may return null.
		String result = ObjectConverter.convert(value, String.class, false);
		return result == null ? "" : result;
	}

	/**
	 * 转为大小数
	 */
	public static BigDecimal getBigDecimal(Object value) {
		return ObjectConverter.convert(value, BigDecimal.class, false);
	}

	/**
	 * 转为日期
	 */
	public static Date getDate(Object value) {
		return ObjectConverter.convert(value, Date.class, false);
	}

	/**
	 * 转为整数
	 */
	public static Integer getInt(Object value) {
		// The result is boxed and may be null, so unboxing it at the call site can throw.
		return ObjectConverter.convert(value, Integer.class, false);
	}

	/**
	 * 转为长整型
	 */
	public static Long getLong(Object value) {
		return ObjectConverter.convert(value, Long.class, false);
	}

	/**
	 * 转为布尔值
	 */
	public static Boolean getBoolean(Object value) {
		return ObjectConverter.convert(value, Boolean.class, false);
	}
}
