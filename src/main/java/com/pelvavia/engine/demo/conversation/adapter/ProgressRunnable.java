/*
 * Applies one download percentage to the row's progress text on the UI thread, using the value the
 * ProgressCallback passed when it created this runnable.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import android.view.View;

/**
 * 增量回调，显示下载进度
 */
public class ProgressRunnable implements Runnable {

    public static final long serialVersionUID = 0L;

    final ProgressCallback callback;
    private final int percent;

    public ProgressRunnable(final ProgressCallback callback, final int percent) {
        this.callback = callback;
        this.percent = percent;
    }

    @Override
    public void run() {
        // Only exactly 100 hides the label, so 42 shows "42%" and any other value, even one above
        // 100, is displayed.
        if (percent != 100) {
            callback.downloader.holder.tv.setVisibility(View.VISIBLE);
            callback.downloader.holder.tv.setText(percent + "%");

        } else {
            // 若完成了，隐藏进度图标
                    callback.downloader.holder.tv.setVisibility(View.GONE);
        }
    }
}
