/*
 * Voice message content: a media content whose constructor fixes its type to VOICE, and whose
 * duration is read from the attached file.
 */
package com.pelvavia.engine.chat.message;

import com.android.tools.fd.runtime.IncrementalChange;

public class ChatMessageVoiceContent extends ChatMessageMediaContent {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public ChatMessageVoiceContent() {
        super();

        this.setType(ChatMessage.TYPE.VOICE);
    }

    public double getDuration() {
        IncrementalChange localIncrementalChange = $change;
        double duration;
        if (localIncrementalChange != null) {
            duration = ((Number) localIncrementalChange._access$dispatch("getDuration.()D", new Object[]{this})).doubleValue();
        } else {
            // The duration is whatever the attached file entity reports, so a file must be set
            // before this is called.
            duration = getFile().getDuration();
        }
        return duration;
    }
}
