package com.lv2000.easyha.dto3;

import java.util.List;

public class ListQuery extends QueryParams {
	private List<ActionSettings> entries;

	public List<ActionSettings> getEntries() {
		return entries;
	}

	public void setEntries(List<ActionSettings> entries) {
		this.entries = entries;
	}

}
