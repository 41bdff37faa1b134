package com.pelvavia.engine.demo.group.view.activity;

public class AddUserListener_ implements android.view.View.OnClickListener {

    private final GroupInfoActivity_ activity;

    public AddUserListener_(GroupInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        // Every click opens the user search to pick members to add; the view argument goes unused.
        activity.addUserToGroup();
    }

}
