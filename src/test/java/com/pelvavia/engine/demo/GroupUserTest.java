/*
 * Robolectric tests that drive the demo's user search, group list, group creation, group info and
 * user info screens, then check both the views and what the chat manager reports afterwards. Each
 * test logs in through DemoHarness and moves between screens by clicking. It answers activities
 * started for a result by handing their intent back with receiveResult. Server answers come
 * asynchronously, so list contents are awaited with waitFor rather than read at once. newGroup
 * builds on createGroup and then looks up the new id by name in GlobalParams.GroupInfo, and
 * groupInfo opens the info screen and waits for an exact member count.
 */
package com.pelvavia.engine.demo;

import static com.pelvavia.engine.demo.DemoHarness.call;
import static com.pelvavia.engine.demo.DemoHarness.chatManager;
import static com.pelvavia.engine.demo.DemoHarness.click;
import static com.pelvavia.engine.demo.DemoHarness.next;
import static com.pelvavia.engine.demo.DemoHarness.rows;
import static com.pelvavia.engine.demo.DemoHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.chat.conversation.ChatConversation;
import com.pelvavia.engine.chat.group.ChatGroup;
import com.pelvavia.engine.chat.group.ChatGroupUser;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.chat.message.ChatMessageTextContent;
import com.pelvavia.engine.demo.conversation.view.activity.ChatConversationActivity_;
import com.pelvavia.engine.demo.group.entity.DemoGroup;
import com.pelvavia.engine.demo.group.view.activity.CreateGroupChatActivity_;
import com.pelvavia.engine.demo.group.view.activity.GroupInfoActivity_;
import com.pelvavia.engine.demo.group.view.activity.GroupListActivity_;
import com.pelvavia.engine.demo.user.view.activity.SearchUserActivity_;
import com.pelvavia.engine.demo.user.view.activity.UserInfoActivity_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Jobs 14-19: user search, group list, create group, group info, members, delete; user info. */
@RunWith(RobolectricTestRunner.class)
public class GroupUserTest {

    /**
     * JUnit runs this after every test, failed ones included, so the session opened by
     * registerAndLogin or loginAs is always ended through the harness.
     */
    @After
    public void logout() {
        DemoHarness.logout();
    }

    @Test
    public void searchFindsUsersByAPartOfTheNameAndReturnsThePick() throws Exception {
        DemoHarness.startServers();
        // bob is only registered, not logged in; alice's session is the one the screens act for.
        String bob = DemoHarness.register("bob");
        MainActivity_ main = DemoHarness.registerAndLogin("alice");
        click(main, R.id.btnSearch);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        Activity search = DemoHarness.start(request.intent);
        // Types the name minus its last two characters, e.g. "bob_1234" becomes "bob_12", so a hit
        // proves matching on part of the name.
        DemoHarness.type(search, R.id.searchUserTextView, bob.substring(0, bob.length() - 2));
        ListView results = (ListView) search.findViewById(R.id.listView);
        waitFor("bob in the results", () -> rows(results).contains(bob));
        // The row index is looked up rather than assumed, since other users may also match the
        // partial name.
        results.performItemClick(null, rows(results).indexOf(bob), 0);
        assertEquals(Collections.singletonList(bob), rows((ListView) search.findViewById(R.id.checkedListView)));
        click(search, R.id.confirm);

        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals(Collections.singletonList(bob), picked.getStringArrayListExtra("users"));
        // With exactly one user picked, main responds by opening a one-to-one chat whose targetId
        // is that user.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, picked);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatConversationActivity_.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob, chat.getStringExtra("targetId"));
    }

    @Test
    public void aCreatedGroupShowsInTheGroupListAndTheConversationsTabWithItsName() throws Exception {
        MainActivity_ main = DemoHarness.registerAndLogin("owner");
        String name = DemoHarness.newName("team");
        // createGroup returns the group list opened after creation, not the one it created the
        // group from.
        Activity list = createGroup(main, name, "our team");
        waitFor("the group in the group list", () -> rows((ListView) list.findViewById(R.id.listView)).contains(name));
        ListView conversations = (ListView) main.findViewById(R.id.listView);
        // Conversation rows carry more after the name (last message, unread count), so only the
        // prefix is matched.
        waitFor("the group in the conversations tab", () -> rows(conversations).stream().anyMatch(r -> r.startsWith(name)));
    }

