/*
 * Holds one class entry for a search list: school, class id, note and class name, plus a selection
 * flag that starts false and is toggled through its accessors.
 */
package com.syrotix.futuxiaoyuan.classes.model;

/**
 * 班级模型。
 */
public final class ClassSearchVo {
	/**
	 * 学校ID。
	 */
	private String schoolId;
	/**
	 * 班级ID。
	 */
	private String classId;
	/**
	 * 备注。
	 */
	private String note;
	/**
	 * 班级名称。
	 */
	private String className;
	/**
	 * 名称。
	 */
	private String name;
	/**
	 * 是否选中。
	 */
	private boolean selected;
	
	/**
	 * Sets the four identifying fields only; name stays null and selected false, and toString
	 * prints both anyway.
	 */
	public ClassSearchVo(String schoolId, String classId, String note, String className) {
		this.schoolId = schoolId;
		this.classId = classId;
		this.note = note;
		this.className = className;
	}
	
	public ClassSearchVo() {
	}
	
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getClassId() {
		return classId;
	}

	public String getNote() {
		return note;
	}

	public String getClassName() {
		return className;
	}

	@Override
	public String toString() {
		return "ClassSearchVo [schoolid=" + schoolId + ", classid=" + classId + ", ps=" + note + ", classname=" + className + ", name="
				+ name + ", isSelect=" + selected + "]";
	}
}
