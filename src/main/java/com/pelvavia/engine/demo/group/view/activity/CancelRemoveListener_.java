/*
 * Relays each click to the activity's cancelRemoveUserToGroup method, whatever view fired it; the
 * activity is fixed once at construction.
 */
package com.pelvavia.engine.demo.group.view.activity;

public class CancelRemoveListener_ implements android.view.View.OnClickListener {

    private final GroupInfoActivity_ activity;

    public CancelRemoveListener_(GroupInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.cancelRemoveUserToGroup();
    }

}
