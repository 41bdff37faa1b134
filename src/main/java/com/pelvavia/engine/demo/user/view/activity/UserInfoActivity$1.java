/*
 * Handles the outcome of an engine call that yields a String and is made from UserInfoActivity. On
 * failure it shows a long toast on the activity passed in at construction. On success it opens
 * MainActivity_ from the owning UserInfoActivity and then finishes that activity. When the static
 * $change hook is set, each callback passes itself and its argument to the hook and returns
 * without running its own body.
 */
package com.pelvavia.engine.demo.user.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;
import com.pelvavia.engine.demo.MainActivity_;
import com.pelvavia.engine.demo.common.utils.Utils;

public class UserInfoActivity$1 implements EngineCallback<String> {
public static transient volatile IncrementalChange $change = null;
public static final long serialVersionUID = 0L;

public final UserInfoActivity this$0;

public final Activity val$acitvity;

public UserInfoActivity$1( UserInfoActivity this$0 ,  Activity activity) {
        super();
        this.this$0 = this$0;
        this.val$acitvity = activity;
}

@Override
public void onError( ResponseError error) {
        if ($change != null) {
            $change._access$dispatch("onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V", new Object[]{this, error});
            return;
        }
        // The toast is shown on val$acitvity, the activity given to the constructor, not on
        // this$0.
        Utils.showLongToast( this.val$acitvity, "删除失败");
        }

@Override
public void onSuccess( String result) {
        if ($change != null) {
            $change._access$dispatch("onSuccess.(Ljava/lang/String;)V", new Object[]{this, result});
            return;
        }
        // finish() runs only after startActivity, so UserInfoActivity closes once MainActivity_
        // has been launched.
        this.this$0.startActivity(new Intent(this.this$0, MainActivity_.class));
        this.this$0.finish();
        }
}
