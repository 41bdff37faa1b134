/*
 * Click listener that calls back() on the GroupListActivity_ it was built with. When the $change
 * hook is set, the click is forwarded to it instead and back() is not called.
 */
package com.pelvavia.engine.demo.group.view.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

public class GroupListActivity_$1 implements View.OnClickListener {



    public static transient volatile IncrementalChange $change = null;

    public static final long serialVersionUID = 0L;
    /**
     * Set once by the constructor; each click acts on this instance.
     */
    public final GroupListActivity_ activity;

    public GroupListActivity_$1(GroupListActivity_ activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, v });return;
        }
        this.activity.back();
    }

}
