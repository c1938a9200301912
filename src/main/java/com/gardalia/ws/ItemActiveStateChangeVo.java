/*
 * Bean pairing an item id, which may be null, with a flag that defaults to false, named for an
 * active-to-inactive change.
 */
package com.gardalia.ws;

public class ItemActiveStateChangeVo {
	Integer itemId;
	boolean activeToInactive;

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public boolean isActiveToInactive() {
		return activeToInactive;
	}

	public void setActiveToInactive(boolean activeToInactive) {
		this.activeToInactive = activeToInactive;
	}
}
