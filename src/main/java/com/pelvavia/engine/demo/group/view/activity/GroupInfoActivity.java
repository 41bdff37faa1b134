/*
 * Loads a group by the id from the intent. afterViews attaches the list adapter and asks the chat
 * manager for group info, and request fetches the members. Members are added through
 * SearchUserActivity_ with request code 1, and a mode flag changes a row click from opening the
 * member's info to removing the member. The delete action deletes or leaves depending on whether
 * the current user is the owner. Every call goes to the engine's ChatManager, and the static
 * access methods let other classes read and replace chatGroup, demoGroup and members and reach the
 * adapter.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvavia.engine.chat.ChatManager;
import com.pelvavia.engine.chat.group.ChatGroup;
import com.pelvavia.engine.demo.App;
import com.pelvavia.engine.demo.common.view.BaseActivity;
import com.pelvavia.engine.demo.common.view.TextListAdapter;
import com.pelvavia.engine.demo.group.entity.DemoGroup;
import com.pelvavia.engine.demo.user.view.activity.SearchUserActivity_;
import com.pelvavia.engine.demo.user.view.activity.UserInfoActivity_;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's flags, name, description and members (extra "groupId"); its owner adds and removes
 * members; the owner deletes the group, a member leaves it.
 */
public class GroupInfoActivity extends BaseActivity {
    public static final long serialVersionUID = 0L;

    private ChatGroup chatGroup;
    private DemoGroup demoGroup;
    /**
     * Starts empty so addUserToGroup works before the members arrive; the whole list can be
     * replaced through access$202.
     */
    private List<String> members = new ArrayList<>();
    private TextListAdapter<String> adapter;
    private String groupId;
    /**
     * Remove mode: while true, a row click removes that member instead of opening its info.
     */
    private boolean removing;

    CheckBox isPublicCheckBox;
    CheckBox canInviteCheckBox;
    TextView groupName;
    TextView groupDescription;
    View ivAdd;
    View ivRemove;
    View cancelRemove;
    ListView myList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra("groupId");
        // Created here, before the views exist, so afterViews only attaches it.
        adapter = new TextListAdapter<>(this);
    }

    void afterViews() {
        myList.setAdapter(adapter);
        // Needs groupId from onCreate; the result goes to GroupInfoActivity$1.
        chatManager().getGroupInfo(groupId, new GroupInfoActivity$1(this));
    }

    void request() {
        chatManager().getGroupUsers(groupId, new GroupInfoActivity$2(this));
    }

    void addUserToGroup() {
        Intent intent = new Intent(this, SearchUserActivity_.class);
        // members is declared as a List, so it is copied into the ArrayList that
        // putStringArrayListExtra requires.
        intent.putStringArrayListExtra("excludeUsers", new ArrayList<>(members));
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled searches, other request codes and a missing result intent are ignored; the
        // user ids are read from the users extra.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            chatManager().addGroupUsers(groupId, data.getStringArrayListExtra("users"), new GroupInfoActivity$5(this));
        }
    }

    void removeUserInGroup() {
        removing = true;
        // Only shows the cancel control; myListItemClicked reads removing to decide what a click
        // does.
        cancelRemove.setVisibility(View.VISIBLE);
    }

    void cancelRemoveUserToGroup() {
        removing = false;
        cancelRemove.setVisibility(View.GONE);
    }

    /**
     * In remove mode a member's click removes it; otherwise it opens the member's info.
     */
    void myListItemClicked(String userId) {
        if (removing) {
            chatManager().removeGroupUser(groupId, userId, new GroupInfoActivity$3(this, userId));
        } else {
            startActivity(new Intent(this, UserInfoActivity_.class).putExtra("userId", userId));
        }
    }

    void deleteConversation() {
        // chatGroup stays null until the info call returns, so an early tap takes the quit path.
        // With current user u1, owner u1 deletes the group and owner u2 makes u1 quit. Both paths
        // use a GroupInfoActivity$4 callback.
        if (chatGroup != null && App.getInstance().getChatUser().getUserId().equals(chatGroup.getOwner())) {
            chatManager().deleteGroup(groupId, new GroupInfoActivity$4(this));
        } else {
            chatManager().quitGroup(groupId, new GroupInfoActivity$4(this));
        }
    }

    void back() {
        finish();
    }

    /**
     * Looked up on each call rather than stored in a field.
     */
    private static ChatManager chatManager() {
        return App.getInstance().getEngine().getChatManager();
    }

    static ChatGroup access$000(GroupInfoActivity activity) {
        return activity.chatGroup;
    }

    /**
     * The methods ending in 2 assign the field and return the assigned value; the ones ending in 0
     * only read it.
     */
    static ChatGroup access$002(GroupInfoActivity activity, ChatGroup chatGroup) {
        return activity.chatGroup = chatGroup;
    }

    static DemoGroup access$100(GroupInfoActivity activity) {
        return activity.demoGroup;
    }

    static DemoGroup access$102(GroupInfoActivity activity, DemoGroup demoGroup) {
        return activity.demoGroup = demoGroup;
    }

    static List<String> access$200(GroupInfoActivity activity) {
        return activity.members;
    }

    static List<String> access$202(GroupInfoActivity activity, List<String> members) {
        return activity.members = members;
    }

    static TextListAdapter<String> access$300(GroupInfoActivity activity) {
        return activity.adapter;
    }
}
