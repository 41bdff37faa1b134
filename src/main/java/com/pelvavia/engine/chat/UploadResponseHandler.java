/*
 * Bridges the HTTP upload of a media file back into the chat flow. Progress is turned into whole
 * percents that only go up. A successful response puts the uploaded file's URLs on the message's
 * file entity, and the message is then sent over the connection. A failure becomes a ResponseError
 * on the same callback, so the caller hears of upload and send errors in one place.
 */
package com.pelvavia.engine.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.chat.message.ChatMessageFileEntity;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.callback.ProgressCallback;
import com.pelvavia.engine.common.entity.ResponseError;

import org.apache.http.Header;

import java.nio.charset.Charset;

/**
 * The upload of a media message's file: reports progress, then puts the urls the file store
 * answered on the file and sends the message. Runs on loopj's pool threads.
 */
class UploadResponseHandler extends AsyncHttpResponseHandler {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final ChatManager manager;
    private final ChatMessage message;
    private final EngineCallback<ChatMessage> callback;
    private final ProgressCallback progress;
    /**
     * Starts at -1 so the first report, even one of 0 percent, gets through.
     */
    private int percent = -1;

    UploadResponseHandler(ChatManager manager, ChatMessage message, EngineCallback<ChatMessage> callback, ProgressCallback progress) {
        super(true);
        this.manager = manager;
        this.message = message;
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        // For example, 512 of 2048 bytes gives 25. An unknown or zero total gives 0, which avoids
        // a division by zero.
        int now = totalSize > 0 ? (int) (bytesWritten * 100 / totalSize) : 0;
        // Only increases are reported, so repeated or lower values never reach the caller.
        if (progress != null && now > percent) {
            percent = now;
            progress.progress(now);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is read as UTF-8 JSON. "url" must be present, and "thumbUrl" may be missing or
        // null.
        JsonObject urls = ChatMessage.getSerializer().fromJson(new String(responseBody, UTF8), JsonObject.class);
        ChatMessageFileEntity file = message.getContent().getFile();
        file.setUrl(urls.get("url").getAsString());
        JsonElement thumbUrl = urls.get("thumbUrl");
        if (thumbUrl != null && !thumbUrl.isJsonNull()) {
            file.setThumbUrl(thumbUrl.getAsString());
        }
        // The URL is set before sending, so the message carries the uploaded file's location.
        manager.send(message, callback);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The response body text is preferred; with no body, the error's string is used.
        callback.onError(new ResponseError(statusCode, responseBody != null ? new String(responseBody, UTF8) : String.valueOf(error)));
    }
}
