package com.pelvavia.engine.demo.conversation.adapter;

import android.view.View;

import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.chat.message.ChatMessageMediaContent;

/**
 * Click on a video row whose file is not here yet: downloads it, showing the progress in the row.
 */
public class VideoDownloader implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.ViewHolder holder;
    final ChatMessage message;

    public VideoDownloader(MessageAdapter adapter, MessageAdapter.ViewHolder holder, ChatMessage message) {
        this.adapter = adapter;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        ((ChatMessageMediaContent) message.getContent()).download(new DownloadCallback(this), new ProgressCallback(this));
    }
}