    @Test
    public void groupInfoShowsFlagsAndMembersWithOwnerControlsForTheOwnerOnly() throws Exception {
        DemoHarness.startServers();
        String bob = DemoHarness.register("member");
        MainActivity_ main = DemoHarness.registerAndLogin("owner");
        String owner = DemoHarness.me();
        String groupId = newGroup(main, "with flags");
        // bob is added through the chat manager directly, so the info screen must show a member it
        // did not add itself.
        DemoHarness.<String>call(cb -> chatManager().addGroupUsers(groupId, Collections.singletonList(bob), cb));

        Activity info = groupInfo(groupId, 2);
        assertEquals("with flags", ((TextView) info.findViewById(R.id.groupDescription)).getText().toString());
        // createGroup ticks only the public box, so public must show checked and the invite flag
        // unchecked.
        assertTrue(((CheckBox) info.findViewById(R.id.isPublicCheckBox)).isChecked());
        assertFalse(((CheckBox) info.findViewById(R.id.canInviteCheckBox)).isChecked());
        assertTrue(rows((ListView) info.findViewById(R.id.myList)).containsAll(Arrays.asList(owner, bob)));
        assertTrue(info.findViewById(R.id.ivAdd).isShown());
        assertTrue(info.findViewById(R.id.ivRemove).isShown());

        // Same group seen as a plain member: the add and remove controls must be hidden for anyone
        // but the owner.
        DemoHarness.loginAs(bob);
        Activity asMember = groupInfo(groupId, 2);
        assertFalse(asMember.findViewById(R.id.ivAdd).isShown());
        assertFalse(asMember.findViewById(R.id.ivRemove).isShown());
        // For a member the delete button leaves the group rather than deleting it, which the
        // server check below confirms by finding the owner alone.
        click(asMember, R.id.btnDelete);
        next(asMember, MainActivity_.class);
        List<ChatGroupUser> left = call(cb -> chatManager().getGroupUsers(groupId, cb));
        assertEquals(owner, left.get(0).getUserId());
        assertEquals(1, left.size());
    }

