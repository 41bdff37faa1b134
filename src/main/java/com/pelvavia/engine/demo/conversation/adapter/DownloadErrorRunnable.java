/*
 * Shows a short toast on the downloader's adapter activity when a download fails, run on the UI
 * thread after DownloadCallback.onError posts it.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import com.pelvavia.engine.demo.common.utils.Utils;

/**
 * 下载失败处理
 */
public class DownloadErrorRunnable implements Runnable {

    public static final long serialVersionUID = 0L;

    final DownloadCallback callback;

    public DownloadErrorRunnable(final DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Utils.showShortToast(callback.downloader.adapter.getActivity(), "eroor");
    }
}
