package com.lv2000.easyha.dto3;

import java.util.List;

public class FormField {
	private String code;
	private String label;
	private Boolean required;
	private List<ActionSettings> options;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Boolean getRequired() {
		return required;
	}

	public void setRequired(Boolean required) {
		this.required = required;
	}

	public List<ActionSettings> getOptions() {
		return options;
	}

	public void setOptions(List<ActionSettings> options) {
		this.options = options;
	}

}
