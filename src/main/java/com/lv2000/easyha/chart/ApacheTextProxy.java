/*
 * Encrypts and decrypts stored password strings with AES in ECB mode with PKCS5 padding under one
 * constant key, and carries the ciphertext as Base64 text. One shared instance serves all callers,
 * and each call builds its own Cipher, so calls share no cipher state.
 */
package com.lv2000.easyha.chart;

import com.lv2000.easyha.support.Base64Codec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;

/**
 * Reversible encryption of the passwords the program stores (host, SMTP, JDBC): convertSecondary
 * encrypts, convertPrimary decrypts. AES with the application's own fixed key, Base64 text.
 */
public class ApacheTextProxy {
	/**
	 * The UTF-8 bytes of this 16-character text make a 128-bit AES key; values stored under one
	 * key decrypt only under that same key.
	 */
	private static final byte[] KEY = "easyha-store-key".getBytes(StandardCharsets.UTF_8);
	private static final ApacheTextProxy instance = new ApacheTextProxy();

	public static ApacheTextProxy getInstance() {
		return instance;
	}

	public String convertSecondary(String plain) {
		// Null passes through as null in both directions, so an unset password stays unset.
		if (plain == null) {
			return null;
		}
		try {
			Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
			c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
			return Base64Codec.encode(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public String convertPrimary(String encrypted) {
		if (encrypted == null) {
			return null;
		}
		try {
			Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
			c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
			return new String(c.doFinal(Base64Codec.decode(encrypted)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			// A corrupted or non-Base64 input fails here and surfaces as an unchecked
			// IllegalStateException rather than a checked exception.
			throw new IllegalStateException(e);
		}
	}
}
