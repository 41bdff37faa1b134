/*
 * Factory for Apache DefaultHttpClient instances that sets only the connect and socket-read
 * timeouts. Nothing is cached, so every call returns an independent client.
 */
package com.pelvavia.push.http;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * HTTP(S) clients of the push API: a new client per request (so requests may run on several threads
 * at once), the platform's trust store, 30 s connect and read timeouts.
 */
public final class HttpsClient {
	/**
	 * In milliseconds: 30 * 1000 = 30000, used for both the connect timeout and the socket read
	 * timeout.
	 */
	private static final int TIMEOUT = 30 * 1000;

	private HttpsClient() {
	}

	public static DefaultHttpClient getDefaultHttpClient() {
		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
		HttpConnectionParams.setSoTimeout(params, TIMEOUT);
		return new DefaultHttpClient(params);
	}
}
