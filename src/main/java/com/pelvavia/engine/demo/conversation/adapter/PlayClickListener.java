/*
 * Handles taps on a downloaded video's image by asking the downloader's adapter to play the
 * downloader's message, reaching both through the success runnable's callback.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.view.View;

/**
 * 下载完成后的点击处理
 */
public class PlayClickListener implements View.OnClickListener {

    private final DownloadSuccessRunnable successRunnable;
    public static final long serialVersionUID = 0L;

    public PlayClickListener(final DownloadSuccessRunnable successRunnable) {
        this.successRunnable = successRunnable;
    }

    @Override
    public void onClick(View view) {
        successRunnable.callback.downloader.adapter.playMessageVideo(successRunnable.callback.downloader.message);
    }
}
