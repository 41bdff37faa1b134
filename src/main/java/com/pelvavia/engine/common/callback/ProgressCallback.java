/*
 * A single-method receiver for transfer progress reported as whole percents.
 */
package com.pelvavia.engine.common.callback;

/**
 * Upload or download progress in percent, 0..100.
 */
public interface ProgressCallback {
    void progress(int percent);
}
