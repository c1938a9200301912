package com.gardalia.ws;

/**
 * The installation's properties sent with an upload: release date, version, time zone and its
 * offset in minutes, and the server address.
 */
public class EasyHaProperty {
	String releaseDate;
	String version;
	String timeZone;
	Integer timeZoneDiffInMinute;
	String serverAddr;

	public String getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public Integer getTimeZoneDiffInMinute() {
		return timeZoneDiffInMinute;
	}

	public void setTimeZoneDiffInMinute(Integer timeZoneDiffInMinute) {
		this.timeZoneDiffInMinute = timeZoneDiffInMinute;
	}

	public String getServerAddr() {
		return serverAddr;
	}

	public void setServerAddr(String serverAddr) {
		this.serverAddr = serverAddr;
	}
}
