/*
 * Finishes the video download on the UI thread: it reaches through the outer callback to its
 * activity, clears the loading state and starts playback of the file just written.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.view.View;

/**
 * Runs on the UI thread once ChatVideoPlayerActivity$1 has the download: hides the loading layout and plays.
 */
public class ChatVideoPlayerActivity$1$1 implements Runnable {
    /**
     * The ChatVideoPlayerActivity$1 that created this runnable; its this$0 is the activity whose
     * views are changed.
     */
    public final ChatVideoPlayerActivity$1 this$1;

    public ChatVideoPlayerActivity$1$1(ChatVideoPlayerActivity$1 callback) {
        this.this$1 = callback;
    }

    @Override
    public void run() {
        // View.GONE hides the loading layout so it takes no space. The bar is reset to 0.
        this.this$1.this$0.loadingLayout.setVisibility(View.GONE);
        this.this$1.this$0.progressBar.setProgress(0);
        // This uses the activity's localFilePath. The filePath argument is not read here.
        ChatVideoPlayerActivity.access$000(this.this$1.this$0, this.this$1.this$0.localFilePath);
    }
}
