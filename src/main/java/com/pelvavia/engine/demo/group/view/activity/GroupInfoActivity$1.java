/*
 * Receives the result of a group query as an EngineCallback and starts the screen update.
 * onSuccess takes the first ChatGroup of the list, hands it to the activity through
 * GroupInfoActivity.access$002, posts GroupInfoActivity$1$1 to fill the views on the UI thread,
 * and then calls the activity's request. onError does nothing unless hot-swapped code is
 * installed. Like the nested runnables, every method defers to $change when it is set.
 */
package com.pelvavia.engine.demo.group.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.pelvavia.engine.chat.group.ChatGroup;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;

import java.util.List;

public class GroupInfoActivity$1 implements EngineCallback<List<ChatGroup>> {
    // Instant Run hook: when set, calls are delegated to the hot-swapped implementation.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Activity this callback updates; each nested runnable reaches it through this field.
     */
    public final GroupInfoActivity this$0;

    public GroupInfoActivity$1(final GroupInfoActivity activity) {
        final IncrementalChange change = $change;
        this.this$0 = activity;
        if (change != null) {
            // The receiver is passed as null because construction is not finished; the returned
            // array's first element is the argument array that init$body gets after slot 0 is set
            // to this.
            final Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, activity, new Object[0] });
            final Object[] bodyArgs = (Object[])initResult[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1;Lcom/pelvavia/engine/demo/group/view/activity/GroupInfoActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }
    
    @Override
    public void onSuccess(final List<ChatGroup> list) {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onSuccess.(Ljava/util/List;)V", new Object[] { this, list });
            // Returning skips storing the group, posting the runnable and calling request.
            return;
        }
        // A null or empty list ends the call: no group is stored, nothing is posted and request is
        // not called.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the first element is used; with three groups in the list, the other two are
        // ignored. It is handed over before the runnable is posted, and GroupInfoActivity$1$1 then
        // reads the group through access$000.
        GroupInfoActivity.access$002(this.this$0, list.get(0));
        this.this$0.runOnUiThread(new GroupInfoActivity$1$1(this));
        // request follows at once without waiting; if this callback runs off the UI thread,
        // runOnUiThread only queues the runnable, so request may start before the views are
        // filled.
        this.this$0.request();
    }
    
    @Override
    public void onError(final ResponseError responseError) {
        final IncrementalChange change = $change;
        if (change != null) {
            // Outside this dispatch the method has no body, so an error leaves the activity's
            // fields and views as they were.
            change._access$dispatch("onError.(Lcom/pelvavia/engine/common/entity/ResponseError;)V", new Object[] { this, responseError });
        }
    }
    
    // Used by Instant Run to pick the constructor named in array[1].
    GroupInfoActivity$1(final Object[] array, final InstantReloadException ex) {
        // The hash of array[1] chooses the constructor: one value sets the activity to null, the
        // other takes it from array[2], and other strings throw InstantReloadException.
        final String s = (String)array[1];
        switch (s.hashCode()) {
            case -1968665286: {
                this.this$0 = null;
                break;
            }
            case 352101603: {
                this.this$0 = (GroupInfoActivity)array[2];
                break;
            }
            default: {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1"));
            }
        }
    }

    // Lets hot-swapped code call the superclass methods of this instance.
    public static Object access$super(final GroupInfoActivity$1 instance, final String name, final Object... args) {
        // Dispatches by the hash of name to a super$ helper, boxing primitive results and
        // returning null for void ones; unknown names throw InstantReloadException.
        try {
            final Object result;
            switch (name.hashCode()) {
                case -2128160755: {
                    result = instance.super$toString();
                    break;
                }
                case -1554832987: {
                    instance.super$finalize();
                    result = null;
                    break;
                }
                case -1021472056: {
                    // Any Number is accepted and narrowed to a long timeout.
                    instance.super$wait(((Number)args[0]).longValue());
                    result = null;
                    break;
                }
                case 201261558: {
                    result = instance.super$getClass();
                    break;
                }
                case 1403628309: {
                    result = new Integer(instance.super$hashCode());
                    break;
                }
                case 1814730534: {
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                }
                case 2025021518: {
                    result = instance.super$clone();
                    break;
                }
                default: {
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/pelvavia/engine/demo/group/view/activity/GroupInfoActivity$1"));
                }
            }
            return result;
        }
        catch (Throwable thrown) {
            // Every throwable leaves through rethrow$ as is, checked exceptions included.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // T becomes RuntimeException at the call site, so checked exceptions need no throws
        // clause; the return type only lets callers write throw.
        throw (T)thrown;
    }

    /**
     * Each super$ helper runs Object's inherited implementation for access$super.
     */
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
