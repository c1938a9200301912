/*
 * Holds the parts of one command line: the full original string, the command, its owner, a command
 * path and a uniqueStrList. All fields start null, and setUniqueStrList stores the caller's list
 * reference rather than a copy.
 */
package com.lv2000.easyha.dto.vo;

import java.util.ArrayList;

public class CommandInfo {
	String fullString; //original full string.
	String cmd;  
	String owner;
	ArrayList<String> uniqueStrList;
	String commandPath;
	
	public String getCommandPath() {
		return commandPath;
	}
	public void setCommandPath(String commandPath) {
		this.commandPath = commandPath;
	}
	public String getFullString() {
		return fullString;
	}
	public void setFullString(String fullString) {
		this.fullString = fullString;
	}
	public String getCmd() {
		return cmd;
	}
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	public ArrayList<String> getUniqueStrList() {
		return uniqueStrList;
	}
	public void setUniqueStrList(ArrayList<String> uniqueStrList) {
		this.uniqueStrList = uniqueStrList;
	}

}
