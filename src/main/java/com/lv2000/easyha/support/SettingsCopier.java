/*
 * Produces Host, Smtp and Jdbc objects whose password fields are passed through ApacheTextProxy's
 * convertPrimary. Each public method copies bean properties into a new instance with
 * CommonUtils.copyBeanProperties and converts the password on that copy, so the source object's
 * password field is not reassigned.
 */
package com.lv2000.easyha.support;

import com.lv2000.easyha.chart.ApacheTextProxy;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Jdbc;
import com.lv2000.easyha.model.Smtp;
import com.lv2000.easyha.service.HostDao;

public class SettingsCopier {
	/**
	 * Loads the host by id through the DAO, copies it and converts the password on the copy.
	 */
	public static Host loadDecryptedHost(HostDao hostDao, Integer hostId) {
		Host h2 = hostDao.getHost(hostId);
		Host h = new Host();
		CommonUtils.copyBeanProperties(h, h2);
		decryptHostPassword(h);
		return h;
	}

	public static void decryptHostPassword(Host h) {
        // Host passwords are skipped when null or empty, while the Smtp and Jdbc versions skip
        // only null.
        if(h.getPassword() != null && h.getPassword().length() > 0) {
		    h.setPassword(ApacheTextProxy.getInstance().convertPrimary(h.getPassword()));
        }
	}

	/**
	 * Returns a converted copy; the given Smtp is read but not changed.
	 */
	public static Smtp copySmtpSettings(Smtp ss0) {
		Smtp ss = new Smtp();
		CommonUtils.copyBeanProperties(ss, ss0);
		decryptSmtpPassword(ss);
		return ss;		
	}

	private static void decryptSmtpPassword(Smtp ss) {
		if (ss.getPassword() != null)
			ss.setPassword(ApacheTextProxy.getInstance().convertPrimary(ss.getPassword()));
	}

    private static void decryptJdbcPassword(Jdbc jdbc) {
        if (jdbc.getPassword() != null)
            jdbc.setPassword(ApacheTextProxy.getInstance().convertPrimary(jdbc.getPassword()));
    }

	/**
	 * Same copy-then-convert order as copySmtpSettings, applied to the JDBC settings.
	 */
	public static Jdbc copyJdbcSettings(Jdbc jdbc0) {
		Jdbc jdbc = new Jdbc();
		CommonUtils.copyBeanProperties(jdbc, jdbc0);
		decryptJdbcPassword(jdbc);
		return jdbc;
	}
}
