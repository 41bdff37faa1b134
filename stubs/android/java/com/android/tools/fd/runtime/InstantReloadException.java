/*
 * Stand-in for the Instant Run runtime of the Android build tools (not served by any registry).
 * Unchecked, as the project's files throw it from methods without a throws clause.
 */
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
