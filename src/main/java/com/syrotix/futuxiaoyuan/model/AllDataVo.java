/*
 * Keeps a flag, list value and type string, all set by the one constructor and read through
 * getters. toString prints the three with labels.
 */
package com.syrotix.futuxiaoyuan.model;

/**
 * 所有数据模型类。
 */
public final class AllDataVo {
	/**
	 * 标志。
	 */
	private String flag;
	/**
	 * 列表值。
	 */
	private String listValue;
	/**
	 * 类别。
	 */
	private String type;

	public AllDataVo(String flag, String listValue, String type) {
		this.flag = flag;
		this.listValue = listValue;
		this.type = type;
	}

	public String getFlag() {
		return flag;
	}

	public String getListValue() {
		return listValue;
	}

	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return "AllDataVo [flag=" + flag + ", listvalue=" + listValue + ", type=" + type + "]";
	}
}
