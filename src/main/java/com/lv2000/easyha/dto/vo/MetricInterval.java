/*
 * Pairs a metric id with a default interval and a description. All three are plain fields with no
 * checks, so a new instance holds 0, 0 and null.
 */
package com.lv2000.easyha.dto.vo;

public class MetricInterval {
		int id;
		int defaultInterval;
		String desc;
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id = id;
		}
		public int getDefaultInterval() {
			return defaultInterval;
		}
		public void setDefaultInterval(int defaultInterval) {
			this.defaultInterval = defaultInterval;
		}
		public String getDesc() {
			return desc;
		}
		public void setDesc(String desc) {
			this.desc = desc;
		}
}
