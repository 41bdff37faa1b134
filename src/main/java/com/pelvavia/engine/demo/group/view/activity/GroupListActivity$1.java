/*
 * Receives the result of a group-list request for GroupListActivity and turns each ChatGroup into
 * a DemoGroup. Stored details are looked up in GlobalParams.GroupInfo by group id, and a
 * placeholder is used when none exist; the results go into the activity's groupInfos. After a
 * non-null success, and after an error, initView is posted to the UI thread, so the view is
 * rebuilt from groupInfos.
 */
package com.pelvavia.engine.demo.group.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.pelvavia.engine.chat.group.ChatGroup;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;
import com.pelvavia.engine.demo.GlobalParams;
import com.pelvavia.engine.demo.group.entity.DemoGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupListActivity$1 implements EngineCallback<List<ChatGroup>> {


    public static transient volatile IncrementalChange $change = null;

    public static final long serialVersionUID = 0L;
    public final GroupListActivity activity;

    public GroupListActivity$1(GroupListActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(final List<ChatGroup> chatGroups) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // When $change is set, the call goes to it with the method signature and arguments,
            // and the body below is skipped.
            localIncrementalChange._access$dispatch("onSuccess.(Ljava/util/List;)V", new Object[] { this, chatGroups });return;}
        // A null result returns here, so groupInfos keeps its earlier value and initView is not
        // called; an empty one shows an empty list.
        if (chatGroups == null) return;
        // A new list replaces the old one instead of adding to it, so repeated callbacks don't
        // duplicate entries; its order follows chatGroups.
        this.activity.groupInfos = new ArrayList();
        for (ChatGroup group : chatGroups) {
            DemoGroup demoGroup = GlobalParams.GroupInfo.get(group.getGroupId());
            // A group with no stored entry still appears, with a fixed placeholder name and an
            // empty third argument.
            if (demoGroup == null)
                demoGroup = new DemoGroup(group.getGroupId(), "未命名群组", "");
            this.activity.groupInfos.add(demoGroup);
        }
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.initView();
            }
        });
    }

    public void onError(ResponseError error) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V", new Object[] { this, error });return;}
        // groupInfos is left as it was, and the view is rebuilt from it anyway.
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.initView();
            }
        });
    }

}
