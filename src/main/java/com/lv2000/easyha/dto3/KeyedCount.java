/*
 * Pairs a string key with a count; the constructor takes a primitive int, but the setter also
 * accepts null.
 */
package com.lv2000.easyha.dto3;

public class KeyedCount {
	private String key;
	private Integer value;

	public KeyedCount(String key, int value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		this.value = value;
	}

}
