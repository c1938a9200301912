package com.lv2000.easyha.dto2;

/**
 * A hint shown next to a form field; type is the kind of input ("select" for drop-downs).
 */
public class FormInput {
	private String field;
	private String hint;
	private String type;

	public FormInput(String field, String hint) {
		this.field = field;
		this.hint = hint;
	}

	public String getField() {
		return field;
	}

	public String getHint() {
		return hint;
	}

	public String getType() {
		return type;
	}

	public FormInput setType(String type) {
		this.type = type;
		return this;
	}

	public FormInput setTypeSelect() {
		return setType("select");
	}
}
