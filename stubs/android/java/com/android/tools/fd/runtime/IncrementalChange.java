/*
 * Stand-in for the Instant Run runtime of the Android build tools (not served by any registry).
 * Only the two dispatch names the project's files call. No class ever sets a $change, so nothing
 * implements this at run time.
 */
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String methodSignature, Object... args);

    Object access$dispatch(String methodSignature, Object... args);
}
