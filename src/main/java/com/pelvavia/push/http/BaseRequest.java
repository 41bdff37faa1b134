/*
 * Wraps an Apache HttpClient request that carries its own method, URL, body and optional
 * basic-auth credentials. Callers build it, may call setAuth, then call execute. execute sets the
 * URI, the JSON headers, a body for POST and an auth header, sends the request through the shared
 * HTTPS client and wraps the reply in a BaseResponse.
 */
package com.pelvavia.push.http;

import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.utils.StrUtils;

import java.io.IOException;
import java.io.Serializable;
import java.net.URI;

import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;

public class BaseRequest extends HttpEntityEnclosingRequestBase implements Serializable {
	private static final transient String TAG = PushLogger.getFormattedTag(BaseRequest.class.getSimpleName());

	transient DefaultHttpClient httpClient;
	/**
	 * Returned by getMethod, which HttpClient consults to choose the verb, so whatever string is
	 * given here is sent as the method.
	 */
	protected String method = null;

	protected String url = null;
	protected String params = null;
	protected String username = null;
	protected String password = null;


	public BaseRequest(String method, String url) {
		try {
			this.method = method;
			this.url = url;
		} catch (Exception e) {
			PushLogger.error(TAG, e);
		}

	}

	public BaseRequest(String method, String url, Object params) {
		try {
			this.method = method;
			this.url = url;

			if (params != null) {
				// Params are kept as their toString form; for a JSONObject that is the JSON text
				// later sent as the POST body.
				this.params = params.toString();
			}

		} catch (Exception e) {
			PushLogger.error(TAG, e);
		}
	}


	public void setAuth(String user, String pwd) {
		this.username = user;
		this.password = pwd;
	}

	public String getMethod() {
		return method;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(getMethod()).append(" ").append(getURI());

		sb.append(" ").append(params);

		return sb.toString();
	}

	/**
	 * Returns null when sending fails with IOException, so callers must check for null before
	 * reading the response.
	 */
	public BaseResponse execute() {
		BaseResponse response = null;
		try {

			// The URI is set only here, so toString called before execute shows a null URI.
			this.setURI(URI.create(url));

			this.httpClient = HttpsClient.getDefaultHttpClient();

			this.setHeader("Content-Type", "application/json");
			// Only POST gets a body; other methods send just the headers.
			if (method.equals("POST")) {
				StringEntity requestEntity = new StringEntity(this.params, "UTF-8");
				requestEntity.setContentType(new BasicHeader("Content-Type", "application/json"));
				setEntity(requestEntity);
			}

			// The Authorization header is added only when both username and password are
			// non-empty.
			if (!StrUtils.isEmpty(this.username) && !StrUtils.isEmpty(this.password)) {
				this.setHeader(BasicScheme.authenticate(new UsernamePasswordCredentials(
						username,password), "UTF-8", false));
			}

			PushLogger.info(TAG, this.toString());
			response = new BaseResponse(httpClient.execute(this));

		} catch (IOException e) {
			String message = e.getMessage()
					+ "\n IOException when executing request. Do you have permission to access the internet?";
			PushLogger.error(TAG, message);
		}
		return response;
	}
}
