package com.lv2000.easyha.support.graph;

/**
 * One built chart: its XML, its chart file (swf), the left padding its value labels need and its
 * height. dto3.PollSettings is the same object under the names ChartXmlBuilder and most actions use.
 */
public class ChartResult {
	private String xml;
	private String swf;
	private int paddingLeft;
	private int height = 500;

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public String getSwf() {
		return swf;
	}

	public void setSwfName(String swf) {
		this.swf = swf;
	}

	public int getPaddingLeft() {
		return paddingLeft;
	}

	public void setPaddingLeft(int paddingLeft) {
		this.paddingLeft = paddingLeft;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
