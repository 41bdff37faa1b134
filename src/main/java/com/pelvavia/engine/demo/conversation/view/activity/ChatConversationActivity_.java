/*
 * Wires the chat screen in a fixed order: onCreate copies the launching intent's extras into the
 * inherited fields, lets the base class run its onCreate, sets the layout, and only then looks up
 * views and attaches listeners. Each listener is a separate ChatConversationActivity_$N object
 * built with this activity. init() runs last, once every view field is filled.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvavia.engine.demo.R;

/**
 * The chat screen as AndroidAnnotations generates it: extras, layout, views and the ChatConversationActivity_$N listeners.
 */
public final class ChatConversationActivity_ extends ChatConversationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so chatType and targetId are already set when the
        // base class's onCreate runs.
        injectExtras_();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_conversation);
        // Must follow setContentView: findViewById returns null before a layout is set, and every
        // listener line below would then fail with a NullPointerException.
        onViewChanged_();
    }

    private void injectExtras_() {
        Bundle extras = getIntent().getExtras();
        // An intent with no extras leaves both fields unset instead of failing; a missing key
        // makes getString return null.
        if (extras != null) {
            chatType = extras.getString("chatType");
            targetId = extras.getString("targetId");
        }
    }

    private void onViewChanged_() {
        listView = (ListView) findViewById(R.id.listView);
        loadmorePB = (ProgressBar) findViewById(R.id.loadmorePB);
        titleTv = (TextView) findViewById(R.id.tv_title);
        editText = (EditText) findViewById(R.id.et_sendmessage);
        sendBtn = findViewById(R.id.btn_send);
        moreBtn = findViewById(R.id.btn_more);
        moreLayout = findViewById(R.id.ll_more);
        findViewById(R.id.btn_picture).setOnClickListener(new ChatConversationActivity_$1(this));
        editText.setOnClickListener(new ChatConversationActivity_$2(this));
        editText.setOnFocusChangeListener(new ChatConversationActivity_$3(this));
        findViewById(R.id.btn_take_picture).setOnClickListener(new ChatConversationActivity_$4(this));
        findViewById(R.id.btn_right).setOnClickListener(new ChatConversationActivity_$5(this));
        moreBtn.setOnClickListener(new ChatConversationActivity_$6(this));
        findViewById(R.id.btn_more_hide).setOnClickListener(new ChatConversationActivity_$7(this));
        sendBtn.setOnClickListener(new ChatConversationActivity_$8(this));
        findViewById(R.id.btn_back).setOnClickListener(new ChatConversationActivity_$9(this));
        findViewById(R.id.btn_location).setOnClickListener(new ChatConversationActivity_$10(this));
        findViewById(R.id.btn_video).setOnClickListener(new ChatConversationActivity_$11(this));
        // A touch listener, unlike a click listener, receives both the press and the release of
        // the button.
        findViewById(R.id.btn_press_to_speak).setOnTouchListener(new ChatConversationActivity_$12(this));
        editText.addTextChangedListener(new ChatConversationActivity_$13(this));
        // Runs after all fields and listeners are assigned, so init can rely on every view being
        // present.
        init();
    }
}
