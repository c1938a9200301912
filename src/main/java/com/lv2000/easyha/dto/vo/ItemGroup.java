/*
 * Holds a list of Item objects under a group name and orders groups by that name.
 */
package com.lv2000.easyha.dto.vo;

import com.lv2000.easyha.model.Item;

import java.util.List;

public class ItemGroup  implements Comparable<ItemGroup> {
	String groupName;
	List<Item> itemList;
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public List<Item> getItemList() {
		return itemList;
	}
	public void setItemList(List<Item> itemList) {
		this.itemList = itemList;
	}
	/**
	 * Uses plain String order, which is case-sensitive, so "Zeta" sorts before "alpha"; a null
	 * group name on either side throws NullPointerException.
	 */
	@Override
	public int compareTo(ItemGroup itemGroup) {
		return this.getGroupName().compareTo(itemGroup.getGroupName());
	}
}
