/*
 * Forwards each click to the activity's back method; the clicked view is ignored, so any view can
 * share it.
 */
package com.pelvavia.engine.demo.group.view.activity;

public class BackListener_ implements android.view.View.OnClickListener {

    private final GroupInfoActivity_ activity;

    public BackListener_(GroupInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.back();
    }

}
