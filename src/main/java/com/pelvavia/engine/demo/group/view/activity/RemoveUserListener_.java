package com.pelvavia.engine.demo.group.view.activity;

public class RemoveUserListener_ implements android.view.View.OnClickListener {

    private final GroupInfoActivity_ activity;

    public RemoveUserListener_(GroupInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        // Any click turns on remove mode (a later member click removes that member); the clicked
        // view itself is never inspected.
        activity.removeUserInGroup();
    }

}
