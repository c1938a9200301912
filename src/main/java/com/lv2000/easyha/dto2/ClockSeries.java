/*
 * Pairs one integer clock with an array of boxed values; the array stays null until setVal is
 * called.
 */
package com.lv2000.easyha.dto2;

public class ClockSeries {
	private int clock;
	private Double[] val;

	public int getClock() {
		return clock;
	}

	public void setClock(int clock) {
		this.clock = clock;
	}

	public Double[] getVal() {
		return val;
	}

	public void setVal(Double[] val) {
		this.val = val;
	}

}
