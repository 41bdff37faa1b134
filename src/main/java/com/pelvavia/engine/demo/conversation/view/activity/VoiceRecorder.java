/*
 * Records audio while a button is held. start must come before release or stop: it creates the
 * file and the MediaRecorder and notes the start time on the elapsed-realtime clock. release
 * measures the held time and chooses a listener. getFile and getDuration expose the result of the
 * last start and release.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.media.MediaRecorder;
import android.os.SystemClock;

import com.pelvavia.engine.common.Listener;

import java.io.File;
import java.io.IOException;

/**
 * Hold to talk: records to a file while the button is held. On release a recording shorter than the minimum
 * is dropped and reported (duration, minimum) to tooShortListener; a long enough one goes to finishListener.
 */
public class VoiceRecorder {
    private final int minDuration;
    private final Listener tooShortListener;
    private final Listener finishListener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    /**
     * Length in seconds as a fraction, set by release.
     */
    private double duration;

    public VoiceRecorder(int minDuration, Listener tooShortListener, Listener finishListener) {
        this.minDuration = minDuration;
        this.tooShortListener = tooShortListener;
        this.finishListener = finishListener;
    }

    public void start(File dir) throws IOException {
        // mkdirs does nothing when the folder already exists.
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.prepare();
        recorder.start();
        // Taken after start so that setup time is not counted; elapsedRealtime is not moved by
        // wall-clock changes.
        startTime = SystemClock.elapsedRealtime();
    }

    public void release() {
        // Example: 1500 ms between start and release gives 1.5. With minDuration 2 that is too
        // short, so the recorder is stopped, the file is deleted and tooShortListener gets (1.5,
        // 2).
        duration = (SystemClock.elapsedRealtime() - startTime) / 1000.0;
        if (duration < minDuration) {
            stop();
            file.delete();
            tooShortListener.call(duration, minDuration);
        } else {
            finishListener.call();
        }
    }

    public void stop() {
        recorder.stop();
        recorder.release();
        recorder = null;
    }

    public File getFile() {
        return file;
    }

    public double getDuration() {
        return duration;
    }
}
