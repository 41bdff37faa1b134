/*
 * Holds the contacts tab's two actions: opening the group list, and starting a single chat with
 * the id typed into etUserId.
 */
package com.pelvavia.engine.demo.user.view.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.demo.conversation.view.fragment.ConversationsFragment;
import com.pelvavia.engine.demo.group.view.activity.GroupListActivity_;

/**
 * The contacts tab: the entry to my groups, and a one-to-one chat with the user id typed in.
 */
public class ContactsFragment extends Fragment {
    public static final long serialVersionUID = 0L;

    EditText etUserId;

    void gotoGroupListActivity() {
        startActivity(new Intent(getActivity(), GroupListActivity_.class));
    }

    void gotoConversation() {
        // Trimmed so that surrounding spaces never become part of the id; blank input starts
        // nothing.
        String userId = etUserId.getText().toString().trim();
        if (!userId.isEmpty()) {
            startActivity(ConversationsFragment.chatIntent(getActivity(), ChatType.SINGLE, userId));
        }
    }
}
