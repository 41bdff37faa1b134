/*
 * Click listener that calls back() on the owning UserInfoActivity_ for any click, without looking
 * at which view fired.
 */
package com.pelvavia.engine.demo.user.view.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

public class UserInfoActivity_$1 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 0L;
    public final UserInfoActivity_ this$0;

    public UserInfoActivity_$1(UserInfoActivity_ activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        // A non-null $change takes the listener and the view and replaces the local body, so
        // back() is skipped.
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        this.this$0.back();
    }
}
