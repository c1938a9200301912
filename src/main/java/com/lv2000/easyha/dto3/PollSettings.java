package com.lv2000.easyha.dto3;

import com.lv2000.easyha.support.graph.ChartResult;

/**
 * The chart built by ChartXmlBuilder, under the names it and the actions use: username is the
 * chart XML, address the chart file (swf), retryCount the label padding, pageSize the height.
 */
public class PollSettings extends ChartResult {
	public String getUsername() {
		return getXml();
	}

	public void setUsername(String xml) {
		setXml(xml);
	}

	public String toXml() {
		return getXml();
	}

	public String getAddress() {
		return getSwf();
	}

	public void setAddress(String swf) {
		setSwfName(swf);
	}

	public int getRetryCount() {
		return getPaddingLeft();
	}

	public void setRetryCount(int padding) {
		setPaddingLeft(padding);
	}

	public int getPageSize() {
		return getHeight();
	}

	public void setPageSize(int height) {
		setHeight(height);
	}
}
