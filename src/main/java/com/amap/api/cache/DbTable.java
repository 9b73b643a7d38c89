/*
 * Names the table a class maps to, and whether its column fields come from its superclass instead
 * of the class itself.
 */
package com.amap.api.cache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DbTable {
	/**
	 * 数据表名称
	 */
	String tableName();

	/**
	 * 是否继承字段
	 */
	boolean inheritFields() default false;
}
