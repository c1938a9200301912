package com.lv2000.easyha.dto3;

/**
 * Holder of the product's encoded notice texts. The original encoded texts are not part of this
 * code, so the constants are empty and decodeBase64 decodes nothing: it returns its argument
 * unchanged.
 */
public class LicenseNotices {
	public static final String noticeText4 = "";

	public static final String noticeText8 = "";

	public static String decodeBase64(String text) {
		return text;
	}
}
