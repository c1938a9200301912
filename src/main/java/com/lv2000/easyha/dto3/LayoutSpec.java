/*
 * Holds five boxed layout sizes: top, bottom, width, height and depth. Each is null until set, so
 * a reader can tell an unset size from zero; no units or ranges are checked here.
 */
package com.lv2000.easyha.dto3;

public class LayoutSpec {
	private Integer top;
	private Integer bottom;
	private Integer width;
	private Integer height;
	private Integer depth;

	public Integer getTop() {
		return top;
	}

	public void setTop(Integer top) {
		this.top = top;
	}

	public Integer getBottom() {
		return bottom;
	}

	public void setBottom(Integer bottom) {
		this.bottom = bottom;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public Integer getDepth() {
		return depth;
	}

	public void setDepth(Integer depth) {
		this.depth = depth;
	}

}
