/*
 * Robolectric tests for the main screen: tab switching and selection state, the search button, the
 * two-step back exit, the conversations tab refreshing on incoming messages, group names fetched
 * from the demo server, and the contacts tab's shortcuts. Conversation rows are read through
 * DemoHarness.rows as "target | last text | unread" strings. Incoming messages and group names
 * arrive asynchronously, so they are awaited. The @After logout ends each test's session through
 * the harness.
 */
package com.pelvavia.engine.demo;

import static com.pelvavia.engine.demo.DemoHarness.click;
import static com.pelvavia.engine.demo.DemoHarness.rows;
import static com.pelvavia.engine.demo.DemoHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.pelvavia.engine.chat.group.ChatGroup;
import com.pelvavia.engine.demo.conversation.view.activity.ChatConversationActivity_;
import com.pelvavia.engine.demo.group.view.activity.GroupListActivity_;
import com.pelvavia.engine.demo.user.view.activity.SearchUserActivity_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5, 6 and 13: the main screen's tabs, search and back; the conversations and contacts tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void logout() {
        DemoHarness.logout();
    }

    @Test
    public void tabsSwitchSearchOpensTheUserSearchAndBackTwiceExits() throws Exception {
        MainActivity_ main = DemoHarness.registerAndLogin("tabs");
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        assertTrue(main.findViewById(R.id.tabConversations).isSelected());
        click(main, R.id.tabContacts);
        // The contacts tab is the pager's second page, index 1.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tabContacts).isSelected());
        assertFalse(main.findViewById(R.id.tabConversations).isSelected());

        click(main, R.id.btnSearch);
        ShadowActivity.IntentForResult search = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SearchUserActivity_.class.getName(), search.intent.getComponent().getClassName());
        // The search is started for a result with request code 1; GroupUserTest answers that same
        // request to open a chat.
        assertEquals(1, search.requestCode);

        // The first back press only shows a toast and keeps the activity; the second one finishes
        // it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aSecondUsersMessageRefreshesTheConversationsTabWithItsUnreadCount() throws Exception {
        DemoHarness.startServers();
        String bob = DemoHarness.register("bob");
        MainActivity_ main = DemoHarness.registerAndLogin("alice");
        ListView list = (ListView) main.findViewById(R.id.listView);
        // A freshly registered user starts with no conversations.
        assertEquals(0, list.getAdapter().getCount());

        DemoHarness.sendAs(bob, DemoHarness.me(), "hi alice");
        // The unread count is the third field; it rises from 1 to 2 with bob's second message
        // because alice has not opened the chat.
        waitFor("bob's conversation", () -> rows(list).contains(bob + " | hi alice | 1"));
        DemoHarness.sendAs(bob, DemoHarness.me(), "still there?");
        waitFor("two unread", () -> rows(list).contains(bob + " | still there? | 2"));

        // Clicking the conversation opens the chat with chatType "single" and bob as target.
        list.performItemClick(null, 0, 0);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatConversationActivity_.class.getName(), chat.getComponent().getClassName());
        assertEquals("single", chat.getStringExtra("chatType"));
        assertEquals(bob, chat.getStringExtra("targetId"));
    }

    @Test
    public void groupNamesComeFromTheDemoServerAndItsRefusalIsShown() throws Exception {
        DemoHarness.registerAndLogin("alice");
        // The group is made through the engine only, so it has no name yet; the name is then
        // stored on the demo server with the session token.
        ChatGroup group = DemoHarness.call(cb -> DemoHarness.chatManager().createGroup(false, false, cb));
        String name = DemoHarness.newName("team");
        // post answers an array whose first element is the HTTP status, here expected as "200".
        assertEquals("200", DemoHarness.post("createChatGroup", "groupId", group.getGroupId(), "name", name,
                "description", "", "token", App.getInstance().getToken())[0]);
        // Clearing the cached group info forces a new main screen to fetch the name from the demo
        // server.
        GlobalParams.GroupInfo.clear();
        Intent again = new Intent(RuntimeEnvironment.getApplication(), MainActivity_.class);
        ListView list = (ListView) DemoHarness.start(again).findViewById(R.id.listView);
        waitFor("the group's name", () -> rows(list).stream().anyMatch(row -> row.startsWith(name + " | ")));

        // With a token the demo server refuses, fetching group info fails and the main screen
        // shows a failure toast instead of names.
        App.getInstance().setToken("expired");
        DemoHarness.start(again);
        waitFor("the refusal's toast", () -> "获取群组信息失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void contactsTabOpensTheGroupListAndAConversation() throws Exception {
        MainActivity_ main = DemoHarness.registerAndLogin("contacts");
        click(main, R.id.tabContacts);
        click(main, R.id.groups);
        DemoHarness.next(main, GroupListActivity_.class);

        // Typing a user id and pressing the conversation button opens a chat with that id, even
        // for a user who was never registered.
        DemoHarness.type(main, R.id.etUserId, "carol");
        click(main, R.id.btnConversation);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatConversationActivity_.class.getName(), chat.getComponent().getClassName());
        assertEquals("carol", chat.getStringExtra("targetId"));
    }
}
