/*
 * Builds and sends push API requests through one lazily made singleton. Every entry point goes
 * through createRequest, which fills a JSON body per API from positional params. It then goes
 * through send, which checks connectivity before running the request. A failure in either becomes
 * a response made from null. Background work runs on a shared cached pool, and callbacks are
 * posted to the main looper. Failed requests sent with forceResolve are stored in PushPreference
 * and replayed by resolveFailedRequests.
 */
package com.pelvavia.push.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pelvavia.push.PushConfig;
import com.pelvavia.push.PushManager;
import com.pelvavia.push.PushPreference;
import com.pelvavia.push.common.PushCallback;
import com.pelvavia.push.common.PushRequest;
import com.pelvavia.push.common.PushResponse;
import com.pelvavia.push.http.NetworkStatus;
import com.pelvavia.push.location.PushLocation;
import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.utils.StrUtils;

import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client of the push platform's HTTP API (PUSH_SERVER_URL). Every call is a POST of a JSON body that
 * carries the device token, with the app id and key as Basic credentials; DOWNLOAD_RICH_MEDIA is a
 * GET of the page's own URL. The synchronous forms block (worker threads only); the callback forms
 * run in the background and call back on the UI thread.
 */
public final class APIManager {
	private static final String TAG = PushLogger.getFormattedTag(APIManager.class.getSimpleName());
	/**
	 * The cached pool makes threads as needed and reuses them, so several calls can be in flight
	 * at once and their order is not kept.
	 */
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	/**
	 * Made on the first getInstance call; that method is synchronized so that two threads get the
	 * same object.
	 */
	private static APIManager instance;

	public enum API {
		LOGIN("/api/push/login"),
		SELECT_CONNECTOR("/api/push/connector"),
		EDIT_USER_VAR("/api/push/userVars"),
		ADD_TAG("/api/push/tags/add"),
		DELETE_TAG("/api/push/tags/delete"),
		SET_ALIAS("/api/push/alias"),
		GET_TRIGGER("/api/push/triggers"),
		REPORT_EVENT("/api/push/events"),
		REPORT_MESSAGE_CLICK("/api/push/clicks"),
		/**
		 * Has no path, because this request's URL comes whole from its first param.
		 */
		DOWNLOAD_RICH_MEDIA(null);

		final String path;

		API(String path) {
			this.path = path;
		}
	}

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Read from PushPreference when the singleton is made; setToken changes only this copy.
	 */
	private String token;

	private APIManager() {
		token = PushPreference.getInstance().getAppToken();
	}

