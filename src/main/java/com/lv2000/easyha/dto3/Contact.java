/*
 * Plain holder for a contact's name, address and integer priority; the priority defaults to 0
 * until set.
 */
package com.lv2000.easyha.dto3;

public class Contact {
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	int priority;
	String name;
	String address;
}
