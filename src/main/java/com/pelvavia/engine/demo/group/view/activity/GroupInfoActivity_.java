/*
 * Binds GroupInfoActivity to its layout. After the parent's onCreate it inflates
 * activity_group_info and fills the view fields the parent declares. It then attaches a listener
 * object to each clickable view and to the list. Only after that does it call afterViews, so the
 * parent's setup code can rely on every field being set.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvavia.engine.demo.R;

/**
 * GroupInfoActivity with its layout, views and the hand-named listeners, as AndroidAnnotations
 * would generate it.
 */
public final class GroupInfoActivity_ extends GroupInfoActivity {
    public static final long serialVersionUID = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info);
        isPublicCheckBox = (CheckBox) findViewById(R.id.isPublicCheckBox);
        canInviteCheckBox = (CheckBox) findViewById(R.id.canInviteCheckBox);
        groupName = (TextView) findViewById(R.id.groupName);
        groupDescription = (TextView) findViewById(R.id.groupDescription);
        ivAdd = findViewById(R.id.ivAdd);
        ivRemove = findViewById(R.id.ivRemove);
        cancelRemove = findViewById(R.id.cancelRemove);
        myList = (ListView) findViewById(R.id.myList);
        // The back button is looked up but not kept in a field; only its listener links it back to
        // this activity.
        findViewById(R.id.back).setOnClickListener(new BackListener_(this));
        ivAdd.setOnClickListener(new AddUserListener_(this));
        ivRemove.setOnClickListener(new RemoveUserListener_(this));
        cancelRemove.setOnClickListener(new CancelRemoveListener_(this));
        findViewById(R.id.btnDelete).setOnClickListener(new DeleteConversationListener_(this));
        myList.setOnItemClickListener(new ItemClickListener_(this));
        // Must stay last, because afterViews reads the fields assigned above.
        afterViews();
    }
}
