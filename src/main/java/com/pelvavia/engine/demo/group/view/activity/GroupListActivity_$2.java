/*
 * Click listener that opens group creation by calling gotoCreateGroupActivity() on the
 * GroupListActivity_ it was built with. When $change is set, the click is forwarded there and that
 * method is not called.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

public class GroupListActivity_$2 implements View.OnClickListener {



    public static transient volatile IncrementalChange $change = null;

    public static final long serialVersionUID = 0L;
    /**
     * Set once by the constructor; each click acts on this instance.
     */
    public final GroupListActivity_ activity;

    public GroupListActivity_$2(GroupListActivity_ activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, v });return;
        }
        this.activity.gotoCreateGroupActivity();
    }

}
