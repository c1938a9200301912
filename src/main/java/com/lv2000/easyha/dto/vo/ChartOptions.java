/*
 * Bundles chart display settings: url, swf and xml strings plus width, height and left padding.
 * Height defaults to 500 and paddingLeft to 0, while width stays 0 and the strings stay null until
 * set.
 */
package com.lv2000.easyha.dto.vo;

public class ChartOptions {
	String url;
	String swf;
	String xml;
	int width;
	int paddingLeft=0;
	int height=500;

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getPaddingLeft() {
		return paddingLeft;
	}

	public void setPaddingLeft(int paddingLeft) {
		this.paddingLeft = paddingLeft;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getSwf() {
		return swf;
	}

	public void setSwf(String swf) {
		this.swf = swf;
	}

}
