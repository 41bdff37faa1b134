/*
 * Forwards each engine progress percent to the UI thread. It posts a ProgressRunnable, built from
 * this callback and the percent, through the activity of the downloader's adapter.
 */
package com.pelvavia.engine.demo.conversation.adapter;

/**
 * The download progress of a VideoDownloader, shown in its row on the UI thread.
 */
public class ProgressCallback implements com.pelvavia.engine.common.callback.ProgressCallback {
    final VideoDownloader downloader;

    public ProgressCallback(VideoDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void progress(int percent) {
        downloader.adapter.getActivity().runOnUiThread(new ProgressRunnable(this, percent));
    }
}
