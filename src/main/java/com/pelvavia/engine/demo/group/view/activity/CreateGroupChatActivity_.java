/*
 * Builds CreateGroupChatActivity's screen: after the base onCreate it sets the layout, finds the
 * inputs and the button, attaches the click and text-change listeners, and finally sets the
 * button's starting state.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelvavia.engine.demo.R;

/**
 * CreateGroupChatActivity with its layout, views and listeners, as AndroidAnnotations would generate it.
 */
public final class CreateGroupChatActivity_ extends CreateGroupChatActivity {
    public static final long serialVersionUID = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so httpsClient is set before any listener can fire.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group_chat);
        etGroupName = (EditText) findViewById(R.id.etGroupName);
        etGroupDescription = (EditText) findViewById(R.id.etGroupDescription);
        cbPublic = (CheckBox) findViewById(R.id.cbPublic);
        cbCanInvite = (CheckBox) findViewById(R.id.cbCanInvite);
        createBtn = (Button) findViewById(R.id.createBtn);
        createBtn.setOnClickListener(new CreateGroupChatActivity_$1(this));
        findViewById(R.id.back).setOnClickListener(new CreateGroupChatActivity_$2(this));
        etGroupName.addTextChangedListener(new CreateGroupChatActivity_$3(this));
        etGroupDescription.addTextChangedListener(new CreateGroupChatActivity_$4(this));
        // Called once by hand because the text watchers fire only on later edits; with an empty
        // name the button starts disabled.
        textChange();
    }
}
