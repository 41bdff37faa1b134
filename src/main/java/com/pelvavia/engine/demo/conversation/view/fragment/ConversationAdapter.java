/*
 * Adapts a list of ChatConversation objects to item_conversation rows. refresh replaces the list
 * and tells the ListView to redraw, and getView fills each row from the conversation at that
 * position. A row's title is the target id unless the chat is a group whose DemoGroup is already
 * in GlobalParams.GroupInfo. Its second line is a one-line summary of the last message.
 */
package com.pelvavia.engine.demo.conversation.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.chat.conversation.ChatConversation;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.chat.message.ChatMessageEventContent;
import com.pelvavia.engine.chat.message.ChatMessageTextContent;
import com.pelvavia.engine.demo.GlobalParams;
import com.pelvavia.engine.demo.R;
import com.pelvavia.engine.demo.group.entity.DemoGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the conversations tab: the other user (or the group's name), the last message and the
 * unread count.
 */
public class ConversationAdapter extends BaseAdapter {
    public static final long serialVersionUID = 0L;

    private final Context context;
    /**
     * Starts empty so getCount is 0 before the first refresh.
     */
    private List<ChatConversation> conversations = new ArrayList<>();

    public ConversationAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is stored as given, not copied, and must not be null because getCount calls size on
     * it.
     */
    public void refresh(List<ChatConversation> conversations) {
        this.conversations = conversations;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public ChatConversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id does not stay with a conversation across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the ListView offers one; inflating with attachToRoot false
        // leaves it to the ListView to add the row.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false);
        ChatConversation conversation = getItem(position);
        String name = conversation.getTargetId();
        DemoGroup group = GlobalParams.GroupInfo.get(name);
        // The map is looked up by target id for any chat type, but the name is used only for
        // groups. A group chat with id g1 and a loaded group named Team shows Team; before the
        // groups load it shows g1.
        if (conversation.getChatType() == ChatType.GROUP && group != null) {
            name = group.getName();
        }
        ((TextView) row.findViewById(R.id.tvName)).setText(name);
        ((TextView) row.findViewById(R.id.tvLastMessage)).setText(summary(conversation.getLastMessage()));
        TextView unread = (TextView) row.findViewById(R.id.tvUnread);
        unread.setText(String.valueOf(conversation.getUnread()));
        // GONE rather than INVISIBLE, so a count of 0 takes no room. The text is still set, so a
        // recycled row never shows a stale number.
        unread.setVisibility(conversation.getUnread() > 0 ? View.VISIBLE : View.GONE);
        return row;
    }

    /**
     * Null gives an empty line. Text and event messages show their text, and any other type shows
     * its name in brackets, e.g. a type named x shows [x].
     */
    private static String summary(ChatMessage message) {
        if (message == null) {
            return "";
        }
        ChatMessage.TYPE type = message.getType();
        if (type == ChatMessage.TYPE.TEXT) {
            // The cast relies on TEXT messages carrying ChatMessageTextContent; other content
            // would throw ClassCastException.
            return ((ChatMessageTextContent) message.getContent()).getText();
        }
        if (type == ChatMessage.TYPE.EVENT) {
            return ((ChatMessageEventContent) message.getContent()).getText();
        }
        return "[" + type.getName() + "]";
    }
}
