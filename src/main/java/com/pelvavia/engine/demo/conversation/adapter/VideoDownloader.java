/*
 * Bundles the adapter, the row's holder and the message so a download's callbacks can reach that
 * row; the fields are set only in the constructor.
 */
package com.pelvavia.engine.demo.conversation.adapter;

import com.pelvavia.engine.chat.message.ChatMessage;

/**
 * A video row whose file is being downloaded (MessageAdapter$6): the row and its message, for the
 * download's callbacks.
 */
public class VideoDownloader {
    final MessageAdapter adapter;
    final MessageAdapter.ViewHolder holder;
    final ChatMessage message;

    public VideoDownloader(MessageAdapter adapter, MessageAdapter.ViewHolder holder, ChatMessage message) {
        this.adapter = adapter;
        this.holder = holder;
        this.message = message;
    }
}