    @Test
    public void theOwnerAddsAndRemovesMembers() throws Exception {
        DemoHarness.startServers();
        String bob = DemoHarness.register("member");
        MainActivity_ main = DemoHarness.registerAndLogin("owner");
        String groupId = newGroup(main, "");
        // A fresh group has only its owner, so the info screen is awaited at one member.
        Activity info = groupInfo(groupId, 1);

        click(info, R.id.ivAdd);
        ShadowActivity.IntentForResult search = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(SearchUserActivity_.class.getName(), search.intent.getComponent().getClassName());
        // The search is told to leave out the current members, here only the owner.
        assertEquals(Collections.singletonList(DemoHarness.me()), search.intent.getStringArrayListExtra("excludeUsers"));
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(bob));
        // Plays the search screen's answer: a "users" list holding bob, as the search confirm
        // produces.
        shadowOf(info).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("users", picked));
        ListView members = (ListView) info.findViewById(R.id.myList);
        waitFor("bob among the members", () -> rows(members).contains(bob));

        click(info, R.id.ivRemove);
        // Remove mode shows the cancel control; while it is on, clicking a member row removes that
        // member at once.
        assertTrue(info.findViewById(R.id.cancelRemove).isShown());
        members.performItemClick(null, rows(members).indexOf(bob), 0);
        waitFor("bob removed", () -> !rows(members).contains(bob));
        // The server is asked too, so the row vanishing alone does not pass the test.
        List<ChatGroupUser> left = call(cb -> chatManager().getGroupUsers(groupId, cb));
        assertEquals(1, left.size());
        click(info, R.id.cancelRemove);
        assertFalse(info.findViewById(R.id.cancelRemove).isShown());
    }

    @Test
    public void theOwnerDeletesTheGroup() throws Exception {
        MainActivity_ main = DemoHarness.registerAndLogin("owner");
        String groupId = newGroup(main, "");
        Activity info = groupInfo(groupId, 1);
        click(info, R.id.btnDelete);
        // For the owner, delete returns to main and finishes the info screen; the group must then
        // be gone from getGroups.
        next(info, MainActivity_.class);
        assertTrue(info.isFinishing());
        List<ChatGroup> groups = call(cb -> chatManager().getGroups(cb));
        assertFalse(groups.stream().anyMatch(g -> g.getGroupId().equals(groupId)));
    }

    @Test
    public void userInfoDeletesTheOneToOneConversation() throws Exception {
        DemoHarness.startServers();
        String bob = DemoHarness.register("bob");
        DemoHarness.registerAndLogin("alice");
        // Sending one message is what creates the local single conversation the user info screen
        // is then expected to delete.
        DemoHarness.<ChatMessage>call(cb -> chatManager().sendMessage(new ChatMessage(ChatType.SINGLE, bob, new ChatMessageTextContent("hi")), cb));
        assertTrue(hasConversationWith(bob));

        Activity user = DemoHarness.start(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity_.class)
                .putExtra("userId", bob));
        assertEquals(bob, ((TextView) user.findViewById(R.id.tvUserId)).getText().toString());
        click(user, R.id.btnDelete);
        // Deleting from user info returns to main; the conversation must be gone from the local
        // list afterwards.
        next(user, MainActivity_.class);
        assertFalse(hasConversationWith(bob));
    }

    /** Creates a group through the contacts tab, the group list and the create screen; answers the new group list. */
    private static Activity createGroup(MainActivity_ main, String name, String description) throws Exception {
        click(main, R.id.tabContacts);
        click(main, R.id.groups);
        Activity groups = next(main, GroupListActivity_.class);
        click(groups, R.id.btnCreate);
        Activity create = next(groups, CreateGroupChatActivity_.class);
        // The create button starts disabled because no name has been typed yet.
        assertFalse(create.findViewById(R.id.createBtn).isEnabled());
        DemoHarness.type(create, R.id.etGroupName, name);
        DemoHarness.type(create, R.id.etGroupDescription, description);
        ((CheckBox) create.findViewById(R.id.cbPublic)).setChecked(true);
        // The public box was ticked just before, so every group made here is public and has
        // invites off.
        click(create, R.id.createBtn);
        Activity list = next(create, GroupListActivity_.class);
        // Creating opens a new group list and finishes the create screen instead of returning to
        // the earlier list.
        assertTrue(create.isFinishing());
        return list;
    }

    /** Creates a group through the screens; answers its id (the create screen keeps it by name). */
    private static String newGroup(MainActivity_ main, String description) throws Exception {
        // The lookup below takes the first group in GlobalParams.GroupInfo with this name, so it
        // relies on no other group there sharing it.
        String name = DemoHarness.newName("team");
        createGroup(main, name, description);
        for (DemoGroup group : GlobalParams.GroupInfo.values()) {
            if (name.equals(group.getName())) {
                return group.getGroupId();
            }
        }
        // An AssertionError makes JUnit report the missing group as a test failure instead of a
        // null id.
        throw new AssertionError("no group " + name);
    }

    /**
     * Opens the info screen for groupId and returns only once its member list holds exactly
     * members rows; the list is filled from the server after start, so reading it earlier could
     * see zero.
     */
    private static Activity groupInfo(String groupId, int members) throws Exception {
        Activity info = DemoHarness.start(new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity_.class)
                .putExtra("groupId", groupId));
        ListView list = (ListView) info.findViewById(R.id.myList);
        waitFor(members + " members", () -> list.getAdapter().getCount() == members);
        return info;
    }

    /**
     * Reads only the engine's local conversations, with no server call; a group conversation with
     * the same target id does not count.
     */
    private static boolean hasConversationWith(String user) {
        for (ChatConversation c : chatManager().getLocalConversations()) {
            if (c.getChatType() == ChatType.SINGLE && c.getTargetId().equals(user)) {
                return true;
            }
        }
        return false;
    }
}
