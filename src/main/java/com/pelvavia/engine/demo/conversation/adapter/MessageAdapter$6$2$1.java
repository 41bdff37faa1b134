/*
 * Builds, for one progress percent, a ProgressRunnable whose ProgressCallback points at a new
 * VideoDownloader for the same adapter, row and message as the enclosing click.
 */
package com.pelvavia.engine.demo.conversation.adapter;

/**
 * The download progress of a video row's click (MessageAdapter$6$2): a ProgressRunnable for that
 * row.
 */
public class MessageAdapter$6$2$1 extends ProgressRunnable {

    public MessageAdapter$6$2$1(MessageAdapter$6$2 progress, int percent) {
        super(new ProgressCallback(new VideoDownloader(progress.this$1.this$0, progress.this$1.val$holder,
                progress.this$1.val$message)), percent);
    }
}
