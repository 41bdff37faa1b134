/*
 * Collects a group's name, description and two flags, and keeps the create button disabled while
 * the trimmed name is empty. On create it passes the flags to the chat manager with a
 * CreateGroupChatActivity$1 callback that carries the trimmed texts.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelvavia.engine.demo.App;
import com.pelvavia.engine.demo.common.view.BaseActivity;
import com.pelvavia.engine.http.HttpsClient;

/**
 * Creates a group on the engine, then its name and description on the demo server
 * (CreateGroupChatActivity$1 and on).
 */
public class CreateGroupChatActivity extends BaseActivity {
    public static final long serialVersionUID = 0L;

    private HttpsClient httpsClient;

    EditText etGroupName;
    EditText etGroupDescription;
    CheckBox cbPublic;
    CheckBox cbCanInvite;
    Button createBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpsClient = App.getInstance().getEngine().getHttpsClient();
    }

    void textChange() {
        // Trimmed so a name of only spaces keeps the button disabled: "  " has length 0 after
        // trim.
        createBtn.setEnabled(etGroupName.getText().toString().trim().length() > 0);
    }

    void createGroup() {
        // Disabled first so a second tap cannot start another create while the first request runs.
        createBtn.setEnabled(false);
        App.getInstance().getEngine().getChatManager().createGroup(cbPublic.isChecked(), cbCanInvite.isChecked(),
                new CreateGroupChatActivity$1(this, etGroupName.getText().toString().trim(),
                        etGroupDescription.getText().toString().trim(), activity));
    }

    void back() {
        finish();
    }

    /**
     * Static accessor that gives other classes the private httpsClient.
     */
    static HttpsClient access$000(CreateGroupChatActivity activity) {
        return activity.httpsClient;
    }
}
