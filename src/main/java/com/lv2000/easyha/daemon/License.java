package com.lv2000.easyha.daemon;

import com.lv2000.easyha.support.LicenseVerifier;
import com.lv2000.easyha.support.daemon.ServerConfig;

/**
 * Activation state of the licence read at start up. A missing licence has no expiry time.
 */
public class License {
	private static License instance = new License();

	private boolean activated = false;

	public static License getInstance() {
		return instance;
	}

	/**
	 * The expiry of the licence text in milliseconds, 0 when there is none.
	 */
	public long getExpireTime() {
		String licenseText = ServerConfig.getInstance().getPublicKey();
		if (licenseText == null) {
			return 0;
		}
		return LicenseVerifier.getExpiryTime(licenseText);
	}

	public void deactivate() {
		activated = false;
	}

	public boolean isActivated() {
		return activated;
	}

	public void setActivated(boolean activated) {
		this.activated = activated;
	}
}
