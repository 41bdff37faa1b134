/*
 * Helpers for signing and hashing requests. generateSignature joins the parameters, appends the
 * configured SDK secret and passes the text to md5, which returns the digest as 32 lowercase hex
 * characters.
 */
package com.pelvavia.push.utils;

import com.pelvavia.push.PushManager;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public final class SignUtils {
	private SignUtils() {
	}

	/**
	 * MD5 (lower-case hex) of the sorted "k=v" pairs joined by "&", followed by the app's SDK secret.
	 */
	public static String generateSignature(TreeMap<String, String> params) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			// Keys and values are appended raw, with no URL encoding, and a null value prints as
			// "null"; e.g. {a=1, b=2} with secret S hashes "a=1&b=2S".
			sb.append(param.getKey()).append('=').append(param.getValue());
		}
		String secret = PushManager.getConfig().getSDKSecret();
		sb.append(secret == null ? "" : secret);
		return md5(sb.toString());
	}

	public static String md5(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}
}
