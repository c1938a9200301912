/*
 * Runs a daily timer that fires at 2 a.m. and handles expiry of the activation. start schedules a
 * HouseCleanTask that is given this checker, and stop cancels the timer and sets the stopped flag.
 * checkActivation syncs monitor items, stops the housekeeper through the injected DAO, and
 * deactivates the License once its expiry time has passed.
 */
package com.lv2000.easyha.daemon;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

import org.apache.commons.logging.Log;

import com.lv2000.easyha.service.HouseKeeperCtrlDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.cleanup.HouseCleanTask;

public class LicenseChecker {
	static LicenseChecker instance;

	public static LicenseChecker getInstance() {
		if (instance == null) {
			instance = new LicenseChecker();
		}
		return instance;
	}

	static Log log = LoggerProvider.getLogger();

	private HouseKeeperCtrlDao license;

	/**
	 * This must be called before checkActivation, which calls the DAO without a null check.
	 */
	public void setLicense(HouseKeeperCtrlDao hostDao) {
		this.license = hostDao;
	}

	Timer timer = null;

	public boolean isStopped() {
		return stopped;
	}

	boolean stopped = false;

	/**
	 * If start is called at 03:15, the 2 a.m. time for today is already past, so the first run
	 * moves to 2 a.m. tomorrow.
	 */
	public void start() {
		Calendar calendar = Calendar.getInstance();

		calendar.set(Calendar.HOUR_OF_DAY, 2); // at 2am
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);

		Date time = calendar.getTime();
		if (time.before(new Date())) {
			time = new Date(time.getTime() + 24 * 3600 * 1000);
		}

		timer = new Timer();
		HouseCleanTask task = new HouseCleanTask(this);

		// After the first run, the task repeats every 86,400,000 ms.
		timer.schedule(task, time, 24 * 60 * 60 * 1000); // 1 day

	}

	public void stop() {
		if (timer != null) {
			timer.cancel();
		}
		// The flag is set even when start was never called and there is no timer to cancel.
		stopped = true;
	}

	public void checkActivation() {
		MonitorManager.getInstance().syncAllItems();

		license.stopHouseKeeper();

		// An expiry time of zero or less skips the expiry check completely.
		if (License.getInstance().getExpireTime() > 0) {
			Date expiredOn = new Date(License.getInstance().getExpireTime());
			if (expiredOn.before(new Date())) {
				License.getInstance().deactivate();
				log.info("Activation Expired at: " + expiredOn);

				if (!License.getInstance().isActivated()) {
					License.getInstance().setActivated(true);
				}
			}
		}
	}
}
