/*
 * Downloads a URL into a target file as a Runnable, reporting whole percents and ending with
 * onSuccess or onError. run opens the connection, rejects any status but 200, then copies the body
 * in 8 KB chunks. cancel sets a flag that the copy loop checks after each read. Any IOException, a
 * cancel included, deletes the partial file and reports onError with code -1.
 */
package com.pelvavia.engine.download;

import com.pelvavia.engine.chat.message.ChatMessageFileEntity;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.callback.ProgressCallback;
import com.pelvavia.engine.common.entity.ResponseError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url to a local file on DownloadManager's pool, reporting progress; on success the
 * file entity (if any) gets the local path.
 */
public class DownloadTask implements Runnable {
    private final String url;
    private final File target;
    private final ChatMessageFileEntity file;
    private final EngineCallback<String> callback;
    private final ProgressCallback progress;
    /**
     * Both flags are volatile, so a value set on one thread is seen by run's loop or an isRunning
     * caller on another without locking.
     */
    private volatile boolean running;
    private volatile boolean cancelled;

    public DownloadTask(String url, File target, ChatMessageFileEntity file, EngineCallback<String> callback, ProgressCallback progress) {
        this.url = url;
        this.target = target;
        this.file = file;
        this.callback = callback;
        this.progress = progress;
    }

    public boolean isRunning() {
        return running;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        running = true;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            // This is -1 when the server sends no length, and then the reported progress stays 0
            // for the whole download.
            long total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int percent = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    // A cancel takes effect only after the next read returns, so a stalled read
                    // delays it.
                    if (cancelled) {
                        throw new IOException("download cancelled");
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // Example: with total 200000 and done 8192, 8192*100/200000 gives 4. The long
                    // arithmetic keeps done*100 from overflowing int on large files.
                    int now = total > 0 ? (int) (done * 100 / total) : 0;
                    // Reports only when the whole percent rises, so many chunks within one percent
                    // give a single call. percent starts at -1, so the first chunk reports even at
                    // 0.
                    if (progress != null && now > percent) {
                        percent = now;
                        progress.progress(now);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // The path is set on the entity before the callback, so the callback sees it already
            // filled.
            if (file != null) {
                file.setFilePath(target.getAbsolutePath());
            }
            callback.onSuccess(target.getAbsolutePath());
        } catch (IOException e) {
            // Deletes whatever was written, so a failed or cancelled download leaves no partial
            // file; the exception text becomes the error message.
            target.delete();
            callback.onError(new ResponseError(-1, e.toString()));
        } finally {
            // Cleared in finally, after the callback, so isRunning turns false only once the
            // callback has returned.
            running = false;
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
