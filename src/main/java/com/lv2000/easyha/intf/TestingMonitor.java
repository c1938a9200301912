/*
 * Returns a repeating count after a delay that grows with the count; initial ignores its
 * parameters and returns false.
 */
package com.lv2000.easyha.intf;

public class TestingMonitor implements SimpleMonitorIntf {
	private int counter = 0;
	
	@Override
	public boolean initial(String param1, String param, String param3) throws Exception {
		return false;
	}

	@Override
	public Double getValue() throws Exception {
		this.counter++;
		// The counter cycles 1 to 14 and then 0, so the third call sleeps 150 ms and returns 3.0.
		this.counter%=15;
		Thread.sleep(this.counter*50%1000);
		
		return 0.0+this.counter;
	}

	@Override
	public String getParam1Desc() {
		return null;
	}

	@Override
	public String getParam2Desc() {
		return null;
	}

	@Override
	public String getParam3Desc() {
		return null;
	}

	@Override
	public String getMonitorDesc() {
		return "Testing";
	}

	@Override
	public Integer getDefaultInterval() {
		return 30;
	}

}
