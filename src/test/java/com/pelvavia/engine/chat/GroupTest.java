/*
 * Tests the ChatManager's group calls with three users against the IM server. createGroupOfThree
 * must run first in each test, because it fills the alice, bob, carol and groupId fields that
 * every helper reads. members and groups reduce the server's answers to lists of ids, so the
 * assertions compare both content and order. The checks cover what each member sees, a group text
 * reaching the other members, the join event message, and owner-only actions refused with code
 * 403.
 */
package com.pelvavia.engine.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvavia.engine.Engine;
import com.pelvavia.engine.ImServerTestBase;
import com.pelvavia.engine.chat.group.ChatGroup;
import com.pelvavia.engine.chat.group.ChatGroupUser;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.chat.message.ChatMessageEventContent;
import com.pelvavia.engine.chat.message.ChatMessageTextContent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupTest extends ImServerTestBase {
    private Engine alice;
    private Engine bob;
    private Engine carol;
    private String groupId;

    /** alice creates a private group and adds bob and carol. */
    private void createGroupOfThree() {
        alice = login("alice");
        bob = login("bob");
        carol = login("carol");
        // The creating user becomes the owner, as asserted just below.
        ChatGroup group = ImServerTestBase.<ChatGroup>await(cb -> alice.getChatManager().createGroup(false, false, cb));
        assertEquals(id(alice), group.getOwner());
        groupId = group.getGroupId();
        // Both ids are added in one call, and the group history then holds one join event that
        // names both of them.
        ImServerTestBase.<String>await(cb -> alice.getChatManager().addGroupUsers(groupId, Arrays.asList(id(bob), id(carol)), cb));
    }

    private List<String> members(Engine engine) {
        List<String> ids = new ArrayList<>();
        // The server's order is kept, so the comparison with alice, bob, carol also checks that
        // members are listed in the order they joined.
        for (ChatGroupUser user : ImServerTestBase.<List<ChatGroupUser>>await(cb -> engine.getChatManager().getGroupUsers(groupId, cb))) {
            ids.add(user.getUserId());
        }
        return ids;
    }

    private List<String> groups(Engine engine) {
        List<String> ids = new ArrayList<>();
        for (ChatGroup group : ImServerTestBase.<List<ChatGroup>>await(cb -> engine.getChatManager().getGroups(cb))) {
            ids.add(group.getGroupId());
        }
        return ids;
    }

    @Test
    public void allMembersSeeInfoAndMembersAndAGroupMessageReachesTheOthers() {
        createGroupOfThree();
        for (Engine member : Arrays.asList(alice, bob, carol)) {
            // getGroupInfo answers a list, and only its first element is checked.
            ChatGroup info = ImServerTestBase.<List<ChatGroup>>await(cb -> member.getChatManager().getGroupInfo(groupId, cb)).get(0);
            assertEquals(id(alice), info.getOwner());
            assertFalse(info.isPublic());
            assertEquals(Arrays.asList(id(alice), id(bob), id(carol)), members(member));
            assertEquals(Arrays.asList(groupId), groups(member));
        }
        Events atBob = listen(bob, "message:group:" + groupId);
        Events atCarol = listen(carol, "message:group:" + groupId);

        send(alice, ChatType.GROUP, groupId, new ChatMessageTextContent("hello both"));

        for (Events events : Arrays.asList(atBob, atCarol)) {
            // Asks for a message of type TEXT, since the group's history also holds event messages
            // such as the join notice.
            ChatMessage message = events.next(ChatMessage.TYPE.TEXT);
            assertEquals(id(alice), message.getFrom());
            assertEquals("hello both", ((ChatMessageTextContent) message.getContent()).getText());
        }
        // In bob's newest-first page, index 0 is alice's text and index 1 is the join event that
        // came before it.
        ChatMessage joined = ImServerTestBase.<List<ChatMessage>>await(cb -> bob.getChatManager()
                .getMessages(bob.getChatManager().getConversation(ChatType.GROUP, groupId), 0, 20, cb)).get(1);
        // The joined users appear in the order they were added, separated by ", ".
        assertEquals(id(bob) + ", " + id(carol) + " joined the group", ((ChatMessageEventContent) joined.getContent()).getText());
    }

    @Test
    public void onlyTheOwnerRemovesMembersAndDeletesTheGroupAndMembersMayQuit() {
        createGroupOfThree();
        // error() awaits the callback's error; a non-owner is refused with 403 both when removing
        // a member and when deleting the group.
        assertEquals(403, ImServerTestBase.<String>error(cb -> bob.getChatManager().removeGroupUser(groupId, id(carol), cb)).getCode());
        assertEquals(403, ImServerTestBase.<String>error(cb -> bob.getChatManager().deleteGroup(groupId, cb)).getCode());

        ImServerTestBase.<String>await(cb -> alice.getChatManager().removeGroupUser(groupId, id(carol), cb));
        // A removed member no longer lists the group and is refused its member list with 403.
        assertTrue(groups(carol).isEmpty());
        assertEquals(403, ImServerTestBase.<List<ChatGroupUser>>error(cb -> carol.getChatManager().getGroupUsers(groupId, cb)).getCode());
        ImServerTestBase.<String>await(cb -> bob.getChatManager().quitGroup(groupId, cb));
        // After carol is removed and bob quits, only the owner remains.
        assertEquals(Arrays.asList(id(alice)), members(alice));

        ImServerTestBase.<String>await(cb -> alice.getChatManager().deleteGroup(groupId, cb));
        assertTrue(groups(alice).isEmpty());
        // Deleting the group also drops its conversation from the owner's local cache.
        assertTrue(alice.getChatManager().getLocalConversations().isEmpty());
    }
}
