package com.lv2000.easyha.cleanup;

import java.util.TimerTask;

import com.lv2000.easyha.daemon.LicenseChecker;

/**
 * The daily job of LicenseChecker: house keeping and the licence expiry check.
 */
public class HouseCleanTask extends TimerTask {
	private LicenseChecker checker;

	public HouseCleanTask(LicenseChecker checker) {
		this.checker = checker;
	}

	@Override
	public void run() {
		checker.checkActivation();
	}
}
