/*
 * Relays a download result from the engine to the adapter's activity, posting a success runnable
 * that makes the row playable or an error runnable that shows a toast.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;

/**
 * 下载回调
 */
public class DownloadCallback implements EngineCallback<String> {

    public static final long serialVersionUID = 0L;

    final VideoDownloader downloader;

    public DownloadCallback(final VideoDownloader videoDownloader) {
        this.downloader = videoDownloader;
    }

    @Override
    public void onSuccess(String filePath) {
        // Posting through runOnUiThread makes the view updates run on the activity's UI thread,
        // whichever thread reports the result.
        downloader.adapter.getActivity().runOnUiThread(new DownloadSuccessRunnable(this));
    }

    @Override
    public void onError(ResponseError responseError) {
        downloader.adapter.getActivity().runOnUiThread(new DownloadErrorRunnable(this));
    }
}
