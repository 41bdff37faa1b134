/*
 * Models one chat message and owns the Gson instance that chat requests and replies go through. A
 * message is built locally from a chat type, a recipient and a content, and the setters add the
 * id, conversation and sender later. SERIALIZER writes the enums through their own serializers and
 * hands ChatMessageContent to ContentSerializer. ContentSerializer picks the content subclass from
 * the JSON "type" member, so fields such as a text or an event type survive a round trip.
 */
package com.pelvavia.engine.chat.message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.chat.ChatUserPresence;
import com.pelvavia.engine.chat.serializer.ChatMessageEventTypeSerializer;
import com.pelvavia.engine.chat.serializer.ChatMessageTypeSerializer;
import com.pelvavia.engine.chat.serializer.ChatTypeSerializer;
import com.pelvavia.engine.chat.serializer.ChatUserPresenceSerializer;

import java.lang.reflect.Type;

/**
 * One message of a conversation. The server numbers them 1, 2, 3… within each conversation.
 */
public class ChatMessage {

    /**
     * The wire names are the lowercase strings, not the constant names, and ContentSerializer uses
     * them to choose a content class.
     */
    public enum TYPE {
        TEXT("text"), IMAGE("image"), VOICE("voice"), VIDEO("video"), LOCATION("location"), EVENT("event");

        private final String name;

        TYPE(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Searches linearly by wire name, and an unknown or null name gives null; for example,
         * getType("audio") returns null.
         */
        public static TYPE getType(String name) {
            for (TYPE type : values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * ChatMessageSendEvent and ResultEventHandler share this instance, and a Gson built by
     * create() can be used from several threads at once.
     */
    private static final Gson SERIALIZER = new GsonBuilder()
            .registerTypeAdapter(ChatType.class, new ChatTypeSerializer())
            .registerTypeAdapter(TYPE.class, new ChatMessageTypeSerializer())
            .registerTypeAdapter(ChatMessageEventContent.TYPE.class, new ChatMessageEventTypeSerializer())
            .registerTypeAdapter(ChatUserPresence.Presence.class, new ChatUserPresenceSerializer())
            .registerTypeAdapter(ChatMessageContent.class, new ContentSerializer())
            .create();

    /**
     * Stays 0 until setMessageId stores the id the server gave.
     */
    private long messageId;
    private String conversationId;
    private ChatType chatType;
    private String from;
    private String to;
    private ChatMessageContent content;
    private long createdAt;

    /**
     * Only chatType, to, content and createdAt are set here, while messageId, conversationId and
     * from wait for their setters.
     */
    public ChatMessage(ChatType chatType, String to, ChatMessageContent content) {
        this.chatType = chatType;
        this.to = to;
        this.content = content;
        // Holds the local creation time in milliseconds since the epoch, not a time taken from the
        // server.
        this.createdAt = System.currentTimeMillis();
    }

    public static Gson getSerializer() {
        return SERIALIZER;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public ChatMessageContent getContent() {
        return content;
    }

    /**
     * Delegates to the content, so a message without content has no type.
     */
    public TYPE getType() {
        return content == null ? null : content.getType();
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * Writes a content with the fields of its own class and reads it back as the class its "type" names.
     */
    static class ContentSerializer implements JsonSerializer<ChatMessageContent>, JsonDeserializer<ChatMessageContent> {
        @Override
        public JsonElement serialize(ChatMessageContent src, Type typeOfSrc, JsonSerializationContext context) {
            // Serializes the runtime class, such as ChatMessageTextContent, so the subclass's own
            // fields are written too. The adapter is registered for ChatMessageContent exactly, so
            // the subclass goes through Gson's default path.
            return context.serialize(src, src.getClass());
        }

        @Override
        public ChatMessageContent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // The element must be a JSON object, and a content without a "type" member is read as
            // text.
            JsonElement type = json.getAsJsonObject().get("type");
            Class<? extends ChatMessageContent> contentClass;
            // For example, {"type":"video",...} selects ChatMessageVideoContent, while
            // {"text":"hi"} has no type and selects ChatMessageTextContent.
            switch (type == null ? TYPE.TEXT : TYPE.getType(type.getAsString())) {
                case IMAGE: contentClass = ChatMessageImageContent.class; break;
                case VOICE: contentClass = ChatMessageVoiceContent.class; break;
                case VIDEO: contentClass = ChatMessageVideoContent.class; break;
                case LOCATION: contentClass = ChatMessageLocationContent.class; break;
                case EVENT: contentClass = ChatMessageEventContent.class; break;
                default: contentClass = ChatMessageTextContent.class;
            }
            // Deserializing as the subclass does not come back to this adapter, so the call does
            // not recurse.
            return context.deserialize(json, contentClass);
        }
    }
}
