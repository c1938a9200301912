/*
 * Holds one report about a host as a plain mutable bean: text fields for title, link, path,
 * description, host and user, plus a list of lines and sets of warnings, labels, ids and tags.
 */
package com.lv2000.easyha.probe;

import java.util.ArrayList;
import java.util.HashSet;

public class HostReport {
	/**
	 * Fields have package access, so classes in this package can read or change them without the
	 * accessors.
	 */
	String title;
	
	String url;
	String path;
	String description;
	/**
	 * Collections are stored and returned by reference, so callers share and may change them; the
	 * sets drop duplicate entries.
	 */
	ArrayList<String> lines;
	HashSet<String> warnings;
	HashSet<String> labels;
	HashSet<String> ids;
	HashSet<String> tags;
	
	String host;
	String user;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList<String> getLines() {
		return lines;
	}

	public void setLines(ArrayList<String> lines) {
		this.lines = lines;
	}

	public HashSet<String> getWarnings() {
		return warnings;
	}

	public void setWarnings(HashSet<String> warnings) {
		this.warnings = warnings;
	}

	public HashSet<String> getLabels() {
		return labels;
	}

	public void setLabels(HashSet<String> labels) {
		this.labels = labels;
	}

	public HashSet<String> getIds() {
		return ids;
	}

	public void setIds(HashSet<String> ids) {
		this.ids = ids;
	}

	public HashSet<String> getTags() {
		return tags;
	}

	public void setTags(HashSet<String> tags) {
		this.tags = tags;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}
}
