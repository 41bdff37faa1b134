/*
 * Opens a video message in one of two ways: if the local path from the intent names an existing
 * file it plays at once; otherwise it builds a file entity for that path, or a fresh cache file,
 * with the remote URL and hands it to ChatMessageVideoContent.download. The download callbacks
 * ChatVideoPlayerActivity$1 and $2 are given this activity. ChatVideoPlayerActivity$1$1 then hides
 * the loading layout and calls play through access$000.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.pelvavia.engine.chat.message.ChatMessageFileEntity;
import com.pelvavia.engine.chat.message.ChatMessageVideoContent;
import com.pelvavia.engine.demo.R;

import java.io.File;

/**
 * Plays a video message: the local file ("localpath") when it is here, else after downloading "remotepath" to it.
 */
public class ChatVideoPlayerActivity extends Activity {
    /**
     * Package-visible so ChatVideoPlayerActivity$1$1 can hide it and reset progressBar once the
     * download ends.
     */
    View loadingLayout;
    ProgressBar progressBar;
    String localFilePath;
    private VideoView videoView;

    /**
     * Static entry to the private play, used by ChatVideoPlayerActivity$1$1.
     */
    public static void access$000(ChatVideoPlayerActivity activity, String path) {
        activity.play(path);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_video_player);
        loadingLayout = findViewById(R.id.loadingLayout);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        videoView = (VideoView) findViewById(R.id.videoView);
        localFilePath = getIntent().getStringExtra("localpath");
        if (localFilePath != null && new File(localFilePath).exists()) {
            loadingLayout.setVisibility(View.GONE);
            play(localFilePath);
            return;
        }
        // Only a missing extra gets a new name; a given path that does not exist yet is kept, so
        // the download targets exactly the path the caller passed. A new name is the current time
        // in milliseconds plus ".mp4" in the external cache directory.
        if (localFilePath == null) {
            localFilePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".mp4").getAbsolutePath();
        }
        ChatMessageFileEntity file = new ChatMessageFileEntity(localFilePath);
        file.setUrl(getIntent().getStringExtra("remotepath"));
        ChatMessageVideoContent content = new ChatMessageVideoContent();
        content.setFile(file);
        // loadingLayout stays visible from here until the download callback hides it.
        content.download(new ChatVideoPlayerActivity$1(this), new ChatVideoPlayerActivity$2(this));
    }

    private void play(String path) {
        videoView.setVideoPath(path);
        videoView.start();
    }
}
