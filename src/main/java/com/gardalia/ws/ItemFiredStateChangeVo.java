/*
 * Bean pairing an item id, which may be null, with a flag that defaults to false, named for a
 * work-to-fired change.
 */
package com.gardalia.ws;

public class ItemFiredStateChangeVo {
	Integer itemId;
	boolean workToFired;

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public boolean isWorkToFired() {
		return workToFired;
	}

	public void setWorkToFired(boolean workToFired) {
		this.workToFired = workToFired;
	}
}
