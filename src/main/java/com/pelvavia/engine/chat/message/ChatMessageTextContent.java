/*
 * A text message body; the constructor sets the TEXT type, so the content reads back as this
 * class.
 */
package com.pelvavia.engine.chat.message;

public class ChatMessageTextContent extends ChatMessageContent {
    private String text;

    public ChatMessageTextContent(String text) {
        setType(ChatMessage.TYPE.TEXT);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
