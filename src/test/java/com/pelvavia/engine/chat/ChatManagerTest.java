/*
 * Tests the engine's ChatManager against the IM server started through ImServerTestBase, with each
 * user logged in on their own Engine so that one side's action is checked on the other side's
 * cache, events and server state. Events queues record named engine events, and next() waits for
 * the following one, so a test must listen before it takes the action that fires the event.
 * Logging a fresh Engine in as an existing id is how a test checks what the server kept, as
 * opposed to what a local cache holds.
 */
package com.pelvavia.engine.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvavia.engine.Engine;
import com.pelvavia.engine.ImServerTestBase;
import com.pelvavia.engine.chat.conversation.ChatConversation;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.chat.message.ChatMessageTextContent;

import org.junit.Test;

import java.util.List;

public class ChatManagerTest extends ImServerTestBase {

    /**
     * Assumes text content; a ClassCastException here means a message of another content type
     * arrived.
     */
    private static String text(ChatMessage message) {
        return ((ChatMessageTextContent) message.getContent()).getText();
    }

    @Test
    public void loginGreetsTheUserAndSyncsConversationsWithTheirUnread() {
        String alice = name("alice");
        // alice logs in on a throwaway engine and out again, so she exists but is offline while
        // bob's two texts arrive.
        login(newEngine(), alice).getChatManager().logout();
        Engine bob = login("bob");
        send(bob, ChatType.SINGLE, alice, new ChatMessageTextContent("hi"));
        send(bob, ChatType.SINGLE, alice, new ChatMessageTextContent("are you there?"));

        // A new engine starts with an empty cache, so the one conversation, its unread count of 2
        // and its last text can only come from the sync done at login.
        Engine later = newEngine();
        // The listener is registered before login because the hello event fires during it; its
        // payload is the user's id.
        Events hello = listen(later, "hello");
        login(later, alice);

        assertEquals(alice, hello.next());
        List<ChatConversation> conversations = later.getChatManager().getLocalConversations();
        assertEquals(1, conversations.size());
        assertEquals(id(bob), conversations.get(0).getTargetId());
        assertEquals(2, conversations.get(0).getUnread());
        assertEquals("are you there?", text(conversations.get(0).getLastMessage()));
    }

    @Test
    public void aTextReachesTheOtherUserLiveAndIsCachedFirst() {
        Engine alice = login("alice");
        Engine bob = login("bob");
        ChatConversation atBob = bob.getChatManager().getConversation(ChatType.SINGLE, id(alice));
        // The conversation is taken from bob's cache before any message exists, so the event name
        // "message:" plus its id is known ahead of the send.
        Events incoming = listen(bob, "message:" + atBob.getConversationId());

        ChatMessage sent = send(alice, ChatType.SINGLE, id(bob), new ChatMessageTextContent("hello bob"));
        ChatMessage received = incoming.next();

        // The first message of a new conversation gets id 1, on both the sender's and the
        // receiver's copy.
        assertEquals(1, sent.getMessageId());
        assertEquals(id(alice), sent.getFrom());
        assertEquals(1, received.getMessageId());
        assertEquals(id(alice), received.getFrom());
        assertEquals("hello bob", text(received));
        // By the time the live event has been read, bob's cached conversation already counts 1
        // unread, holds this message as last and shares alice's conversation id.
        ChatConversation cached = bob.getChatManager().getConversation(ChatType.SINGLE, id(alice));
        assertEquals(1, cached.getUnread());
        assertEquals(1, cached.getLastMessage().getMessageId());
        assertEquals(sent.getConversationId(), cached.getConversationId());
    }

    @Test
    public void bothUsersReadHistoryInPagesOf20NewestFirst() {
        Engine alice = login("alice");
        Engine bob = login("bob");
        // Texts are numbered 1 to 25 in send order, so each message id equals its line number.
        for (int i = 1; i <= 25; i++) {
            send(alice, ChatType.SINGLE, id(bob), new ChatMessageTextContent("line " + i));
        }
        // The sender and the receiver read the same history, each naming the other user as target.
        for (Engine reader : new Engine[]{alice, bob}) {
            ChatConversation conversation = reader.getChatManager()
                    .getConversation(ChatType.SINGLE, reader == alice ? id(bob) : id(alice));
            List<ChatMessage> newest = ImServerTestBase.<List<ChatMessage>>await(
                    cb -> reader.getChatManager().getMessages(conversation, 0, 20, cb));
            assertEquals(20, newest.size());
            assertEquals(25, newest.get(0).getMessageId());
            assertEquals("line 6", text(newest.get(19)));
            long cursor = newest.get(0).getMessageId() - 20;
            List<ChatMessage> older = ImServerTestBase.<List<ChatMessage>>await(
                    cb -> reader.getChatManager().getMessages(conversation, cursor, 20, cb));
            assertEquals(5, older.size());
            assertEquals(5, older.get(0).getMessageId());
            assertEquals("line 1", text(older.get(4)));
        }
    }

    @Test
    public void unreadRisesWithEachMessageAndResetsInCacheAndOnServer() {
        Engine alice = login("alice");
        Engine bob = login("bob");
        Events changes = listen(bob, "conversation:change");
        send(alice, ChatType.SINGLE, id(bob), new ChatMessageTextContent("one"));
        send(alice, ChatType.SINGLE, id(bob), new ChatMessageTextContent("two"));
        // Each incoming text fires one conversation:change carrying the running unread count: 1,
        // then 2.
        assertEquals(1, changes.<ChatConversation>next().getUnread());
        ChatConversation conversation = changes.next();
        assertEquals(2, conversation.getUnread());

        // resetUnread takes its callback directly, so it serves as the awaited call itself.
        ImServerTestBase.<String>await(conversation::resetUnread);

        assertEquals(0, bob.getChatManager().getConversation(ChatType.SINGLE, id(alice)).getUnread());
        // A fresh login as bob shows that the reset reached the server, not only bob's cache.
        Engine bobAgain = login(newEngine(), id(bob));
        assertEquals(0, bobAgain.getChatManager().getLocalConversations().get(0).getUnread());
    }

    @Test
    public void aDeletedConversationLeavesTheCacheAndTheServer() {
        Engine alice = login("alice");
        Engine bob = login("bob");
        Events changes = listen(bob, "conversation:change");
        send(alice, ChatType.SINGLE, id(bob), new ChatMessageTextContent("delete me"));
        // Waiting for the change event ensures the conversation is in bob's cache before it is
        // read.
        changes.next();
        ChatConversation conversation = bob.getChatManager().getLocalConversations().get(0);

        ImServerTestBase.<String>await(cb -> bob.getChatManager().deleteConversation(conversation, cb));

        assertTrue(bob.getChatManager().getLocalConversations().isEmpty());
        // Deleting fires one more conversation:change, which carries the deleted conversation.
        assertEquals(conversation.getConversationId(), changes.<ChatConversation>next().getConversationId());
        // A fresh login syncs nothing back, so the server dropped the conversation too, while
        // alice keeps her own copy.
        assertTrue(login(newEngine(), id(bob)).getChatManager().getLocalConversations().isEmpty());
        assertEquals(1, alice.getChatManager().getLocalConversations().size());
    }
}
