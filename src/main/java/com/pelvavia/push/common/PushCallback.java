/*
 * A single-method callback that delivers the typed result of a background push request.
 */
package com.pelvavia.push.common;

/**
 * Result of a request made in the background; called on the UI thread.
 */
public interface PushCallback<T> {
	void onResult(T result);
}
