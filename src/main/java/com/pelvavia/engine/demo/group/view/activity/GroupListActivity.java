/*
 * Lists the user's groups by name and opens a group chat when a row is tapped. The adapter is made
 * in onCreate, before the subclass sets the layout, so afterViews can attach it. afterViews then
 * asks the chat manager for the groups, with a callback bound to this activity. initView rebuilds
 * the shown names from groupInfos and groupClicked indexes the same list, so rows and groupInfos
 * must stay in the same order.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.demo.App;
import com.pelvavia.engine.demo.common.view.BaseActivity;
import com.pelvavia.engine.demo.common.view.TextListAdapter;
import com.pelvavia.engine.demo.conversation.view.fragment.ConversationsFragment;
import com.pelvavia.engine.demo.group.entity.DemoGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * My groups (the engine's list, named from GlobalParams.GroupInfo); a row opens the group's chat.
 */
public class GroupListActivity extends BaseActivity {
    public static final long serialVersionUID = 0L;

    List<DemoGroup> groupInfos = new ArrayList<>();
    ListView listView;
    TextListAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new TextListAdapter<>(this);
    }

    void afterViews() {
        listView.setAdapter(adapter);
        App.getInstance().getEngine().getChatManager().getGroups(new GroupListActivity$1(this));
    }

    void initView() {
        List<String> names = new ArrayList<>();
        // Names are copied in list order, so row i shows the name of groupInfos entry i; an empty
        // groupInfos gives an empty name list.
        for (DemoGroup group : groupInfos) {
            names.add(group.getName());
        }
        adapter.refresh(names);
    }

    void groupClicked(int position) {
        // position comes straight from the tapped row, so it is valid only while the adapter shows
        // the names built from the current groupInfos.
        startActivity(ConversationsFragment.chatIntent(this, ChatType.GROUP, groupInfos.get(position).getGroupId()));
    }

    void back() {
        finish();
    }

    void gotoCreateGroupActivity() {
        startActivity(new Intent(this, CreateGroupChatActivity_.class));
    }
}
