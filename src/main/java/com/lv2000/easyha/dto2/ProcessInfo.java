/*
 * Describes one process: its pid, user, executable, command line, an HTML form of the command and
 * a list of strings, all stored as given.
 */
package com.lv2000.easyha.dto2;

import java.util.ArrayList;

public class ProcessInfo {
	/**
	 * The pid is kept as a string, so no numeric parsing happens here.
	 */
	private String pid;
	private String user;
	private String exe;
	private String command;
	/**
	 * Set separately from command; nothing here derives one from the other.
	 */
	private String htmlCmd;
	/**
	 * The getter returns the stored list itself, so changes made through it change this object.
	 */
	private ArrayList<String> uniqueStrList;

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getExe() {
		return exe;
	}

	public void setExe(String exe) {
		this.exe = exe;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getHtmlCmd() {
		return htmlCmd;
	}

	public void setHtmlCmd(String htmlCmd) {
		this.htmlCmd = htmlCmd;
	}

	public ArrayList<String> getUniqueStrList() {
		return uniqueStrList;
	}

	public void setUniqueStrList(ArrayList<String> uniqueStrList) {
		this.uniqueStrList = uniqueStrList;
	}

}
