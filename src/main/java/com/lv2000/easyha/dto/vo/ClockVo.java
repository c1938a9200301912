/*
 * Wraps one boxed Integer clock value, which stays null until it is set.
 */
package com.lv2000.easyha.dto.vo;

public class ClockVo {
	private Integer clock;

	public Integer getClock() {
		return clock;
	}

	public void setClock(Integer clock) {
		this.clock = clock;
	}
	
}
