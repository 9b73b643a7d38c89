/*
 * Marks a field as a database column, giving its column name and one of the type codes below,
 * which DbManager reads at runtime to convert the field's value.
 */
package com.amap.api.cache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DbColumn {
	public static final int INTEGER = 2;
	public static final int TEXT = 6;
	public static final int REAL = 4; // double
	public static final int BOLB = 7;
	public static final int LONG = 5;
	public static final int SHORT = 1;
	public static final int FLOAT = 3;

	/**
	 * 字段的名称
	 */
	String columnName();

	/**
	 * 字段类型
	 */
	int columnType();
}
