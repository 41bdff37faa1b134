/*
 * Receives a group's member list and turns it into user ids for the owning GroupInfoActivity. On
 * success it converts the List<ChatGroupUser> into user-id strings, storing them on the activity
 * through access$202 and access$200. It then posts GroupInfoActivity$2$1 to the UI thread. Every
 * entry point first reads the static $change hook; when a hot-swapped implementation is installed,
 * the call goes to it and the code below is skipped. access$super and the super$ helpers let that
 * implementation reach the Object methods of this instance, and rethrow$ passes their exceptions
 * through unchanged.
 */
package com.pelvavia.engine.demo.group.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.chat.group.ChatGroupUser;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupInfoActivity$2 implements EngineCallback<List<ChatGroupUser>> {
    /**
     * Static and volatile so that a patch installed at run time is seen by every instance and
     * thread. Each method copies it into a local once, so the null check and the dispatch use the
     * same value.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Owning activity: the success path writes the id list onto it and runs UI work through it.
     */
    public final GroupInfoActivity this$0;

    public GroupInfoActivity$2(final GroupInfoActivity groupInfoActivity) {
        IncrementalChange $change = GroupInfoActivity$2.$change;
        this.this$0 = groupInfoActivity;
        // Instant Run: hand construction over to the hot-swapped implementation when one is installed
        if ($change != null) {
            // The first dispatch returns an array whose element 0 is the locals array later handed
            // to init$body. Slot 0 of that array is filled with this before the body runs.
            final Object[] args = (Object[])$change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$2;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, groupInfoActivity, new Object[0]});
            final Object[] locals = (Object[])args[0];
            locals[0] = this;
            $change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$2;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity;[Ljava/lang/Object;)V", locals);
        }
    }

    @Override
    public void onError(final ResponseError responseError) {
        final IncrementalChange $change = GroupInfoActivity$2.$change;
        if ($change != null) {
            // Without a patch the error is dropped: nothing is logged, shown or retried.
            $change._access$dispatch("onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V", new Object[]{this, responseError});
        }
    }

    @Override
    public void onSuccess(final List<ChatGroupUser> list) {
        final IncrementalChange $change = GroupInfoActivity$2.$change;
        if ($change != null) {
            $change._access$dispatch("onSuccess.(Ljava/util/List;)V", new Object[]{this, list});
            return;
        }
        // A fresh empty list is stored before filling. If access$200 returns that same list, each
        // success starts from empty instead of appending to ids from an earlier call. An empty
        // input leaves the list empty, and a null input throws at list.iterator().
        GroupInfoActivity.access$202(this.this$0, new ArrayList<String>());
        final Iterator<ChatGroupUser> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Ids are added in input order, so users with ids a then b give entries a then b. A
            // null element throws NullPointerException on getUserId().
            GroupInfoActivity.access$200(this.this$0).add(iterator.next().getUserId());
        }
        // The runnable is posted only after the loop finishes, so it sees the complete id list.
        // runOnUiThread runs it at once if already on the UI thread and otherwise queues it there.
        this.this$0.runOnUiThread(new GroupInfoActivity$2$1(this));
    }

    // Instant Run: lets patched code reach the Object methods of this instance
    public static Object access$super(final GroupInfoActivity$2 instance, final String method, final Object... args) {
        try {
            final Object result;
            // Dispatches on the hashCode of the requested method string. An unmatched name falls
            // to default and throws InstantReloadException naming the string, its hash and this
            // class.
            switch (method.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number)args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    result = Integer.valueOf(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = Boolean.valueOf(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$2"));
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions from finalize, wait and clone, and the InstantReloadException
            // above, leave without being wrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable throwable) throws T {
        throw (T)throwable;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(final long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(final Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
