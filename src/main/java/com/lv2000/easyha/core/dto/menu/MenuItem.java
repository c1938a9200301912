/*
 * Menu tree node that is either a link (name and url) or a named group holding child items;
 * getKind reports how deep the node's nesting goes.
 */
package com.lv2000.easyha.core.dto.menu;

import java.util.ArrayList;

public class MenuItem {
	String name;
	String url;
	ArrayList<MenuItem> children=null;
	
	public MenuItem(String name, String url) {
		this.name = name;
		this.url = url;
	}
	public String getName() {
		return name;
	}
	public MenuItem(String name, ArrayList<MenuItem> children) {
		this.name = name;
		this.children = children;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public ArrayList<MenuItem> getChildren() {
		return children;
	}
	public void setChildren(ArrayList<MenuItem> children) {
		this.children = children;
	}
	
	/**
	 * Returns 0 when children is null, 2 when any child has a non-null children list, and
	 * otherwise 1, so an empty or all-link children list gives 1.
	 */
	public int getKind() {
		if (children == null)
			return 0;
		else {
			for (MenuItem child : children) {
				if (child.getChildren() != null)
					return 2;
			}
			return 1;
		}

	}
	
}
