/*
 * Manages the polling-based push channel. A lazily created singleton logs in through the API
 * layer, starts PushService with the app key and package name, and on stop closes the polling
 * connection of the shared ConnectionManager. Server acknowledgement codes map to ACKCode values.
 * handleAckCode turns each one into an action: return at once, block the calling thread for a
 * fixed delay, or, for an invalid device, close the connection and log in again.
 */
package com.pelvavia.push.tps;

import android.content.Context;
import android.content.Intent;

import com.pelvavia.push.PushConfig;
import com.pelvavia.push.PushManager;
import com.pelvavia.push.api.APIManager;
import com.pelvavia.push.common.PushCallback;
import com.pelvavia.push.common.PushResponse;
import com.pelvavia.push.common.ServiceManager;
import com.pelvavia.push.log.PushLogger;

import java.net.HttpURLConnection;

import org.json.JSONObject;

public final class TPSManager extends ServiceManager {
	private static final String TAG = PushLogger.getFormattedTag(TPSManager.class.getSimpleName());
	private static TPSManager instance = null;
	private TPSPreference tpsPreference = new TPSPreference();

	ConnectionManager connectionManager;

	/**
	 * Each constant pairs a server code with a back-off in seconds. getACK scans in declaration
	 * order, so code -1 resolves to NETWORK_ISSUE, and UNKNOWN is returned only for codes that
	 * match no constant.
	 */
	public static enum ACKCode {
		SUCCESS(0, "Success", 0),
		NETWORK_ISSUE(-1, "Network issue", 10),
		INVALID_DEVICE(104, "Invalid device", -1),
		NO_AVAILABLE_CONNECTOR(301, "No available connector", 5),
		CURRENT_CONNECTOR_UNAVAILABLE(302, "Current connector unavailable", 5),
		SERVER_INNER_ERROR(500, "Server inner error", 30),
		SERVICE_UNAVAILABLE(503, "Service unavailable", 20),
		UNKNOWN(-1, "Unknown code", -1);

		private int code;
		private String tag;
		private int sleepTimeInSeconds; // 0: no wait, > 0: seconds to sleep, < 0: handled per code

		private ACKCode(int code, String tag, int sleepTimeInSeconds) {
			this.code = code;
			this.tag = tag;
			this.sleepTimeInSeconds = sleepTimeInSeconds;
		}

		public int getSleepTimeInSeconds() {
			return sleepTimeInSeconds;
		}

		/**
		 * A linear scan over values(): 503 returns SERVICE_UNAVAILABLE, and 418 matches nothing
		 * and returns UNKNOWN.
		 */
		static ACKCode getACK(int code) {
			for(ACKCode ack : ACKCode.values()) {
				if(ack.code == code) {
					return ack;
				}
			}
			return UNKNOWN;
		}

		@Override
		public String toString() {
			return String.format("{ code: %d, tag: %s, sleepTime: %d }", code, tag, sleepTimeInSeconds);
		}
	}

	private TPSManager() {
		connectionManager = ConnectionManager.getInstance();
	}

	public static synchronized TPSManager getInstance() {
		if (instance == null) {
			instance = new TPSManager();
		}

		return instance;
	}

	/**
	 * Init TPS module
	 */
	@Override
	public void init() {
		// On HTTP 200 the response body is cast to JSONObject and reported as a TPS registration;
		// any other status is dropped here without a retry.
		APIManager.getInstance().resolve(APIManager.API.LOGIN, new PushCallback<PushResponse>() {

			@Override
			public void onResult(PushResponse pushResponse) {
				if(pushResponse.getCode() == HttpURLConnection.HTTP_OK) {
					JSONObject loginData = (JSONObject)pushResponse.getBody();
					notifyRegistered(loginData, PushConfig.Service.TPS);
				}
			}
		});
	}

	@Override
	public void startService(Intent intent, int seconds) {
		Context context = PushManager.getApplicationContext();
		intent.setClass(context, PushService.class);
		intent.setAction(pushConfig.getServiceAction());
		intent.putExtra("appKey", pushConfig.getAppKey());
		intent.putExtra("packageName", context.getPackageName());
		context.startService(intent);
	}

	@Override
	public void stopService(int seconds) {
		// Only the polling connection is closed; the PushService started in startService is not
		// stopped here.
		connectionManager.closePollingConnection();
	}

	public ConnectionManager getConnectionManager() {
		return connectionManager;
	}

	boolean connected() {
		return connectionManager.isConnected();
	}

	void handleAckCode(ACKCode ackCode) {
		try {
			PushLogger.warn(TAG, "Handle ack " + ackCode.toString());

			// Worked example: SERVER_INNER_ERROR holds 30, so the thread sleeps 30 * 1000 = 30000
			// ms and then returns. UNKNOWN is negative but has no case below, so nothing happens
			// for it.
			int sleepTimeInSeconds = ackCode.getSleepTimeInSeconds();
			if(sleepTimeInSeconds == 0) {
				return;
			} else if( sleepTimeInSeconds > 0) {
				Thread.sleep(sleepTimeInSeconds * 1000);
			} else {
				switch(ackCode) {
					case INVALID_DEVICE:
						connectionManager.closePollingConnection();
						// Do it again, after closing connection
						init();
						break;
					default:
				}
			}
		} catch (Exception e) {
			// An interrupted sleep lands here and is only logged, so the caller carries on without
			// waiting out the full delay.
			PushLogger.error(TAG, e);
		}
    }
}
