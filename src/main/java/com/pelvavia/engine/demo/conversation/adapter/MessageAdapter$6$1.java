/*
 * Wraps a new VideoDownloader, built from the click's adapter, holder and message, into a
 * DownloadCallback for that video row.
 */
package com.pelvavia.engine.demo.conversation.adapter;

/**
 * The download callback of a video row's click (MessageAdapter$6): a DownloadCallback for that
 * row.
 */
public class MessageAdapter$6$1 extends DownloadCallback {

    public MessageAdapter$6$1(MessageAdapter$6 click) {
        super(new VideoDownloader(click.this$0, click.val$holder, click.val$message));
    }
}
