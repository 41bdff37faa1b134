/*
 * Shows the user id from the extra "userId" and deletes the single-chat conversation with that
 * user. The id is read in onCreate, before the layout exists. It is shown in afterViews, once the
 * subclass has bound tvUserId.
 */
package com.pelvavia.engine.demo.user.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pelvavia.engine.chat.ChatManager;
import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.demo.App;
import com.pelvavia.engine.demo.common.view.BaseActivity;

/**
 * A user (extra "userId"); deletes the one-to-one conversation with that user.
 */
public class UserInfoActivity extends BaseActivity {
    public static final long serialVersionUID = 0L;

    String userId;
    TextView tvUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("userId");
    }

    void afterViews() {
        // A missing extra leaves userId null, which TextView shows as empty text.
        tvUserId.setText(userId);
    }

    void deleteConversation() {
        ChatManager chatManager = App.getInstance().getEngine().getChatManager();
        chatManager.deleteConversation(chatManager.getConversation(ChatType.SINGLE, userId),
                new UserInfoActivity$1(this, activity));
    }

    void back() {
        finish();
    }
}
