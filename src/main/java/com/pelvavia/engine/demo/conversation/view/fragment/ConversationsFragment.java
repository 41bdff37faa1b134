/*
 * Keeps the conversation list in step with the engine. onCreate subscribes a listener to change
 * events and asks the chat manager for groups, afterViews creates the adapter, and
 * refreshWithLocal refills it from the chat manager's local conversations on every resume.
 * Clicking a row builds the chat intent for that conversation. The listener object is kept so
 * onDestroy can unsubscribe the same instance.
 */
package com.pelvavia.engine.demo.conversation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.pelvavia.engine.Engine;
import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.chat.conversation.ChatConversation;
import com.pelvavia.engine.demo.App;
import com.pelvavia.engine.demo.conversation.view.activity.ChatConversationActivity_;
import com.pelvavia.engine.http.HttpsClient;

/**
 * The conversations tab: the engine's cached conversations with their unread counts, refreshed on
 * the engine's "conversation:change" event; group names come from the demo server.
 */
public class ConversationsFragment extends Fragment {
    public static final long serialVersionUID = 0L;

    private Activity activity;
    private HttpsClient httpsClient;
    /**
     * Held so off can be given the same object that was passed to on.
     */
    private ConversationsFragment$1 changeListener;

    ListView listView;
    ConversationAdapter adapter;

    /**
     * Keys and value form match what ChatConversationActivity_ reads with getString: the chat type
     * is sent as its getName() string, not as the enum.
     */
    public static Intent chatIntent(Context context, ChatType chatType, String targetId) {
        return new Intent(context, ChatConversationActivity_.class)
                .putExtra("chatType", chatType.getName())
                .putExtra("targetId", targetId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        Engine engine = App.getInstance().getEngine();
        httpsClient = engine.getHttpsClient();
        changeListener = new ConversationsFragment$1(this);
        engine.on("conversation:change", changeListener);
        engine.getChatManager().getGroups(new ConversationsFragment$2(this));
    }

    /**
     * Called by ConversationsFragment_ once the list view is found; adapter is null until then.
     */
    void afterViews() {
        adapter = new ConversationAdapter(activity);
        listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshWithLocal();
    }

    void refreshWithLocal() {
        // Skips the refresh until afterViews has created the adapter, e.g. for a change event that
        // arrives before the view exists.
        if (adapter != null) {
            adapter.refresh(App.getInstance().getEngine().getChatManager().getLocalConversations());
        }
    }

    void conversationClicked(ChatConversation conversation) {
        startActivity(chatIntent(activity, conversation.getChatType(), conversation.getTargetId()));
    }

    @Override
    public void onDestroy() {
        // Mirrors the on call in onCreate, with the same event name and listener.
        App.getInstance().getEngine().off("conversation:change", changeListener);
        super.onDestroy();
    }

    /**
     * Static accessors that give other classes the private activity and httpsClient.
     */
    static Activity access$000(ConversationsFragment fragment) {
        return fragment.activity;
    }

    static HttpsClient access$100(ConversationsFragment fragment) {
        return fragment.httpsClient;
    }
}
