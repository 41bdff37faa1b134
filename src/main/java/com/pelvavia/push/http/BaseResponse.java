/*
 * Reads an Apache HttpResponse once and eagerly, copying the status code and the whole entity,
 * decoded as UTF-8, into final fields.
 */
package com.pelvavia.push.http;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * Status code and body text (UTF-8) of an executed BaseRequest.
 */
public class BaseResponse {
	private final int statusCode;
	private final String body;

	public BaseResponse(HttpResponse response) throws IOException {
		statusCode = response.getStatusLine().getStatusCode();
		HttpEntity entity = response.getEntity();
		// A response without an entity gives an empty body, never null; PushResponse relies on
		// this when it trims the text.
		body = entity == null ? "" : EntityUtils.toString(entity, "UTF-8");
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getBody() {
		return body;
	}
}
