/*
 * Carries a start index, an end index and a finished flag; nothing here checks their order or ties
 * the flag to the indices.
 */
package com.lv2000.easyha.support.query;

public class IndexRange {
	private int startIndex;
	private int endIndex;
	/**
	 * Starts false, and both indices start at 0, until set.
	 */
	private boolean finished;

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getEndIndex() {
		return endIndex;
	}

	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

}