	public static synchronized APIManager getInstance() {
		if (instance == null) {
			instance = new APIManager();
		}
		return instance;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Blocks the calling thread for the whole request. Any exception, such as a missing or wrongly
	 * typed param, is logged and turned into a response made from null instead of being thrown.
	 */
	public PushResponse resolve(API api, Object... params) {
		try {
			return send(createRequest(api, params));
		} catch (Exception e) {
			PushLogger.error(TAG, "Unable to send " + api, e);
			return new PushResponse(null);
		}
	}

	public void resolve(API api, PushCallback<PushResponse> callback) {
		// Passes an empty params array, so only APIs that read no params fit this form, or LOGIN,
		// which checks the length.
		resolveInBackground(api, new Object[0], callback);
	}

	public void resolve(API api, Object param, PushCallback<PushResponse> callback) {
		resolveInBackground(api, new Object[] { param }, callback);
	}

	/**
	 * Sends in the background; a request that fails (no network, or a server error) is kept and sent
	 * again by resolveFailedRequests until the given date.
	 */
	public void forceResolve(final API api, final Date expires, final Object... params) {
		EXECUTOR.execute(() -> {
			try {
				PushRequest request = createRequest(api, params);
				// The expiry is set before the first send, so it is stored with the request if the
				// request is kept for retry.
				request.setExpires(expires);
				// Only network failures and 5xx codes are kept; a 4xx answer is not kept.
				if (failed(send(request))) {
					PushLogger.warn(TAG, "Keep " + request + " for retry");
					PushPreference.getInstance().addFailedRequest(request);
				}
			} catch (Exception e) {
				PushLogger.error(TAG, "Unable to send " + api, e);
			}
		});
	}

	/** Sends the kept requests again, in the background; sent or expired ones are dropped. */
	public void resolveFailedRequests() {
		EXECUTOR.execute(() -> {
			PushPreference preference = PushPreference.getInstance();
			for (PushRequest request : preference.getFailedRequests()) {
				// The short-circuit checks isExpired first, so expired requests are dropped
				// without being sent. A request that fails again stays stored for the next call.
				if (request.isExpired() || !failed(send(request))) {
					preference.removeFailedRequest(request);
				}
			}
		});
	}

	private void resolveInBackground(final API api, final Object[] params, final PushCallback<PushResponse> callback) {
		EXECUTOR.execute(() -> {
			final PushResponse response = resolve(api, params);
			if (callback != null) {
				// Posted to the main thread so callbacks can touch views; with a null callback the
				// request still runs.
				mainHandler.post(() -> callback.onResult(response));
			}
		});
	}

	private static boolean failed(PushResponse response) {
		// Example: code 503 or NETWORK_FAILURE counts as failed, while 404 does not.
		return response.getCode() == PushResponse.NETWORK_FAILURE || response.getCode() >= 500;
	}

	private PushResponse send(PushRequest request) {
		// When offline, the request is not tried at all and a response made from null is returned.
		if (!NetworkStatus.isConnected()) {
			PushLogger.warn(TAG, "No network for " + request);
			return new PushResponse(null);
		}
		PushResponse response = new PushResponse(request.execute());
		PushLogger.debug(TAG, request + " -> " + response);
		return response;
	}

	private PushRequest createRequest(API api, Object... params) throws JSONException {
		PushConfig config = PushManager.getConfig();
		if (api == API.DOWNLOAD_RICH_MEDIA) {
			// params[0] may be any object, since String.valueOf makes the URL. This GET carries no
			// body, no token and no credentials.
			return new PushRequest("GET", String.valueOf(params[0]), null);
		}

		JSONObject body = new JSONObject();
		// An unset token is sent as "" so that the key is always present.
		body.put("token", token == null ? "" : token);
		switch (api) {
		case LOGIN:
			Context context = PushManager.getApplicationContext();
			body.put("udid", getUdid());
			body.put("service", config.getService().getName());
			body.put("packageName", context.getPackageName());
			body.put("appVersion", config.getAppVersion(context));
			// regId is optional, so LOGIN with no params sends the body without it.
			if (params.length > 0) {
				body.put("regId", params[0]);
			}
			break;
		case SELECT_CONNECTOR:
			// Needs two params; with fewer, an ArrayIndexOutOfBoundsException is thrown, which
			// resolve catches.
			body.put("appKeys", params[0]);
			body.put("unavailable", params[1]);
			break;
		case EDIT_USER_VAR:
			// params[0] must be a Map, and its entries become a nested JSON object.
			body.put("userVars", new JSONObject((Map<?, ?>) params[0]));
			break;
		case ADD_TAG:
		case DELETE_TAG:
			// A Collection becomes a JSON array of its items and any single value becomes a
			// one-item array, so ["a","b"] and "a" both work.
			body.put("tags", params[0] instanceof Collection ? new JSONArray((Collection<?>) params[0])
					: new JSONArray().put(params[0]));
			break;
		case SET_ALIAS:
			body.put("alias", params[0]);
			break;
		case REPORT_EVENT:
			// The params must come in order: trigger id, fence id, event, PushLocation. The
			// location is nested as lng, lat and its creation time in the ISO-8601 format.
			PushLocation location = (PushLocation) params[3];
			body.put("triggerId", params[0]);
			body.put("fenceId", params[1]);
			body.put("event", params[2]);
			body.put("location", new JSONObject().put("lng", location.getLongitude())
					.put("lat", location.getLatitude())
					.put("at", StrUtils.getTimeStringIOS8061(new Date(location.getCreateTime()))));
			break;
		case REPORT_MESSAGE_CLICK:
			body.put("nid", params[0]);
			break;
		// GET_TRIGGER falls through to here and sends only the token.
		default:
			break;
		}

		PushRequest request = new PushRequest("POST", config.getServerUrl() + api.path, body);
		// The app id and key are set on every POST built here.
		request.setAuth(config.getAppId(), config.getAppKey());
		return request;
	}

	private static String getUdid() {
		PushPreference preference = PushPreference.getInstance();
		String udid = preference.getUdid();
		// The udid is made once and stored, so every later LOGIN sends the same udid.
		if (StrUtils.isEmpty(udid)) {
			udid = UUID.randomUUID().toString();
			preference.setUdid(udid);
		}
		return udid;
	}
}
