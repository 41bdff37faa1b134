package com.pelvavia.engine.demo.group.view.activity;

public class AddUserListener_ implements android.view.View.OnClickListener {

    private final GroupInfoActivity_ activity;

    public AddUserListener_(GroupInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        // Every click adds to the group; the view argument goes unused.
        activity.addUserToGroup();
    }

}
