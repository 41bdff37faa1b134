/*
 * Wraps one loopj AsyncHttpClient for POST requests, optionally adding a stored token param. The
 * constructor gives the client a socket factory built on an empty KeyStore and an SSLContext with
 * an inner trust manager. If that setup fails, the error is logged and the client keeps its
 * default factory. setToken may be called from any thread, and each later post with withToken
 * reads the newest value.
 */
package com.pelvavia.engine.http;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvavia.engine.utils.LogUtils;

import org.apache.http.conn.ssl.SSLSocketFactory;

import java.io.IOException;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * The engine's HTTP client (loopj), used for the demo server's API and the media file store.
 */
public class HttpsClient {
    private static final String TAG = "TSB" + HttpsClient.class.getSimpleName();

    private final AsyncHttpClient client = new AsyncHttpClient();
    /**
     * volatile, so a token set on one thread is seen by posts made on another.
     */
    private volatile String token;

    public HttpsClient() {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading from a null stream gives an empty but initialized store, which the
            // SSLSocketFactory constructor takes.
            trustStore.load(null, null);
            client.setSSLSocketFactory(new CustomSSLSocketFactory(trustStore));
        } catch (GeneralSecurityException e) {
            LogUtils.error(TAG, e);
        } catch (IOException e) {
            LogUtils.error(TAG, e);
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A POST with the params; withToken adds the param "token" (the one last set).
     */
    public void post(String url, RequestParams params, AsyncHttpResponseHandler handler, boolean withToken) {
        if (params == null) {
            // A null params becomes a new empty set, so the token can still be added.
            params = new RequestParams();
        }
        if (withToken) {
            // Puts the token current at call time, which is null if setToken was never called.
            params.put("token", token);
        }
        client.post(url, params, handler);
    }

    /**
     * HTTPS sockets from a TLS context that trusts what the platform trusts.
     */
    public class CustomSSLSocketFactory extends SSLSocketFactory {
        private final SSLContext sslContext = SSLContext.getInstance("TLS");

        public CustomSSLSocketFactory(KeyStore trustStore) throws GeneralSecurityException {
            super(trustStore);
            // Both createSocket overrides take their sockets from this context, so connections use
            // the trust manager given here.
            sslContext.init(null, new TrustManager[]{new HttpsClient$CustomSSLSocketFactory$1(this, HttpsClient.this)}, null);
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
            // Wraps an existing plain socket in TLS to host and port; with autoClose, closing the
            // TLS socket closes the plain one too.
            return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        }

        @Override
        public Socket createSocket() throws IOException {
            return sslContext.getSocketFactory().createSocket();
        }
    }
}
