package com.pelvavia.engine.demo.conversation.view.activity;

/**
 * Runs on the UI thread once ChatVideoPlayerActivity$1 has the download: hides the loading layout and plays.
 */
public class ChatVideoPlayerActivity$1$1 implements Runnable {
    public final ChatVideoPlayerActivity$1 this$1;

    public ChatVideoPlayerActivity$1$1(ChatVideoPlayerActivity$1 callback) {
        this.this$1 = callback;
    }

    @Override
    public void run() {
        // 8 is View.GONE, so the loading layout is hidden and takes no space. The bar is reset
        // to 0 for the next transfer.
        this.this$1.this$0.loadingLayout.setVisibility(8);
        this.this$1.this$0.progressBar.setProgress(0);
        // This uses the activity's localFilePath. The filePath argument is not read here.
        ChatVideoPlayerActivity.access$000(this.this$1.this$0, this.this$1.this$0.localFilePath);
    }
}
