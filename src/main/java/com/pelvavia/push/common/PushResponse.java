/*
 * Wraps a BaseResponse, or its absence, into a code, the raw text and an optional parsed JSON
 * body; a null BaseResponse yields NETWORK_FAILURE with empty text.
 */
package com.pelvavia.push.common;

import com.pelvavia.push.http.BaseResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answer of the push API: the HTTP status code (-2 when the request could not be sent), the raw text,
 * and the text parsed as a JSONObject or JSONArray when it is JSON (null otherwise).
 */
public class PushResponse {
	public static final int NETWORK_FAILURE = -2;

	private final int code;
	private final String message;
	private Object body;

	public PushResponse(BaseResponse response) {
		if (response == null) {
			code = NETWORK_FAILURE;
			message = "";
			return;
		}
		code = response.getStatusCode();
		message = response.getBody();
		// Only the first non-blank character picks the parser; text that starts with neither a
		// brace nor a bracket leaves body null.
		String text = message.trim();
		try {
			if (text.startsWith("{")) {
				body = new JSONObject(text);
			} else if (text.startsWith("[")) {
				body = new JSONArray(text);
			}
		} catch (Exception e) {
			// Malformed JSON is not an error here: callers still get the raw message, with a null
			// body.
			body = null;
		}
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public Object getBody() {
		return body;
	}

	@Override
	public String toString() {
		return "{ code: " + code + ", message: " + message + " }";
	}
}
