/*
 * Builds a URL query string from a map, encoding keys and values with URLEncoder as UTF-8.
 */
package com.pelvavia.push.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class HttpUtils {
	private HttpUtils() {
	}

	/** The k=v&k=v query text of the params, in their map order, URL-encoded as UTF-8. */
	public static String getParamsString(Map<String, String> params) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			// A null value becomes an empty one, e.g. {a="x y", b=null} gives "a=x+y&b="; an empty
			// map gives "".
			sb.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
		}
		return sb.toString();
	}
}
