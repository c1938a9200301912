/*
 * Describes one segment by float start and end positions and integer start and end minutes; all
 * four are boxed and null until set.
 */
package com.lv2000.easyha.dto2;

public class MinuteSegment {
	private Float startX;
	private Float endX;
	/**
	 * The integer minute bounds are stored apart from the float positions, and nothing here
	 * derives one pair from the other.
	 */
	private Integer startMinX;
	private Integer endMinX;

	public Float getStartX() {
		return startX;
	}

	public void setStartX(Float startX) {
		this.startX = startX;
	}

	public Float getEndX() {
		return endX;
	}

	public void setEndX(Float endX) {
		this.endX = endX;
	}

	public Integer getStartMinX() {
		return startMinX;
	}

	public void setStartMinX(Integer startMinX) {
		this.startMinX = startMinX;
	}

	public Integer getEndMinX() {
		return endMinX;
	}

	public void setEndMinX(Integer endMinX) {
		this.endMinX = endMinX;
	}

}
