/*
 * Extends QueryParams with a list of ActionSettings entries, which stays null until set.
 */
package com.lv2000.easyha.dto3;

import java.util.List;

public class ListQuery extends QueryParams {
	private List<ActionSettings> sets;

	public List<ActionSettings> getSets() {
		return sets;
	}

	public void setSets(List<ActionSettings> sets) {
		this.sets = sets;
	}

}
