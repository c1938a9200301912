/*
 * Groups a list of ProcessInfo entries under one user string; the list stays null until
 * setProcList is called.
 */
package com.lv2000.easyha.dto2;

import java.util.ArrayList;

public class UserProcesses {
	private String user;
	private ArrayList<ProcessInfo> procList;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public ArrayList<ProcessInfo> getProcList() {
		return procList;
	}

	public void setProcList(ArrayList<ProcessInfo> procList) {
		this.procList = procList;
	}

}
