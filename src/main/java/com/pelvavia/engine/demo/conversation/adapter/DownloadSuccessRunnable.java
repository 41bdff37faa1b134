/*
 * Switches a message row into its downloaded state on the UI thread by resetting the play button
 * image, hiding the percentage and size views and making the image start playback when tapped.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.view.View;

import com.pelvavia.engine.demo.R;

/**
 * 下载成功
 */
public class DownloadSuccessRunnable implements Runnable {

    public static final long serialVersionUID = 0L;

    final DownloadCallback callback;

    public DownloadSuccessRunnable(final DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // 隐藏进度图标
        callback.downloader.holder.playBtn.setImageResource(R.drawable.video_download_btn_nor);
        callback.downloader.holder.tv.setVisibility(View.GONE);
        callback.downloader.holder.size.setVisibility(View.GONE);
        // The listener keeps this runnable to reach the message and adapter through
        // callback.downloader.
        callback.downloader.holder.iv.setOnClickListener(new PlayClickListener(this));
    }

}
