package com.lv2000.easyha.dto2;

/**
 * A class offered for selection: its description and its class name.
 */
public class ClassRef {
	private String desc;
	private String className;

	public ClassRef(String desc, String className) {
		this.desc = desc;
		this.className = className;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

}
