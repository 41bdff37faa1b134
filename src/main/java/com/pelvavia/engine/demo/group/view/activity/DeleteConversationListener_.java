package com.pelvavia.engine.demo.group.view.activity;

public class DeleteConversationListener_ implements android.view.View.OnClickListener {

    private final GroupInfoActivity_ activity;

    public DeleteConversationListener_(GroupInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        // Deletes the group (owner) or leaves it (member) on every click, whichever view fired it.
        activity.deleteConversation();
    }

}
