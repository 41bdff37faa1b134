/*
 * Gives media contents a download step that turns the file's url into a local file through
 * DownloadManager, and reports failures to the callback before any download starts.
 */
package com.pelvavia.engine.chat.message;

import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.callback.ProgressCallback;
import com.pelvavia.engine.common.entity.ResponseError;
import com.pelvavia.engine.download.DownloadManager;
import com.pelvavia.engine.download.DownloadTask;
import com.pelvavia.engine.utils.FileUtils;

import java.io.File;

/**
 * Base of the picture, voice and video contents: a file that is uploaded when sent and can be
 * downloaded by the receiver.
 */
public class ChatMessageMediaContent extends ChatMessageContent {

    /**
     * Downloads the file's url to a local file, sets it as the file's path and calls back with it.
     */
    public void download(EngineCallback<String> callback, ProgressCallback progress) {
        ChatMessageFileEntity file = getFile();
        // Errors here reach the callback synchronously, so the callback must not be null.
        if (file == null || file.getUrl() == null) {
            callback.onError(new ResponseError(-1, "no file to download"));
            return;
        }
        String url = file.getUrl();
        // For example, an image whose url ends in /files/a1.jpg is stored at
        // /pelvavia/image/a1.jpg, and a url with no slash is used whole as the file name.
        File target = FileUtils.load("/pelvavia/" + getType().getName() + "/" + url.substring(url.lastIndexOf('/') + 1));
        if (target == null) {
            callback.onError(new ResponseError(-1, "no room for " + url));
            return;
        }
        DownloadManager.getInstance().start(new DownloadTask(url, target, file, callback, progress));
    }
}
