/*
 * Pairs a name with a list of LabeledRange entries; setItems keeps the passed list itself, so
 * later changes by the caller show through getItems.
 */
package com.lv2000.easyha.dto;

import com.lv2000.easyha.dto3.LabeledRange;

import java.util.ArrayList;

public class NamedItemList {
	String name;
	ArrayList<LabeledRange> items;

	public ArrayList<LabeledRange> getItems() {
		return items;
	}

	public void setItems(ArrayList<LabeledRange> items) {
		this.items = items;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
